// Stand-in for the camera plugin's Dart messenger (obfuscated): the main-thread handler and the event APIs; b(String) sends a camera error event.
package io.flutter.plugins.camera;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;

import messaging.MessageChannel;

public final class q_2 {
    public final Handler a;
    public final J_2.b_2 b;
    public final J_2.a_2 c;

    public q_2(Handler handler, J_2.b_2 globalEvents, J_2.a_2 cameraEvents) {
        this.a = handler;
        this.b = globalEvents;
        this.c = cameraEvents;
    }

    public void b(String description) {
        new MessageChannel<>(c.a, "dev.flutter.pigeon.camera_android.CameraEventApi.error" + c.b, J_2.d_2.d, null)
                .send(new ArrayList<Object>(Collections.singletonList(description)), null);
    }
}
