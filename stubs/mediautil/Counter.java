// Stand-in for the media player's network type observer: current() gives the present value.
package mediautil;

public class Counter {
    public int value;

    public Counter(int value) {
        this.value = value;
    }

    public int current() {
        return value;
    }
}
