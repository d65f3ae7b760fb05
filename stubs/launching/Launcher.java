// Stand-in for kotlinx.coroutines' launch: starts a block once on its scope's dispatcher.
package launching;

public final class Launcher {
    private Launcher() {}

    public static void launch(coroutines.Scopes.Scope scope, Runnable block) {
        scope.dispatcher.execute(block);
    }
}
