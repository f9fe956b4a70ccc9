// Stand-in for EasyPhotos' PuzzleActivity (EasyPhotos is not served here): the screen puzzle.SaveBitmapTask saves for, and whose pictures and tool state z1 drives.
package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.huantansheng.easyphotos.models.puzzle.PuzzleView;

import album.PuzzleBitmapLoader;

public class PuzzleActivity extends AppCompatActivity {
    /** The screen last opened, if it is still alive. */
    public static WeakReference N;

    /** How many pictures the puzzle takes. */
    public int D;
    /** The pictures as puzzle photos (model.PuzzlePhoto), or their paths (String) in EdgeTag. */
    public ArrayList DeltaMask = new ArrayList();
    public ArrayList EdgeTag = new ArrayList();
    /** The loaded bitmaps and their rotation in degrees. */
    public final ArrayList FatPoi = new ArrayList();
    public final ArrayList CameraMask = new ArrayList();
    /** The root the snackbars show in. */
    public View LookMark;
    /** The piece tools, and the replace tool's sub-tools. */
    public View E;
    public View F;
    /** Selected piece and selected tool (-1: none). */
    public int G = -1;
    public int H = -1;
    /** The puzzle the pictures are placed in. */
    public PuzzleView KtlUtils;
    /** Shown while the pictures load. */
    public View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KtlUtils = new PuzzleView(this);
        setContentView(KtlUtils);
    }

    /** Decodes the picture at path no wider than the screen. */
    public static Bitmap EdgeTag(PuzzleActivity activity, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int maxWidth = Math.max(1, activity.getResources().getDisplayMetrics().widthPixels);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= maxWidth) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The permissions the pictures need. */
    public String[] TelsaVel() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** Loads the pictures off the main thread: from the puzzle photos if there are any, else from the paths. */
    public void KtlUtils() {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        new Thread(new PuzzleBitmapLoader(this, DeltaMask.isEmpty() ? 1 : 0)).start();
    }

    /** The puzzle view is laid out: loads the pictures. */
    public void ZenleTo() {
        KtlUtils();
    }

    /** Turns off the tool button with the given id. */
    public void MoonWater(int toolId) {
        View tool = findViewById(toolId);
        if (tool != null) {
            tool.setSelected(false);
        }
    }

    /** The pictures are loaded (on the main thread). */
    public void onBitmapsLoaded() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }
}
