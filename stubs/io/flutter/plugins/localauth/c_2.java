// Stand-in for the local_auth plugin's authentication helper (obfuscated): n is the prompt settings it authenticates with.
package io.flutter.plugins.localauth;

import biometric.AuthPrompt;

public final class c_2 {
    public final AuthPrompt.PromptSettings n;

    public c_2(AuthPrompt.PromptSettings settings) {
        this.n = settings;
    }
}
