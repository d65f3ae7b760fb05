// Stand-in for the media codec selector: a ScoreProvider ranks a codec info.
package codec;

public final class CodecSelector {
    public interface ScoreProvider {
        int getPriority(Object codecInfo);
    }
}
