// Stand-in for a media player function holder (obfuscated): its a_2 maps one value to another with apply_2.
package J2;

public class b_2 {
    public interface a_2 {
        Object apply_2(Object param);
    }
}
