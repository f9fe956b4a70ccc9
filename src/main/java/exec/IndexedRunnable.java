package exec;

import album.PuzzleBitmapLoader;

/**
 * Main-thread step picked by kind: 16 and 18 tell the puzzle screen its pictures are loaded (from
 * its puzzle photos and from its paths).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
            case 18:
                ((PuzzleBitmapLoader) target).activity.onBitmapsLoaded();
                break;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
