// Stand-in for the media player's listener group: an Event is dispatched once for each listener.
package listeners;

public final class ListenerGroup {
    public interface Event<T> {
        void dispatchEvent(T listener);
    }
}
