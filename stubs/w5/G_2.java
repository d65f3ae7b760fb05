// Stand-in for a webview plugin proxy API (obfuscated): a holds its registrar.
package w5;

public class G_2 {
    public Object a;
}
