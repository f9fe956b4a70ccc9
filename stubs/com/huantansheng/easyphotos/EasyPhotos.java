// Stand-in for EasyPhotos' camera entry com.huantansheng.easyphotos.EasyPhotos (EasyPhotos is not
// served here): createCamera(fragment, fileProviderAuthority).start(callback) takes one picture with
// the system camera into the app's external pictures folder and hands it to the callback; a
// cancelled or failed shot reports onCancel.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    public static CameraBuilder createCamera(Fragment fragment, String fileProviderAuthority) {
        return new CameraBuilder(fragment, fileProviderAuthority);
    }

    public static final class CameraBuilder {
        private final Fragment fragment;
        private final String authority;

        CameraBuilder(Fragment fragment, String authority) {
            this.fragment = fragment;
            this.authority = authority;
        }

        /** The shot is taken by a headless child fragment of the caller, which gets the result. */
        public void start(SelectCallback callback) {
            CaptureFragment capture = new CaptureFragment();
            capture.authority = authority;
            capture.callback = callback;
            fragment.getChildFragmentManager().beginTransaction().add(capture, "easyphotos_capture").commit();
        }
    }

    public static final class CaptureFragment extends Fragment {
        private static final int REQUEST_CAPTURE = 0x2a;
        String authority;
        SelectCallback callback;
        private File output;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Recreated by the system without its caller: nothing to report to.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            File dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            output = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(requireContext(), authority, output);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                startActivityForResult(intent, REQUEST_CAPTURE);
            } catch (ActivityNotFoundException e) {
                finish(false);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CAPTURE) {
                finish(resultCode == Activity.RESULT_OK && output.length() > 0);
            }
        }

        private void finish(boolean taken) {
            SelectCallback target = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (taken) {
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(output.getName(), Uri.fromFile(output), output.getAbsolutePath(),
                        output.lastModified(), 0, 0, output.length(), "image/jpeg"));
                target.onResult(photos, false);
            } else {
                target.onCancel();
            }
        }
    }
}
