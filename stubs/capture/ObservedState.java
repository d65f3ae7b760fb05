// Stand-in for a CameraX image reader whose image-available events are forwarded to a listener.
package capture;

import androidx.camera.core.impl.f0_2;

public class ObservedState implements f0_2 {}
