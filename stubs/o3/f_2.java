// Stand-in for a Play services success listener (obfuscated): a receives a task's result.
package o3;

public interface f_2 {
    void a(Object result);
}
