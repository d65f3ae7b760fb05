/*
 * On each display change it rebuilds a use-case configuration with a resolution choice that pairs
 * the default aspect ratio with the stored Size. It writes that choice into the builder's mutable
 * config and then builds a ConfiguredUseCase from the resulting config. Displays being added or
 * removed are ignored.
 */
package app.callbacks;

import android.hardware.display.DisplayManager;
import android.util.Size;

import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.d0_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.l0_2;
import androidx.camera.core.impl.o0_2;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {

    public final Size size;
    public final cameracore.ConfiguredUseCase.Builder builder;

    public DisplayChangeListener(Size size, cameracore.ConfiguredUseCase.Builder builder) {
        this.size = size;
        this.builder = builder;
    }

    @Override
    public final void onDisplayAdded(int displayId) {}

    @Override
    public final void onDisplayChanged(int displayId) {
        resolution.AspectRatioChoice aspectRatio = resolution.AspectRatioChoice.DEFAULT;
        // Every change builds an equal choice, since it depends only on the Size given at
        // construction.
        resolution.SizeChoice sizeChoice = new resolution.SizeChoice(size);
        resolution.ResolutionChoice choice = new resolution.ResolutionChoice(aspectRatio, sizeChoice, null);
        cameracore.ConfiguredUseCase.Builder builder = this.builder;
        androidx.camera.core.impl.d_2 option = e0_2.t;
        l0_2 mutableConfig = builder.mutableConfig;
        mutableConfig.N(option, choice);
        // The config is built from the builder's mutable config after the choice is written, so it
        // includes the new resolution choice.
        a0_2 useCaseConfig = new a0_2(o0_2.J(mutableConfig));
        d0_2.e(useCaseConfig);
        new cameracore.ConfiguredUseCase(useCaseConfig);
    }

    @Override
    public final void onDisplayRemoved(int displayId) {}
}
