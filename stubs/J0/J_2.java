// Stand-in for a media player source (obfuscated): type only here.
package J0;

public class J_2 {
}
