// Stand-in for firebase_core's Pigeon messages: an app's options and its description.
package firebasecore;

import java.util.Map;

public final class Messages {
    private Messages() {}

    public static final class OptionsMessage {
        public String apiKey;
        public String appId;
        public String messagingSenderId;
        public String projectId;
    }

    public static final class AppMessage {
        public String name;
        public OptionsMessage options;
        public Boolean dataCollectionEnabled;
        public Map pluginConstants;
    }
}
