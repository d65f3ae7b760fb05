// Stand-in for another inner callback of the camera plugin's camera (obfuscated): this$0 is its camera.
package io.flutter.plugins.camera;

public final class a_2$b {
    public final a_2 this$0;

    public a_2$b(a_2 camera) {
        this.this$0 = camera;
    }
}
