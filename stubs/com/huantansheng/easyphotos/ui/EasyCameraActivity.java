// Stand-in for EasyPhotos' EasyCameraActivity (EasyPhotos is not served here): the screen album.CameraCloseHandler closes.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;

public class EasyCameraActivity extends Activity {
}
