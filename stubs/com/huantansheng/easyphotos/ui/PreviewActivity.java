// Stand-in for EasyPhotos' PreviewActivity (EasyPhotos is not served here): the pager state z1 / A1 drive.
package com.huantansheng.easyphotos.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class PreviewActivity extends AppCompatActivity {
    /** Top and bottom bars. */
    public View DeltaMask;
    public View EdgeTag;
    /** True while the top and bottom bars show. */
    public boolean TelsaVel = true;
    /** The window's decor view. */
    public View HighNet;
    public PagerSnapHelper D;
    public LinearLayoutManager E;
    /** Index of the shown photo in G. */
    public int I;
    public PreviewFragment M;
    /** The "n/total" counter. */
    public TextView JobTook;
    public final ArrayList G = new ArrayList();
    public RecyclerView MoonWater;

    /** Marks the shown photo among the picked ones, if it is picked. */
    public void HighNet() {
        if (M != null && I >= 0 && I < G.size()) {
            M.AtUtil(album.PhotoResult.photos.indexOf(G.get(I)));
        }
    }

    /** Hides the top and bottom bars. */
    public void EdgeTag() {
        DeltaMask.setVisibility(View.GONE);
        EdgeTag.setVisibility(View.GONE);
        TelsaVel = false;
    }
}
