// Stand-in for CameraX's processing Packet: an image ready for conversion.
package surfaceproc;

public class ImagePacket {}
