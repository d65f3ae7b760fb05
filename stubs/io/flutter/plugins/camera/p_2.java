// Stand-in for the camera plugin's "initialized" event task (obfuscated): sends the camera's initial state to Dart.
package io.flutter.plugins.camera;

import autofocus.FocusMode;
import exposurelock.ExposureMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import messaging.MessageChannel;

public final class p_2 implements Runnable {
    public final q_2 host;
    public final Integer width;
    public final Integer height;
    public final Boolean exposurePointSupported;
    public final Boolean focusPointSupported;
    public final ExposureMode exposureMode;
    public final FocusMode focusMode;

    public p_2(q_2 host, Integer width, Integer height, Boolean exposurePointSupported, Boolean focusPointSupported,
            ExposureMode exposureMode, FocusMode focusMode) {
        this.host = host;
        this.width = width;
        this.height = height;
        this.exposurePointSupported = exposurePointSupported;
        this.focusPointSupported = focusPointSupported;
        this.exposureMode = exposureMode;
        this.focusMode = focusMode;
    }

    @Override
    public void run() {
        // The state goes as one list: size, modes, then the point support flags.
        Object state = Arrays.asList(width, height, exposureMode, focusMode, exposurePointSupported, focusPointSupported);
        new MessageChannel<>(host.c.a, "dev.flutter.pigeon.camera_android.CameraEventApi.initialized" + host.c.b, J_2.d_2.d, null)
                .send(new ArrayList<Object>(Collections.singletonList(state)), null);
    }
}
