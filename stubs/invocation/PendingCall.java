// Stand-in for a queued method call: the call and its result, kept as an entry of the request queue.
package invocation;

import channels.CallResult;
import channels.IncomingCall;
import requests.RegistryEntry;

public class PendingCall extends RegistryEntry {
    public final IncomingCall call;
    public final CallResult result;

    public PendingCall(IncomingCall call, CallResult result) {
        this.call = call;
        this.result = result;
    }
}
