// Stand-in for a Play services Task (obfuscated): k() is success, g() the result, f() the failure.
package o3;

public interface i_2 {
    boolean k();

    Object g();

    Exception f();
}
