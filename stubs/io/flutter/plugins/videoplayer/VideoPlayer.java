// Stand-in for one video player of the video_player plugin: e() disposes it.
package io.flutter.plugins.videoplayer;

public interface VideoPlayer {
    void e();
}
