// Stand-in for EasyPhotos' PuzzleSelectorActivity (EasyPhotos is not served here): the picked list and views the A1 listeners drive.
package com.huantansheng.easyphotos.ui;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PuzzleSelectorActivity extends AppCompatActivity {
    /** Picked photos (album.Photo), at most nine. */
    public final ArrayList D = new ArrayList();
    /** The album's photos (album.Photo). */
    public final ArrayList JobTook = new ArrayList();
    /** Adapter and list of the picked photos. */
    public RecyclerView.Adapter NetCall;
    public RecyclerView MoonWater;
    /** The done action. */
    public TextView E;
}
