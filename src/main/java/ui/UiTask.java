package ui;

import picker.PickerLoadCallback;

/**
 * Tells a picker on the UI thread that its album scan has ended (kind 14).
 */
public final class UiTask implements Runnable {
    public final int kind;
    public final PickerLoadCallback callback;

    public UiTask(int kind, PickerLoadCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAlbumLoaded();
    }
}
