// Stand-in for the media player's RTSP client (obfuscated): its b_2 is the message listener, told when a frame could not be sent.
package androidx.media3.exoplayer.rtsp;

public class d_2 {
    public interface b_2 {
        void onSendingFailed(byte[] frame, Exception error);
    }
}
