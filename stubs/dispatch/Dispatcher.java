// Stand-in for the camera plugin's dispatcher: holds the object calls are dispatched to.
package dispatch;

public class Dispatcher {
    public final Object target;

    public Dispatcher(Object target) {
        this.target = target;
    }
}
