// Stand-in for an obfuscated camera task: kind 14 reports on the completer whether MeteringRepeating is attached to the camera.
package A;

public final class B_2 implements Runnable {
    public final z.t_2 camera;
    public final int kind;
    public final Y.b_2.a_2 completer;

    public B_2(z.t_2 camera, int kind, Y.b_2.a_2 completer) {
        this.camera = camera;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                completer.a(camera.attachedUseCaseIds.contains(camera.meteringRepeatingId));
                return;
        }
    }
}
