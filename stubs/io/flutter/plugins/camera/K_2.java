// Stand-in for the camera plugin's no-op void result (obfuscated): handed to event replies whose answer nobody waits for.
package io.flutter.plugins.camera;

public final class K_2 {
}
