// Stand-in for a Pigeon host-API result: replies once, with the result put first in the list, or with the wrapped error.
package firebase;

import android.util.Log;
import java.util.ArrayList;
import messaging.MessageReply;

public class ListReplyCallback {
    public final ArrayList<Object> wrapped;
    public final MessageReply reply;

    public ListReplyCallback(ArrayList<Object> wrapped, MessageReply reply) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    public void success(Object result) {
        wrapped.add(0, result);
        reply.reply(wrapped);
    }

    public void error(Throwable error) {
        ArrayList<Object> errorList = new ArrayList<>();
        errorList.add(error.toString());
        errorList.add(error.getClass().getSimpleName());
        errorList.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        reply.reply(errorList);
    }
}
