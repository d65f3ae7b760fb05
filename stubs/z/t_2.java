// Stand-in for the obfuscated Camera2CameraImpl: its camera executor and which use cases, MeteringRepeating among them, are attached.
package z;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class t_2 {
    public Executor k;
    public final Set<String> attachedUseCaseIds = new HashSet<>();
    public String meteringRepeatingId;
}
