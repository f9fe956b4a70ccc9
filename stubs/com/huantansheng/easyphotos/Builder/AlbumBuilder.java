// Stand-in for EasyPhotos' com.huantansheng.easyphotos.Builder.AlbumBuilder (EasyPhotos is not
// served here): createAlbum(...).setCount(n).start(callback) shows a dialog grid of the device's
// images from MediaStore, newest first; up to n can be ticked, and OK hands them to the callback.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public final class AlbumBuilder {
    private final Activity activity;
    private final ImageEngine imageEngine;
    private int count = 1;

    private AlbumBuilder(Activity activity, ImageEngine imageEngine) {
        this.activity = activity;
        this.imageEngine = imageEngine;
    }

    /** isShowCamera is accepted for the caller's sake; this album has no camera cell. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, imageEngine);
    }

    public AlbumBuilder setCount(int count) {
        this.count = Math.max(1, count);
        return this;
    }

    public void start(SelectCallback callback) {
        final ArrayList<Photo> photos = queryPhotos();
        final ArrayList<Photo> picked = new ArrayList<>();
        final Dialog dialog = new Dialog(activity);
        final boolean[] delivered = {false};

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        final TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        title.setText(titleText(0));
        root.addView(title);

        GridView grid = new GridView(activity);
        grid.setNumColumns(3);
        grid.setVerticalSpacing(4);
        grid.setHorizontalSpacing(4);
        final int cellSize = activity.getResources().getDisplayMetrics().widthPixels / 3;
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public Object getItem(int position) {
                return photos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout cell = (FrameLayout) convertView;
                if (cell == null) {
                    cell = new FrameLayout(activity);
                    cell.setLayoutParams(new GridView.LayoutParams(cellSize, cellSize));
                    ImageView image = new ImageView(activity);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    cell.addView(image, new FrameLayout.LayoutParams(cellSize, cellSize));
                    TextView mark = new TextView(activity);
                    mark.setTextColor(Color.WHITE);
                    mark.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
                    mark.setPadding(12, 4, 12, 4);
                    cell.addView(mark, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                }
                Photo photo = photos.get(position);
                ImageView image = (ImageView) cell.getChildAt(0);
                if (imageEngine != null) {
                    imageEngine.loadPhoto(activity, photo.uri, image);
                } else {
                    image.setImageURI(photo.uri);
                }
                TextView mark = (TextView) cell.getChildAt(1);
                int order = picked.indexOf(photo);
                mark.setText(order >= 0 ? String.valueOf(order + 1) : "");
                mark.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Photo photo = photos.get(position);
            if (picked.contains(photo)) {
                picked.remove(photo);
            } else if (picked.size() < count) {
                picked.add(photo);
            }
            title.setText(titleText(picked.size()));
            adapter.notifyDataSetChanged();
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        Button ok = new Button(activity);
        ok.setText("确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        cancel.setOnClickListener(v -> dialog.cancel());
        ok.setOnClickListener(v -> {
            if (picked.isEmpty()) {
                return;
            }
            delivered[0] = true;
            dialog.dismiss();
            callback.onResult(new ArrayList<>(picked), false);
        });
        dialog.setOnCancelListener(d -> {
            if (!delivered[0]) {
                callback.onCancel();
            }
        });
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    private String titleText(int picked) {
        return "选择照片 (" + picked + "/" + count + ")";
    }

    private ArrayList<Photo> queryPhotos() {
        ArrayList<Photo> photos = new ArrayList<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.MIME_TYPE
        };
        Cursor cursor = activity.getContentResolver().query(
                collection, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor == null) {
            return photos;
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                photos.add(new Photo(
                        cursor.getString(1),
                        ContentUris.withAppendedId(collection, id),
                        cursor.getString(2),
                        cursor.getLong(3),
                        cursor.getInt(4),
                        cursor.getInt(5),
                        cursor.getLong(6),
                        cursor.getString(7)));
            }
        } finally {
            cursor.close();
        }
        return photos;
    }
}
