// Stand-in for a media player source class (obfuscated): its b_2 is the caller that receives a value or a J_2.
package J0;

public class y_2 {
    public interface b_2 {
        void C(Object value);

        void a(J_2 source);
    }
}
