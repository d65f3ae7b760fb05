/*
 * Links a texture surface producer's callbacks to one camera surface request: callback a does
 * nothing, and callback b marks the request unused and completes its cancellation with null.
 */
package app.callbacks;

import cameracore.SurfaceRequestHandle;

import io.flutter.view.TextureRegistry;

public final class SurfaceRequestCallback implements TextureRegistry.SurfaceProducer.a_2 {
    public final SurfaceRequestHandle request;

    public SurfaceRequestCallback(SurfaceRequestHandle request) {
        this.request = request;
    }

    @Override
    public final void a() {}

    @Override
    public final void b() {
        SurfaceRequestHandle request = this.request;
        request.markUnused();
        request.cancellation.complete(null);
    }
}
