// Stand-in for EasyPhotos' album screen EasyPhotosActivity (EasyPhotos is not served here): its permission panel and camera entry, as z1 / A1 drive them.
package com.huantansheng.easyphotos.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class EasyPhotosActivity extends AppCompatActivity implements View.OnClickListener {
    /** Request code of the camera shot. */
    public static int O = 11;
    /** The panel asking for the storage permission. */
    public View K;
    /** The panel's hint text. */
    public TextView L;

    /** The permission is granted: the panel goes away. */
    public void TelsaVel() {
        if (K != null) {
            K.setVisibility(View.GONE);
        }
    }

    /** Sets the visibility of the permission hint. */
    public void MoonWater(int visibility) {
        if (L != null) {
            L.setVisibility(visibility);
        }
    }

    /** Opens the camera for one shot. */
    public void HighNet() {
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), O);
        } catch (ActivityNotFoundException e) {
            // No camera app: nothing to open.
        }
    }

    /** Taps on the progress overlay land here and are swallowed. */
    @Override
    public void onClick(View view) {
    }
}
