// Stand-in for a media player supplier (obfuscated): d() gives its value.
package I2;

public interface d_2 {
    Object d();
}
