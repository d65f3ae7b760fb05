// Stand-in for the camera plugin's method-channel bridge: leads to the owner that holds the camera host.
package bridge;

public class MethodBridge {
    public final Owner owner;

    public MethodBridge(Owner owner) {
        this.owner = owner;
    }

    public static class Owner {
        public final Object host;

        public Owner(Object host) {
            this.host = host;
        }
    }
}
