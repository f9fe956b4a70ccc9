package picker;

import android.app.Activity;

import album.LoadCallback;

/**
 * A picker screen's album-scan callback: the activity it runs on, where the end of the scan is
 * told.
 */
public abstract class PickerLoadCallback implements LoadCallback {
    public final Activity activity;

    protected PickerLoadCallback(Activity activity) {
        this.activity = activity;
    }
}
