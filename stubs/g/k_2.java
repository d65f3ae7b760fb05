// Stand-in for the visual media pick request (obfuscated): a is the media type to pick.
package g;

public final class k_2 {
    public h.c_2.e_2 a;
}
