// Stand-in for the messaging service's intent dispatcher: dispatch(intent) finishes one intent in work.
package intents;

import android.content.Intent;
import java.util.ArrayList;

public class IntentDispatcher {
    public final ArrayList<Intent> finished = new ArrayList<>();

    public void dispatch(Intent intent) {
        finished.add(intent);
    }
}
