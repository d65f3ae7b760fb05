// Stand-in for a Pigeon host API's reply (obfuscated): receives the one wrapped answer list.
package X4;

public interface a_2 {
    void k(Object reply);
}
