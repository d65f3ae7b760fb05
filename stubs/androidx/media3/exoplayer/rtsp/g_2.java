// Stand-in for the media player's RTSP message channel (obfuscated): closed flag n, message listener i; its e_2 writes frames to the output stream i.
package androidx.media3.exoplayer.rtsp;

import java.io.OutputStream;

public class g_2 {
    public boolean n;
    public d_2.b_2 i;

    public static final class e_2 {
        public final OutputStream i;
        public final g_2 this$0;

        public e_2(g_2 channel, OutputStream output) {
            this.this$0 = channel;
            this.i = output;
        }
    }
}
