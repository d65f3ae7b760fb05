// Stand-in for the media extractor's binary-search seeker: its converter maps a time in us to a seek target.
package extractor;

public class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
