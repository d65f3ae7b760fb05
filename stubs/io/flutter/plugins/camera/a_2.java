// Stand-in for the camera plugin's camera (obfuscated): its features a and its Dart messenger h; a is the inner callback that reaches them.
package io.flutter.plugins.camera;

public final class a_2 {
    public final CameraFeatures a;
    public final q_2 h;

    public a_2(CameraFeatures features, q_2 messenger) {
        this.a = features;
        this.h = messenger;
    }

    public static final class a {
        public final a_2 this$0;

        public a(a_2 camera) {
            this.this$0 = camera;
        }
    }
}
