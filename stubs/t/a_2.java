// Stand-in for a supplier (obfuscated): c() gives a value.
package t;

public interface a_2 {
    Object c();
}
