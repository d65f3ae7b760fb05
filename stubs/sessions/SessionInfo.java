// Stand-in for a session's info: its index among the session entries.
package sessions;

public class SessionInfo {
    public final int index;

    public SessionInfo(int index) {
        this.index = index;
    }
}
