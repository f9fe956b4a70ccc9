package recorder;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * The record button's view: its state (1 no microphone, 3 recording), the callback told when
 * recording is not allowed, and the region its recording area takes.
 */
public class RecordView extends View {
    public int state;
    public PermissionCallback permissionCallback;
    public int originX;
    public int originY;
    public int extentX;
    public int extentY;
    public final Rect region = new Rect();

    public RecordView(Context context) {
        super(context);
    }

    public void setRegion(int left, int right, int top, int bottom) {
        region.set(left, top, right, bottom);
    }

    public interface PermissionCallback {
        void onPermissionDenied();
    }
}
