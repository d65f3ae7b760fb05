// Stand-in for a Play services completion listener (obfuscated): i is told the finished task.
package o3;

public interface d_2 {
    void i(i_2 task);
}
