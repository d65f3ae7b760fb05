// Stand-in for CameraX's wrapping ImageReaderProxy: the reader its listener is told about.
package imaging;

import androidx.camera.core.impl.f0_2;

public class ReaderProxyWrapper implements f0_2 {}
