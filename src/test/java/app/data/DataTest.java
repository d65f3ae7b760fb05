/*
 * Exercises the app.data types under Robolectric: parcel round trips, the creators' tolerant and
 * strict reading paths, the encoder registry, zoom futures driven through CameraZoomController,
 * and the read-only collection and entry helpers. JUnit makes a new instance for each test method,
 * so the parcel and sent fields start empty every time. Tests that read back from the parcel first
 * rewind it to position 0. They end by checking that the read position reached dataSize, which
 * shows that nothing written was left unread.
 */
package app.data;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.util.Log;
import androidx.camera.core.impl.x0_2;
import app.callbacks.CameraHost;
import app.callbacks.CameraSession;
import bridge.MethodBridge;
import camera.CameraHandle;
import config.EncoderTable;
import dispatch.Dispatcher;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import parcelwriter.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    /**
     * Each test writes objects into this parcel and then reads them back from it, so reads must
     * follow the write order.
     */
    private final Parcel parcel = Parcel.obtain();
    /**
     * Collects every zoom value the fake camera control receives, in order of arrival.
     */
    private final List<Float> sent = new ArrayList<>();

    @Test
    public void accountInfoAndProfileDataRoundTrip() {
        AccountInfo info = new AccountInfo();
        info.accountName = "alice";
        info.version = 3;
        // Both objects are written back to back into one parcel, so the two creators must read
        // them in the same order.
        info.writeToParcel(parcel, 0);
        ProfileData data = new ProfileData();
        data.sessionTimeout = 1; data.retryCount = 2; data.maxRetries = 3; data.pollInterval = 4;
        data.batchSize = 5; data.batchLimit = 6; data.enabled = true; data.label = "L";
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AccountInfo a = AccountInfo.CREATOR.createFromParcel(parcel);
        assertEquals("alice", a.accountName);
        // accountType was never set, so it reads back as null.
        assertNull(a.accountType);
        assertEquals(3, a.version);
        ProfileData p = ProfileData.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, true, "L"), Arrays.asList(p.sessionTimeout, p.retryCount,
                p.maxRetries, p.pollInterval, p.batchSize, p.batchLimit, p.enabled, p.label));
        // The read stopped exactly where writing ended, so each creator took all of its own bytes
        // and none of the next object's.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void creatorsSkipUnknownKeepLastAndLeaveAbsentEmpty() {
        // The first object holds id 2 twice, as 1.0 and then 4.0, with an unknown id 7 between
        // them.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 8); parcel.writeDouble(1.0);
        ParcelWriter.writeHeader(parcel, 7, 4); parcel.writeInt(99);
        ParcelWriter.writeHeader(parcel, 2, 8); parcel.writeDouble(4.0);
        ParcelWriter.finishObject(parcel, start);
        start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4); parcel.writeInt(7);
        // The string array is written inside its own begin/finish pair for id 3.
        int field = ParcelWriter.beginObject(parcel, 3);
        parcel.writeStringArray(new String[] {"a", "b"});
        ParcelWriter.finishObject(parcel, field);
        // StringArrayParcelCreator does not read id 9, so it has to step over the string; the
        // final position check confirms that.
        ParcelWriter.writeString(parcel, 9, "skipped");
        ParcelWriter.finishObject(parcel, start);
        start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4); parcel.writeInt(5);
        // Ids 3 and 5 are written but id 4 is not, so the middle string must stay null.
        ParcelWriter.writeString(parcel, 3, "one");
        ParcelWriter.writeString(parcel, 5, "three");
        ParcelWriter.finishObject(parcel, start);
        parcel.setDataPosition(0);

        // The later 4.0 replaces the earlier 1.0, id 7 is ignored, and second keeps its 0.0
        // default because nothing fills it.
        Coordinate c = new CoordinateCreator().createFromParcel(parcel);
        assertEquals(4.0, c.first, 0);
        assertEquals(0.0, c.second, 0);
        StringArrayParcel s = (StringArrayParcel) new StringArrayParcelCreator().createFromParcel(parcel);
        assertEquals(7, s.code);
        assertArrayEquals(new String[] {"a", "b"}, s.values);
        StringQuadParcel q = (StringQuadParcel) new StringQuadParcelCreator().createFromParcel(parcel);
        assertEquals(Arrays.asList(5, "one", null, "three"), Arrays.asList(q.code, q.first, q.second, q.third));
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void creatorsThrowOnWrongEndOrFieldSize() {
        // The object claims 6 bytes but its one int field takes 8.
        parcel.writeInt(0xFFFF4F45); parcel.writeInt(6); parcel.writeInt(0x00040002); parcel.writeInt(7);
        parcel.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> new StringArrayParcelCreator().createFromParcel(parcel));
        // Id 2 holds a 4-byte field where a double is read.
        parcel.setDataPosition(0);
        // This write starts again at position 0 and declares a size of 8, which matches the field,
        // so only the field-size check can fail.
        parcel.writeInt(0xFFFF4F45); parcel.writeInt(8); parcel.writeInt(0x00040002); parcel.writeInt(7);
        parcel.setDataPosition(0);
        assertThrows(IllegalArgumentException.class, () -> new CoordinateCreator().createFromParcel(parcel));
    }

    @Test
    public void encoderRegistryConfigureApplyAndHash() throws Exception {
        EncoderTable table = new EncoderTable();
        // configure fills the table with one encoder for each registered class.
        ConverterRegistry.INSTANCE.configure(table);
        // 200 is the total count of registered classes, so adding or removing an encoder changes
        // this number.
        assertEquals(200, table.encoders.size());
        for (Map.Entry<Class<?>, encoding.ValueEncoder> e : table.encoders.entrySet()) {
            // Each encoder must be the singleton stored in its own class's static INSTANCE field,
            // looked up through reflection.
            assertSame(e.getValue(), e.getValue().getClass().getDeclaredField("INSTANCE").get(null));
        }
        assertSame(FocusEventHandler.INSTANCE, table.encoders.get(FocusEvent.class));
        assertSame(SampleRecordEncoder.INSTANCE, table.encoders.get(SampleRecord.class));
        // Reading each registrar's INSTANCE forces its class to initialise, so a failing static
        // initialiser would surface here.
        for (Object registrar : new Object[] {RegistrarTwo.INSTANCE, RegistrarTwoB.INSTANCE, RegistrarTwoC.INSTANCE,
                RegistrarThree.INSTANCE, RegistrarFour.INSTANCE, RegistrarFourB.INSTANCE, RegistrarNine.INSTANCE}) {
            assertNotNull(registrar);
        }
        byte[] bytes = {1};
        // apply returns a byte array as the very same object, passes null through, and throws
        // ClassCastException for any other type.
        assertSame(bytes, ConverterRegistry.INSTANCE.apply(bytes));
        assertNull(ConverterRegistry.INSTANCE.apply(null));
        assertThrows(ClassCastException.class, () -> ConverterRegistry.INSTANCE.apply("s"));
        // smearedHash maps null to 0; the value for 1 fixes the exact mixing, so any change to the
        // formula makes this fail.
        assertEquals(0, ConverterRegistry.smearedHash(null));
        assertEquals(-1017931171, ConverterRegistry.smearedHash(1));
    }

    /**
     * Builds a CameraZoomController over a host holding the given session, reached through
     * Dispatcher and MethodBridge; maxZoom is passed on unchanged.
     */
    private CameraZoomController camera(CameraSession session, float maxZoom) {
        CameraHost host = new CameraHost();
        host.session = session;
        return new CameraZoomController(new Dispatcher(new MethodBridge(new MethodBridge.Owner(host))), maxZoom);
    }

    /**
     * Runs a zoom to z on the calling thread. After run, the future must have dropped its task
     * reference.
     */
    private TaskFuture zoom(CameraZoomController camera, float z) {
        TaskFuture future = new TaskFuture();
        future.task = new ZoomTask(future, new ZoomState(camera, z));
        future.run();
        assertNull(future.task);
        return future;
    }

    @Test
    public void zoomIsClampedAndSentToTheControl() throws Exception {
        // The session's control appends each zoom it receives to sent.
        CameraSession session = new CameraSession(new CameraHandle(new CameraHandle.Core(sent::add)));
        // 0.5 is raised to 1.0 and 8 is cut to the maximum of 5, while a maximum of 0 leaves 8
        // unclamped; each returned value is the one that reached the control.
        assertEquals(1.0f, zoom(camera(session, 5), 0.5f).get());
        assertEquals(5.0f, zoom(camera(session, 5), 8).get());
        assertEquals(8.0f, zoom(camera(session, 0), 8).get());
        assertEquals(Arrays.asList(1.0f, 5.0f, 8.0f), sent);
        // A session with no camera handle completes with 0.0 and sends nothing, so sent still
        // holds three values.
        assertEquals(0.0f, zoom(camera(new CameraSession(null), 5), 2).get());
        assertEquals(3, sent.size());
    }

    @Test
    public void zoomFailureFailsTheFuture() throws Exception {
        // A null session makes the zoom throw NullPointerException, and the future keeps it as the
        // cause of an ExecutionException.
        TaskFuture future = zoom(camera(null, 5), 2);
        ExecutionException e = assertThrows(ExecutionException.class, future::get);
        assertTrue(e.getCause() instanceof NullPointerException);
    }

    @Test
    public void cancelWithInterruptInterruptsTheRunner() throws Exception {
        CountDownLatch running = new CountDownLatch(1);
        boolean[] interrupted = {false};
        // The control signals that it has started and then sleeps long enough that only an
        // interrupt can end the wait early.
        x0_2 control = z -> {
            running.countDown();
            try {
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                interrupted[0] = true;
            }
        };
        TaskFuture future = new TaskFuture();
        future.task = new ZoomTask(future, new ZoomState(camera(new CameraSession(new CameraHandle(new CameraHandle.Core(control))), 5), 2));
        // The future runs on its own thread so that cancel can interrupt it in the middle of the
        // control call.
        Thread runner = new Thread(future);
        runner.start();
        // Cancelling only after the control has started ensures the interrupt lands inside the
        // sleep and not before the task runs.
        running.await();
        // true means the cancel won over normal completion, and the true argument asks for the
        // runner to be interrupted.
        assertTrue(future.cancel(true));
        // The join is capped at five seconds in case the interrupt never arrives.
        runner.join(5000);
        assertTrue(interrupted[0]);
        // Even a cancelled run must clear the task reference, and get then reports cancellation.
        assertNull(future.task);
        assertThrows(CancellationException.class, future::get);
    }

    @Test
    public void zoomFailureLogsUnderAutoZoomAndClearsBusy() {
        CameraZoomController camera = camera(null, 5);
        // busy starts out set so the test can see that onZoomFailure clears it.
        camera.busy.set(true);
        Throwable error = new IllegalStateException("x");
        // Only the controller and the value 2.5 matter here; the other arguments are null or 1.
        new ZoomCommand(camera, null, 1, null, 2.5f).onZoomFailure(error);
        assertFalse(camera.busy.get());
        // The failure is logged as a warning under the AutoZoom tag, with the requested value in
        // the message and the error attached.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("AutoZoom").get(0);
        assertEquals(Log.WARN, item.type);
        assertEquals("Unable to set zoom to 2.5", item.msg);
        assertSame(error, item.throwable);
    }

    /** Elements a, b, c at 1..4 of a larger backing array. */
    static final class Slice extends ImmutableCollection<String> {
        /**
         * The visible elements are a, b and c at indices 1 to 3; x and y sit outside the slice and
         * must never appear in any result.
         */
        final Object[] array = {"x", "a", "b", "c", "y"};
        final Object[] backing;

        /**
         * With backed false no backing array is offered, so toArray must build the same elements
         * without one.
         */
        Slice(boolean backed) {
            backing = backed ? array : null;
        }

        @Override public int size() { return 3; }
        @Override public Object[] getBackingArray() { return backing; }
        @Override public int getStartIndex() { return 1; }
        /**
         * The end index is exclusive: 1 up to 4 covers three elements, which matches size.
         */
        @Override public int getEndIndex() { return 4; }

        @Override
        public ReadOnlyIterator<String> createIterator() {
            return new ReadOnlyIterator<String>() {
                // The iterator walks the same index range directly over the array.
                int i = 1;
                @Override public boolean hasNext() { return i < 4; }
                @Override public String next() { return (String) array[i++]; }
            };
        }
    }

    @Test
    public void readOnlyCollectionToArrayMutatorsAndSpliterator() {
        Slice slice = new Slice(true);
        // A zero-length typed array produces a new String[] holding exactly the three elements.
        String[] typed = slice.toArray(new String[0]);
        assertArrayEquals(new String[] {"a", "b", "c"}, typed);
        // The no-argument toArray returns a plain Object[], whatever array type backs the slice.
        assertEquals(Object[].class, slice.toArray().getClass());
        assertArrayEquals(new Object[] {"a", "b", "c"}, new Slice(false).toArray());
        String[] longer = {"z", "z", "z", "z", "z"};
        // An array longer than the slice is filled in place and returned, with null right after
        // the last element; later slots keep their old values.
        assertSame(longer, slice.toArray(longer));
        assertArrayEquals(new String[] {"a", "b", "c", null, "z"}, longer);
        // An array of exactly size length is filled and returned as the same object.
        String[] fits = new String[3];
        assertSame(fits, slice.toArray(fits));
        assertArrayEquals(new String[] {"a", "b", "c"}, fits);
        assertThrows(NullPointerException.class, () -> slice.toArray((Object[]) null));
        // Every mutator, including remove through the iterator, must throw
        // UnsupportedOperationException.
        List<Runnable> mutators = Arrays.asList(() -> slice.add("d"), () -> slice.remove("a"), slice::clear,
                () -> slice.addAll(Arrays.asList("d")), () -> slice.removeAll(Arrays.asList("a")),
                () -> slice.retainAll(Arrays.asList("a")), () -> slice.iterator().remove());
        for (Runnable mutator : mutators) {
            assertThrows(UnsupportedOperationException.class, mutator::run);
        }
        // The spliterator's characteristics bitmask must equal this fixed value.
        assertEquals(17744, slice.spliterator().characteristics());
    }

    @Test
    public void simpleEntryEqualsMapEntryAndRefusesSetValue() {
        SimpleEntry<String, Integer> entry = new SimpleEntry<>("a", 1);
        AbstractMap.SimpleEntry<String, Integer> other = new AbstractMap.SimpleEntry<>("a", 1);
        // Equality holds in both directions with a JDK entry of the same key and value, and the
        // hash codes must match.
        assertTrue(entry.equals(other) && other.equals(entry));
        assertEquals(other.hashCode(), entry.hashCode());
        assertNotEquals(entry, new SimpleEntry<>("a", 2));
        // The entry is read-only, so setValue throws.
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(2));
    }
}
