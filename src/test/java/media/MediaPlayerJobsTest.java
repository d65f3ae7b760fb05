/*
 * Exercises media player event routing, playback-state updates and several small media helpers by
 * running numbered dispatchers and tasks directly against a recording listener. Rec implements
 * every listener the dispatchers call and logs each call as an event tag followed by its value in
 * got, so one list equality checks both order and payload; failures are kept apart in failure. The
 * PlayerCore tests push InfoUpdate values through kind 5 and inspect pendingAcks,
 * pendingDiscontinuity, the masking fields and lastUpdate. The remaining tests cover caption
 * bundling, report encoding and a frame write that fails.
 */
package media;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import analytics.AnalyticsListener;
import androidx.media3.exoplayer.rtsp.f_2;
import androidx.media3.exoplayer.rtsp.g_2;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import app.callbacks.CallbackDispatcher;
import app.callbacks.MultiDispatcher;
import app.callbacks.PigeonCallbackHandler;
import app.tasks.ArgTaskRunnable;
import app.tasks.MultiTaskRunnable;
import audio.AudioEventDispatcher;
import codec.CodecInfo;
import com.google.common.collect.ImmutableList;
import extractor.FlacStreamMetadata;
import failure.PlaybackFailure;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import mediabase.MediaTimeline;
import mediasource.MediaSourceSpec.PeriodId;
import output.SinkEventDispatcher;
import player.*;
import render.RendererEventDispatcher;
import reporting.ReportEnvelope;
import source.LoadEventInfo;
import source.MediaLoadData;
import subtitles.*;
import values.ValueHolder;
import video.VideoEventDispatcher;
import webview.pigeon.PigeonMessageHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerJobsTest {
    // The host's listeners: every call is logged as (event, value).
    static class Rec implements Player.Listener, AnalyticsListener, PlayerEvents.Listener, playback.PlayerEngine.Listener,
            J0.y_2.b_2, AnalyticsCollector, PeriodQueueUpdater.QueueHandler {
        final List<Object> got = new ArrayList<>();
        PlaybackFailure failure;
        /**
         * Tags and values go in as consecutive pairs, so got has two entries per call.
         * onQueueUpdated is the exception: it adds a third entry for the period id.
         */
        void log(String event, Object value) { got.add(event); got.add(value); }
        public void onAttributesChanged(PlaybackAttributes a) { log("attr", a); }
        public void onMetadataChanged(Object m) { log("meta", m); }
        public void onDecoderEnabled(DecoderCounters c) { log("dec", c); }
        public void onLoadError(MediaLoadData d) { log("load", d); }
        public void onUpdate(PlayerUpdate u) { log("upd", u); }
        public void onChange(PlayerChange c) { log("chg", c); }
        public void onInfo(PlayerInfo i) { log("info", i); }
        /**
         * The failure is stored instead of logged, so its type, code and cause can be checked
         * apart from the event order.
         */
        public void onError(PlaybackFailure f) { failure = f; }
        public void C(Object v) { log("C", v); }
        public void a(J0.J_2 s) { log("a", s); }
        public void onSinkError(Exception e) { log("sink", e); }
        public void onRendererCounters(RendererCounters c) { log("rc", c); }
        public void onAudioCounters(DecoderStats s) { log("ac", s); }
        public void onAudioDecoderEvent(String n) { log("ad", n); }
        public void onVideoDecoderEvent(String n) { log("vd", n); }
        public void onQueueUpdated(ImmutableList l, PeriodId id) { log("q", l); got.add(id); }
    }

    @Test
    public void listenerEvents() {
        Rec r = new Rec();
        PlaybackAttributes at = new PlaybackAttributes();
        new CallbackDispatcher(2, at).invoke(r);
        PlayerImpl pl = new PlayerImpl();
        pl.metadata = "m";
        // The component listener forwards its player's metadata, so m reaches onMetadataChanged.
        new CallbackDispatcher(3, new PlayerImpl.ComponentListener(pl)).invoke(r);
        DecoderCounters dc = new DecoderCounters();
        new CallbackDispatcher(5, dc).invoke(r);
        MediaLoadData ld = new MediaLoadData();
        // This five-argument form forwards only the load data to onLoadError. The event time, load
        // info, exception and flag are not logged.
        new CallbackDispatcher(new AnalyticsListener.EventTime(), new LoadEventInfo(), ld, new IOException(), false).invoke(r);
        PlayerUpdate u = new PlayerUpdate();
        PlayerChange c = new PlayerChange();
        new PigeonCallbackHandler(2, u).dispatchEvent(r);
        new PigeonCallbackHandler(3, c).dispatchEvent(r);
        // Kind 9 forwards its value, here null, to onInfo, which is why the expected list holds
        // info followed by null.
        new PigeonCallbackHandler(9, null).dispatchEvent(r);
        new MultiDispatcher(3, new Q0.H_2("k")).b(r);
        J0.J_2 j = new J0.J_2();
        new MultiDispatcher(1, j).b(r);
        // One equality checks both that every dispatcher hit the right callback and that the calls
        // happened in order.
        assertEquals(asList("attr", at, "meta", "m", "dec", dc, "load", ld, "upd", u, "chg", c, "info", null, "C", "k", "a", j), r.got);

        new PigeonMessageHandler(4).handle(r);
        // Kind 4 reports a release timeout as a failure of type 2 and code 1003, and its cause
        // carries the message checked below.
        assertEquals(2, r.failure.type);
        assertEquals(1003, r.failure.errorCode);
        assertEquals("Player release timed out.", r.failure.getCause().getMessage());
    }

    static MediaTimeline timeline(Object uid, long positionInWindowUs) {
        MediaTimeline t = new MediaTimeline();
        // Positions are kept per period uid, in microseconds from the window start. Applying an
        // update adds this offset to the requested position.
        t.periodPositions.put(uid, positionInWindowUs);
        return t;
    }

    static void update(PlayerCore core, PlaybackState state, int acks, boolean discontinuity, int reason) {
        // Kind 5 hands the update to the core. The core subtracts acks from pendingAcks and only
        // applies the state when the count lands exactly on zero.
        new MultiTaskRunnable(core, 5, new InternalPlayer.InfoUpdate(state, acks, discontinuity, reason)).run();
    }

    @Test
    public void playbackInfoUpdateAppliesAtZeroAcks() {
        MediaTimeline t0 = timeline("p", 500_000L);
        PeriodId id = new PeriodId("p", -1);
        PlayerCore core = new PlayerCore(new PlaybackState(t0, id, 0, 0));
        core.pendingAcks = 3;
        core.holderSnapshots.add(new PlayerCore.HolderSnapshot());
        // Three pending minus two leaves one, so nothing is applied yet. The discontinuity and its
        // reason 2 are kept for later.
        update(core, core.playbackState, 2, true, 2);
        assertEquals(1, core.pendingAcks);
        assertTrue(core.pendingDiscontinuity);
        assertNull(core.lastUpdate);

        PlaybackState next = new PlaybackState(new PlaylistTimeline(t0), id, 2_000_000L, 0);
        // The last ack brings the count to zero, so the update is applied. The snapshot takes the
        // playlist's child timeline t0. The report uses the held discontinuity and reason 2 even
        // though this update has neither. Its position is 2_000_000 plus period p's 500_000
        // offset, giving 2_500_000.
        update(core, next, 1, false, 0);
        assertSame(t0, core.holderSnapshots.get(0).timeline);
        assertArrayEquals(new Object[] {next, 1, true, 2, 2_500_000L, -1, false}, core.lastUpdate);
        // Applying the update consumes the held discontinuity.
        assertFalse(core.pendingDiscontinuity);
    }

    @Test
    public void playbackInfoUpdateBranches() {
        PeriodId id = new PeriodId("p", -1);
        PlayerCore core = new PlayerCore(new PlaybackState(timeline("p", 0), id, 0, 5));
        // The masking values are set so the empty-timeline case below can show them being reset.
        core.maskingWindowIndex = 4;
        core.maskingWindowPositionMs = 9;
        // Too many acks overshoot zero: nothing is applied.
        core.pendingAcks = 1;
        // One pending minus two acks would go to minus one, so the update is ignored rather than
        // applied.
        update(core, core.playbackState, 2, true, 1);
        assertNull(core.lastUpdate);
        // Non-empty to empty: the masking position is reset and the request is reported unchanged.
        core.pendingAcks = 1;
        PlaybackState empty = new PlaybackState(new MediaTimeline(), id, 7, 7);
        // The timeline becomes empty, so the masking index drops to -1 and its position to 0. The
        // requested position 7 is reported as it is, since no period offset applies.
        update(core, empty, 1, true, 1);
        assertEquals(-1, core.maskingWindowIndex);
        assertEquals(0L, core.maskingWindowPositionMs);
        assertArrayEquals(new Object[] {empty, 1, true, 1, 7L, -1, false}, core.lastUpdate);
        // Same period at the held position: the discontinuity is suppressed.
        core.pendingAcks = 1;
        // The period and position 7 match the state already held, so the discontinuity is dropped
        // and the position reported is the fixed value -9223372036854775807, while reason 3 is
        // still recorded.
        update(core, empty, 1, true, 3);
        assertArrayEquals(new Object[] {empty, 1, false, 3, -9223372036854775807L, -1, false}, core.lastUpdate);
        // An ad keeps the requested position.
        core.pendingAcks = 1;
        // A PlaylistTimeline with one child needs one holder snapshot; without it, the count check
        // shown in the next test would throw.
        core.holderSnapshots.add(new PlayerCore.HolderSnapshot());
        PlaybackState ad = new PlaybackState(new PlaylistTimeline(timeline("p", 500)), new PeriodId("p", 0), 8, 0);
        // The period id's second value is 0 here, against -1 elsewhere, and that makes this the ad
        // case. Position 8 is reported without adding the period's 500 offset.
        update(core, ad, 1, true, 4);
        assertArrayEquals(new Object[] {ad, 1, true, 4, 8L, -1, false}, core.lastUpdate);
        // No pending discontinuity: nothing is reported.
        core.pendingAcks = 1;
        // No discontinuity is pending, so the report carries false and the fixed position value,
        // while reason 4 from the previous update stays.
        update(core, ad, 1, false, 0);
        assertArrayEquals(new Object[] {ad, 1, false, 4, -9223372036854775807L, -1, false}, core.lastUpdate);
    }

    @Test
    public void playbackInfoUpdateFailsOnHolderCountMismatch() {
        PlayerCore core = new PlayerCore(new PlaybackState(new MediaTimeline(), null, 0, 0));
        core.pendingAcks = 1;
        core.holderSnapshots.add(new PlayerCore.HolderSnapshot());
        PlaybackState two = new PlaybackState(new PlaylistTimeline(timeline("a", 0), timeline("b", 0)), null, 0, 0);
        // Two child timelines against one snapshot throw before anything changes, so the
        // snapshot's timeline and lastUpdate both stay null.
        assertThrows(IllegalStateException.class, () -> update(core, two, 1, false, 0));
        assertNull(core.holderSnapshots.get(0).timeline);
        assertNull(core.lastUpdate);
    }

    @Test
    public void analyticsForwarding() {
        Rec r = new Rec();
        PlayerCore core = new PlayerCore(null);
        core.analytics = r;
        PlayerCore.ComponentListener l = new PlayerCore.ComponentListener(core);
        Exception e = new Exception("e");
        // Each dispatcher kind routes to one analytics call: 6 a sink error, 12 renderer counters,
        // 7 audio counters, 8 the audio decoder name and 11 the video decoder name.
        new MultiTaskRunnable(new SinkEventDispatcher(l), 6, e).run();
        RendererCounters rc = new RendererCounters();
        new MultiTaskRunnable(new RendererEventDispatcher(l), 12, rc).run();
        MediaPlayerCore.ComponentListener ml = new MediaPlayerCore.ComponentListener(new MediaPlayerCore(r));
        DecoderStats ds = new DecoderStats();
        new app.tasks.TaskRunnable(new AudioEventDispatcher(ml), 7, ds).run();
        new app.tasks.TaskRunnable(new AudioEventDispatcher(ml), 8, "c2.a").run();
        new app.tasks.TaskRunnable(new VideoEventDispatcher(ml), 11, "c2.v").run();
        PeriodId p0 = new PeriodId("p0", -1);
        PeriodId p1 = new PeriodId("p1", -1);
        // The builder's p0 and p1 arrive as the queue list, together with the current period p1,
        // which Rec logs after the list.
        new ArgTaskRunnable(new PeriodQueueUpdater(r), new ImmutableList.Builder().add(p0).add(p1), p1, 2).run();
        assertEquals(asList("sink", e, "rc", rc, "ac", ds, "ad", "c2.a", "vd", "c2.v", "q", asList(p0, p1), p1), r.got);
    }

    @Test
    public void mediaHelpers() {
        CallbackDispatcher flac = new CallbackDispatcher(0, new FlacStreamMetadata(44100, 1_000_000L));
        // At 44100 samples per second, 1.5 s maps to 66_150 samples. Negative times clamp to 0,
        // and times past the end clamp to 999_999, one below the 1_000_000 given.
        assertEquals(66_150L, flac.timeUsToTargetTime(1_500_000L));
        assertEquals(0L, flac.timeUsToTargetTime(-1_000_000L));
        assertEquals(999_999L, flac.timeUsToTargetTime(100_000_000L));

        PigeonMessageHandler h = new PigeonMessageHandler(0);
        // Only the exact prefix OMX.google gets priority 1. The match is case sensitive, so the
        // lowercase name gets 0, like the c2 codec.
        assertEquals(1, h.getPriority(new CodecInfo("OMX.google.aac")));
        assertEquals(0, h.getPriority(new CodecInfo("c2.android.aac")));
        assertEquals(0, h.getPriority(new CodecInfo("omx.google.aac")));
        // Kind 0 unwraps a ValueHolder, while kind 1 maps a list to null.
        assertEquals("v", h.apply(new ValueHolder("v")));
        assertNull(new PigeonMessageHandler(1).apply(asList("x")));

        f_2 keepAlive = new f_2();
        new app.callbacks.TaskRunnable(7, keepAlive).run();
        // Running kind 7 once advances steps by exactly one.
        assertEquals(1, keepAlive.steps);
        assertEquals("s", new MultiDispatcher(0, (I2.d_2) () -> "s").c());
    }

    @Test
    public void captionToBundle() {
        Caption cue = new Caption();
        SpannableString text = new SpannableString("hello");
        // The spans cover 0-2, 2-4 and 4-5, so each appears once under KEY_SPANS, in the order
        // added.
        text.setSpan(new RubyTextSpan("r", 1), 0, 2, 0);
        text.setSpan(new EmphasisSpan(1, 2, 3), 2, 4, 0);
        text.setSpan(new HorizontalInVerticalSpan(), 4, 5, 0);
        cue.text = text;
        cue.textAlignment = Layout.Alignment.ALIGN_CENTER;
        cue.line = 0.5f;
        cue.windowColor = 7;
        cue.bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bundle b = (Bundle) new PigeonMessageHandler(3).apply(cue);
        assertEquals("hello", b.getCharSequence(Caption.KEY_TEXT).toString());
        ArrayList<Bundle> spans = b.getParcelableArrayList(Caption.KEY_SPANS);
        assertEquals(3, spans.size());
        assertEquals("r", spans.get(0).getBundle(SpanBundler.KEY_PARAMS).getString(RubyTextSpan.KEY_TEXT));
        // The EmphasisSpan's third constructor value is what comes back under KEY_POSITION.
        assertEquals(3, spans.get(1).getBundle(SpanBundler.KEY_PARAMS).getInt(EmphasisSpan.KEY_POSITION));
        assertEquals(3, spans.get(2).getInt(SpanBundler.KEY_TYPE));
        // A span with nothing to store keeps only its type, 3 here, and has no params bundle.
        assertNull(spans.get(2).getBundle(SpanBundler.KEY_PARAMS));
        assertEquals(Layout.Alignment.ALIGN_CENTER, b.getSerializable(Caption.KEY_TEXT_ALIGNMENT));
        assertEquals(0.5f, b.getFloat(Caption.KEY_LINE), 0f);
        assertEquals(7, b.getInt(Caption.KEY_WINDOW_COLOR));
        // The bitmap is stored as encoded bytes, and only a non-zero length is checked.
        assertTrue(b.getByteArray(Caption.KEY_BITMAP_BYTES).length > 0);

        // Plain text: no spans, no bitmap bytes.
        Caption plain = new Caption();
        plain.text = "hi";
        Bundle p = (Bundle) new PigeonMessageHandler(3).apply(plain);
        // Keys are only written when there is something to store, so plain text leaves out both
        // the spans and the bitmap bytes.
        assertFalse(p.containsKey(Caption.KEY_SPANS));
        assertFalse(p.containsKey(Caption.KEY_BITMAP_BYTES));
    }

    @Test
    public void reportBytesKeepWhatWasWrittenBeforeAFailure() {
        ReportEnvelope report = new ReportEnvelope();
        report.fields.put("a", "1");
        report.fields.put("b", 2);
        // Fields are written as key=value lines, in insertion order.
        assertEquals("a=1\nb=2\n", new String((byte[]) new PigeonMessageHandler(12).apply(report)));
        report.fields.put("b", new Object());
        // When a value cannot be written, the bytes already written are returned, so a=1 survives
        // and b is lost.
        assertEquals("a=1\n", new String((byte[]) new PigeonMessageHandler(12).apply(report)));
    }

    @Test
    public void rtspFrameWriteFailureReachesListener() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] frame = {1, 2, 3};
        // A working stream receives the frame bytes unchanged.
        new app.tasks.TaskRunnable(new g_2.e_2(new g_2(), out), frame, null).run();
        assertArrayEquals(frame, out.toByteArray());
        OutputStream broken = new OutputStream() {
            public void write(int b) throws IOException { throw new IOException("closed"); }
        };
        g_2 channel = new g_2();
        List<Exception> failures = new ArrayList<>();
        channel.i = (sent, error) -> failures.add(error);
        new app.tasks.TaskRunnable(new g_2.e_2(channel, broken), frame, null).run();
        // The IOException thrown by the stream reaches the listener as it is.
        assertEquals("closed", failures.get(0).getMessage());
        channel.n = true;
        new app.tasks.TaskRunnable(new g_2.e_2(channel, broken), frame, null).run();
        // After n is set to true, the next failing write is expected to leave failures at one
        // entry.
        assertEquals(1, failures.size());
    }
}
