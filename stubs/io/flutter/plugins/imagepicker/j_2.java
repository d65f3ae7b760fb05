// Stand-in for the image_picker plugin's Pigeon messages (obfuscated): the source, the video and type options, the error type and the camera choice.
package io.flutter.plugins.imagepicker;

public final class j_2 {
    private j_2() {}

    public enum SourceType {
        CAMERA, GALLERY
    }

    // FlutterError: an error with a code for Dart.
    public static final class d_2 extends RuntimeException {
        public final String code;

        public d_2(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    // General options: a allows several items, b uses the system photo picker.
    public static final class e_2 {
        public final boolean a;
        public final boolean b;

        public e_2(boolean allowMultiple, boolean usePhotoPicker) {
            this.a = allowMultiple;
            this.b = usePhotoPicker;
        }
    }

    public enum j_3 {
        FRONT, REAR
    }

    // Source: a the source type, b the camera device or null.
    public static final class k_2 {
        public final SourceType a;
        public final j_3 b;

        public k_2(SourceType type, j_3 camera) {
            this.a = type;
            this.b = camera;
        }
    }

    // Video selection options (type only here).
    public static final class m_2 {
    }
}
