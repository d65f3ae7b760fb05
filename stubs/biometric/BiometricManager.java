// Stand-in for the system biometric manager: a(authenticators) answers 0 when such biometrics can authenticate, else an error code.
package biometric;

public interface BiometricManager {
    int a(int authenticators);
}
