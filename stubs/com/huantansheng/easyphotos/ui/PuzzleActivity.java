// Stand-in for EasyPhotos' PuzzleActivity (EasyPhotos is not served here): the screen puzzle.SaveBitmapTask saves for.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;

public class PuzzleActivity extends Activity {
}
