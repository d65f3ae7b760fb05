// Stand-in for the media player's RTSP keep-alive step (obfuscated): w(f) runs one step, counted in steps.
package androidx.media3.exoplayer.rtsp;

public class f_2 {
    public int steps;

    public static void w(f_2 target) {
        target.steps++;
    }
}
