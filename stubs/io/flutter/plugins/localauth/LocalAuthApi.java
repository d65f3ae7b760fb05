// Stand-in for the local_auth plugin's host API: answers whether the device can authenticate the user.
package io.flutter.plugins.localauth;

public interface LocalAuthApi {
    Boolean isDeviceSupported();
}
