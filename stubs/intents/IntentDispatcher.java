// Stand-in for the messaging service's intent dispatcher: counts the intents in work; dispatch(intent) finishes one.
package intents;

import android.content.Intent;
import java.util.ArrayList;

public class IntentDispatcher {
    public static int pendingCount;

    public final ArrayList<Intent> finished = new ArrayList<>();

    public void dispatch(Intent intent) {
        synchronized (IntentDispatcher.class) {
            pendingCount--;
        }
        finished.add(intent);
    }
}
