// Stand-in for CameraX's processing-node task: kind 3 is the save task that hands a capture packet to the image saver.
package dispatch;

import imaging.ImageSaver;

public final class KindTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public KindTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The saver takes over the entry's image.
                ((ImageSaver) target).save((ImageSaver.Entry) payload);
                return;
        }
    }
}
