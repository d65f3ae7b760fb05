// Stand-in for the messaging token request (obfuscated): i() fetches the token.
package R3;

public interface L_2 {
    void i();
}
