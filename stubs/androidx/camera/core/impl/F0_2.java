// Stand-in for a CameraX config entry: a fresh instance is created by PigeonMessageHandler.addToListAndCreate.
package androidx.camera.core.impl;

public final class F0_2 {}
