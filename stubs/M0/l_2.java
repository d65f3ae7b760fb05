// Stand-in for a media player callback holder (obfuscated): its a_2 receives a value with b.
package M0;

public class l_2 {
    public interface a_2 {
        void b(Object value);
    }
}
