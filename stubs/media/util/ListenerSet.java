// Stand-in for the media player's listener set: an Event is invoked once for each listener.
package media.util;

public final class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }
}
