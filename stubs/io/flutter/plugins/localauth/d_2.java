// Stand-in for the local_auth plugin (obfuscated): m is its biometric manager.
package io.flutter.plugins.localauth;

import biometric.BiometricManager;

public final class d_2 {
    public final BiometricManager m;

    public d_2(BiometricManager manager) {
        this.m = manager;
    }
}
