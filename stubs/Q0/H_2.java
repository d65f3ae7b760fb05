// Stand-in for a media player component (obfuscated): holds the value K.
package Q0;

public class H_2 {
    public Object K;

    public H_2(Object K) {
        this.K = K;
    }
}
