// Stand-in for the network type observer's listener: receives the present value.
package listeners;

public interface ValueListener {
    void onValue(int value);
}
