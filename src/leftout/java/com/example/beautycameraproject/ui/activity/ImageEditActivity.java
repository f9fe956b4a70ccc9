/*
 * Opens an image whose file path arrives in the "path" intent extra, reads the file's EXIF
 * orientation, and passes the path into a request chain built from AtUtil_2 and JobTook_2.
 * onCreate and onActivityResult share the imagePath field: onCreate sets it from the launching
 * intent, and a result with code 200 replaces it with the path sent back by another screen and
 * runs the same chain again. A result with code 3000 closes this activity.
 */
package com.example.beautycameraproject.ui.activity;

import key.StringKey;
import transition.Transitions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.CameraMask_2;
import com.bumptech.glide.JobTook_2;
import com.bumptech.glide.load.resource.bitmap.GoodWork_2;
import com.bumptech.glide.load.resource.bitmap.KtlUtils_2;
import com.bumptech.glide.request.AtUtil_2;

import java.io.IOException;

public class ImageEditActivity extends AppCompatActivity {

    /**
     * Path of the image being edited. onCreate sets it from the launch intent, and a 200 result
     * replaces it.
     */
    public String imagePath;

    public void myClick(View view) {
        int id = view.getId();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only resultCode is checked and requestCode is ignored, so any screen this activity
        // started can close it by returning 3000.
        if (resultCode == 3000) {
            this.finish();
        }
        if (resultCode == 200) {
            // A 200 result must carry a data intent, because the new path is read from it
            // directly.
            imagePath = data.getStringExtra("path");
            // The current time in milliseconds becomes the StringKey passed to NetCall, so
            // requests made in different milliseconds get different keys.
            String signature = String.valueOf(System.currentTimeMillis());
            AtUtil_2 request = com.bumptech.glide.AtUtil_2.CameraMask(this).TelsaVel(this).LookMark(imagePath);
            ((JobTook_2) ((JobTook_2) request.c(KtlUtils_2.DeltaMask, new GoodWork_2())).NetCall(new StringKey(signature))).n(Transitions.withDuration(300)).l(null);
            boolean flag = data.getBooleanExtra("bol", false);
            if (flag) {
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CameraMask_2.NetCall(this, true);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        imagePath = intent.getStringExtra("path");
        // A missing extra becomes an empty string so that toCharArray and the ExifInterface
        // constructor below get a non-null String.
        if (imagePath == null) {
            imagePath = "";
        }

        // decodeFile returns null when the file cannot be decoded, for example with the empty
        // path, and the rotation branch checks for that.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);

        try {
            // An unreadable file makes this throw IOException, which the catch below logs before
            // onCreate continues.
            ExifInterface exifInterface = new ExifInterface(imagePath);
            // A missing tag falls back to ORIENTATION_NORMAL, which matches none of the cases, so
            // nothing is rotated.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    break;

                // Only this case builds a matrix. postRotate(-90) turns the image a quarter turn
                // counter-clockwise, and createBitmap with filtering swaps the width and height,
                // so a 4000x3000 bitmap becomes 3000x4000.
                case ExifInterface.ORIENTATION_ROTATE_270:
                    Matrix matrix = new Matrix();
                    matrix.postRotate(-90);
                    Bitmap rotatedBitmap = bitmap == null ? null : Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        //设置图片数据
        char[] chars = imagePath.toCharArray();
        String pathCopy = String.copyValueOf(chars);

        {
            // Same request chain as onActivityResult, with its own timestamp key.
            String signature = String.valueOf(System.currentTimeMillis());
            AtUtil_2 request = com.bumptech.glide.AtUtil_2.CameraMask(this).TelsaVel(this).LookMark(imagePath);
            ((JobTook_2) ((JobTook_2) request.c(KtlUtils_2.DeltaMask, new GoodWork_2())).NetCall(new StringKey(signature))).n(Transitions.withDuration(300)).l(null);

        }
        throw null;
    }
}
