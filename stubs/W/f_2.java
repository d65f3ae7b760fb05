// Stand-in for a mapped value type (obfuscated): a type only here.
package W;

public class f_2 {
}
