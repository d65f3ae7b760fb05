// Stand-in for a CameraX image reader: the reader whose image-available event is forwarded to a listener.
package capture;

import androidx.camera.core.impl.f0_2;

public class ObservedState implements f0_2 {}
