// Stand-in for the messaging token source: holds the current token; invalidate() deletes it.
package iid;

public class InstanceIdSource {
    public String token;

    public synchronized void invalidate() {
        token = null;
    }
}
