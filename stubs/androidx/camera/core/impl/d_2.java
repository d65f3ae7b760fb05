// Stand-in for CameraX's Config.Option: a config-option key, compared by identity.
package androidx.camera.core.impl;

/**
 * Keys match only by identity here; CameraX's Option compares equal by id and value class.
 */
public final class d_2 {
    public final String id;

    public d_2(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
