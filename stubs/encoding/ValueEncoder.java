// Stand-in for the encoders library's object encoder: writes a value into an encoding context.
package encoding;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
