// Stand-in for a cache store: its Entry is a type only here.
package cache;

public class Store {
    public static class Entry {
    }
}
