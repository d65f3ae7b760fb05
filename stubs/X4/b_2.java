// Stand-in for a Pigeon host API's handler holder (obfuscated): c_2 handles one call and answers through the reply.
package X4;

public final class b_2 {
    private b_2() {}

    public interface c_2 {
        void g(Object call, a_2 reply);
    }
}
