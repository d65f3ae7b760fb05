// Stand-in for firebase_messaging's argument reader: builds an upstream message from the method call's map; "to" is required.
package messaging;

import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;
import java.util.Objects;

public final class MessageArguments {
    private MessageArguments() {}

    @SuppressWarnings("unchecked")
    public static RemoteMessage toMessage(Map arguments) {
        RemoteMessage message = new RemoteMessage((String) Objects.requireNonNull(arguments.get("to")));
        // Skips collapseKey, messageType and ttl, which firebase_messaging also reads.
        message.messageId = (String) arguments.get("messageId");
        Map<String, String> data = (Map<String, String>) arguments.get("data");
        if (data != null) {
            message.data.putAll(data);
        }
        return message;
    }
}
