// Stand-in for FirebaseMessaging: one app's messaging client; holds its token source, auto-init setting and topic subscriber, and queues the messages sent.
package com.google.firebase.messaging;

import appcore.AppInstance;
import completion.CompletionSource;
import iid.InstanceIdSource;
import java.util.ArrayList;
import tasks.Task;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final AppInstance a;
    public final InstanceIdSource b = new InstanceIdSource();
    public final AutoInit f = new AutoInit();
    /** The topic subscriber, ready at once. */
    public final Task<TopicsSubscriber> i;
    /** Messages handed to the platform's sender, in order. */
    public final ArrayList<RemoteMessage> outbox = new ArrayList<>();
    public boolean syncStarted;

    /** The client of the "[DEFAULT]" app becomes the one getInstance() gives. */
    public FirebaseMessaging(AppInstance app) {
        a = app;
        CompletionSource<TopicsSubscriber> subscriber = new CompletionSource<>();
        subscriber.setResult(new TopicsSubscriber());
        i = subscriber.getTask();
        if ("[DEFAULT]".equals(app.name)) {
            synchronized (FirebaseMessaging.class) {
                instance = this;
            }
        }
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseMessaging has not been created for the default app");
        }
        return instance;
    }

    /** The name some callers use for getInstance(). */
    public static FirebaseMessaging d() {
        return getInstance();
    }

    /** Sends a message upstream. */
    public void i(RemoteMessage message) {
        synchronized (outbox) {
            outbox.add(message);
        }
    }

    /** Starts the token sync. */
    public void m() {
        syncStarted = true;
    }

    /** Auto-init: the explicit setting, or else the app's data collection default. */
    public class AutoInit {
        public Boolean enabled;

        public boolean b() {
            return enabled != null ? enabled : a.dataCollectionEnabled();
        }
    }
}
