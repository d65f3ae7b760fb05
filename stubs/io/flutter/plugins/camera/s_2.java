// Stand-in for the camera plugin's error callback (obfuscated): receives a failure description.
package io.flutter.plugins.camera;

public interface s_2 {
    void j(String description);
}
