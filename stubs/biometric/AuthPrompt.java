// Stand-in for the system biometric prompt: the host shows it with the given settings.
package biometric;

public interface AuthPrompt {
    void authenticate(PromptSettings settings);

    // The prompt's texts and options (type only here).
    final class PromptSettings {
    }
}
