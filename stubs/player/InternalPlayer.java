// Stand-in for the media player's internal playback thread: its InfoUpdate reports acks, a discontinuity and the new state.
package player;

public final class InternalPlayer {
    public static final class InfoUpdate {
        public PlaybackState playbackState;
        public int operationAcks;
        public boolean hasDiscontinuity;
        public int discontinuityReason;

        public InfoUpdate(PlaybackState playbackState, int operationAcks, boolean hasDiscontinuity, int discontinuityReason) {
            this.playbackState = playbackState;
            this.operationAcks = operationAcks;
            this.hasDiscontinuity = hasDiscontinuity;
            this.discontinuityReason = discontinuityReason;
        }
    }
}
