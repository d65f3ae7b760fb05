// Stand-in for the webview plugin's proxy-API registrar (obfuscated): b is the instance manager that Dart-created instances are added to.
package w5;

import java.util.HashMap;

public class x0_2 {
    public final Instances b = new Instances();

    /** Identifiers paired with the instances Dart created. */
    public static class Instances {
        public final HashMap<Long, Object> instances = new HashMap<>();

        public void a(long identifier, Object instance) {
            instances.put(identifier, instance);
        }
    }
}
