// Stand-in for the media player's listener registry: an Event is handled once for each listener.
package util;

public final class ListenerRegistry {
    public interface Event {
        void handle(Object listener);
    }
}
