// Stand-in for an image plugin's host API: decodes an image source with the given options.
package imaging;

public interface ImageApi {
    Object decode(String source, Boolean flag, ImageCodec.Frame frame, ImageCodec.Format format);
}
