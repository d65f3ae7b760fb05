// Stand-in for RemoteMessage: an upstream message with its recipient, id and data.
package com.google.firebase.messaging;

import java.util.HashMap;

public class RemoteMessage {
    public final String to;
    public String messageId;
    public final HashMap<String, String> data = new HashMap<>();

    public RemoteMessage(String to) {
        this.to = to;
    }
}
