// Stand-in for a plugin's shared state holder (obfuscated): k is its map, read but unused here.
package p5;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap<String, Object> k = new HashMap<>();

    private a_2() {}
}
