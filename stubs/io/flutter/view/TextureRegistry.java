// Stand-in for Flutter's TextureRegistry: only the SurfaceProducer a camera preview draws into.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    /** A Flutter texture that hands out a Surface of a set size. */
    interface SurfaceProducer {
        void setCallback(a_2 callback);

        void setSize(int width, int height);

        Surface getSurface();

        /** Surface lifecycle callback: a() surface available, b() surface cleanup. */
        interface a_2 {
            void a();

            void b();
        }
    }
}
