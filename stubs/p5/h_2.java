// Stand-in for a plugin's method handler holder (obfuscated): its e_2 takes one call's result or failure.
package p5;

public final class h_2 {
    private h_2() {}

    public interface e_2 {
        void success(Object result);

        void a(Exception exception);
    }
}
