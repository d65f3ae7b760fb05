// Stand-in for an entry's owner: the request queue it belongs to.
package owners;

public class OwnerRef {
    public final Object queue;

    public OwnerRef(Object queue) {
        this.queue = queue;
    }
}
