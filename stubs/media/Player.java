// Stand-in for the media player interface: its Listener receives attribute and metadata changes.
package media;

public interface Player {
    interface Listener {
        void onAttributesChanged(PlaybackAttributes attributes);

        void onMetadataChanged(Object metadata);
    }
}
