/*
 * Handles two kinds of callbacks with one class, chosen by `type`, with `value` holding the object
 * each branch works on. As an activity result callback, type 1 handles a HWLoginFragment sign-in
 * result, type 11 handles a photo returned to AddImageActivity, and any other type handles a
 * PermissionFragment permission result. As an upload progress callback, it casts `value` to
 * MultiRoleHolder and posts a ProgressRunnable to the main looper so progress is handled on the
 * main thread.
 */
package oss

import helpers.AppHelper
import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.dq.app.ui.activity.AddImageActivity
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.result.AuthAccount
import com.hx.common.ui.fragment.PermissionFragment
import com.login.hw.ui.HWLoginFragment
import util.AppUtils
import misc.MultiRoleHolder

/**
 * Each branch casts `value` with an unchecked `as`, so `value` must be the object type that `type`
 * selects or the cast throws ClassCastException.
 */
class MultiCallback(
    @JvmField val type: Int,
    @JvmField val value: Any?
) : OSSProgressCallback<PutObjectRequest?>,
    ActivityResultCallback<ActivityResult?> {

    override fun onActivityResult(result: ActivityResult?) {
        when (type) {
            1 -> {
                //HWLoginFragment 登录结果
                val fragment = value as HWLoginFragment;
                // The `!!` on `result` means a null activity result throws here before any parsing
                // happens.
                val authAccountTask: Task<AuthAccount> =
                    AccountAuthManager.parseAuthResultFromIntent(result!!.data);
                if (authAccountTask.isSuccessful) {
                    //登录成功
                    val authAccount: AuthAccount = authAccountTask.result;
                    // The display name, avatar URI and login flag are written to preferences
                    // before the fragment is dismissed.
                    AppHelper.putStringPref("nick_name", authAccount.displayName);
                    AppHelper.putStringPref("user_head", authAccount.avatarUriString);
                    AppHelper.putBooleanPref("login_state", true);
                    Log.i(fragment.logTag, authAccount.displayName + " signIn success ");
                    Log.i(fragment.logTag, authAccount.toString());
                    Toast.makeText(fragment.requireContext(), "登录成功", Toast.LENGTH_SHORT).show();
                    fragment.dismiss()
                } else {
                    Toast.makeText(fragment.requireContext(), "登录失败", Toast.LENGTH_SHORT).show();
                    //登录失败
                    val e: Exception? = authAccountTask.exception;

                    // The exception is cast to ApiException so that its status code can be logged.
                    Log.i(
                        fragment.logTag,
                        "signIn failed: " + (e as ApiException).statusCode
                    );
                }
            }
            11 -> {
                //com.dq.app.ui.activity.AddImageActivity
                //拍照
                val addImageActivity = value as AddImageActivity;
                // A photo is saved only when the returned intent's extras hold a non-null "data"
                // entry; otherwise the result is ignored and onImageSelected is not called.
                if (result != null && result.getData() != null && result.getData()?.getExtras() != null && result.getData()!!.getExtras()!!.get("data") != null) {
                    // The file name is "img_" followed by the current time in milliseconds, so
                    // captures taken in different milliseconds get distinct names.
                    addImageActivity.onImageSelected(
                        AppUtils.saveTempBitmap(
                            addImageActivity,
                            result.getData()!!.getExtras()!!.get("data") as Bitmap,
                            "img_" + System.currentTimeMillis()
                        )
                    )
                }
            }


            else -> {
                //PermissionFragment 权限结果
                val fragment = value as PermissionFragment
                // On API 33 and later only READ_MEDIA_IMAGES is checked; on older versions both
                // read and write external storage must be granted. checkSelfPermission returns -1
                // (PERMISSION_DENIED) when a permission is refused, so `!= -1` means granted.
                val isGranted =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) (fragment.requireActivity().checkSelfPermission(
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) != -1) else (fragment.requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != -1 && fragment.requireActivity()
                        .checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != -1)

                // For values other than "STORAGE", "LOCATION" is mapped to ACCESS_FINE_LOCATION
                // and any other value is checked as a permission name directly; `callback` must be
                // non-null in every case.
                if (fragment.permission == "STORAGE") {
                    if (isGranted) fragment.callback!!.onGranted() else fragment.callback!!.onDenied()
                } else {
                    //其他权限
                    if (fragment.requireActivity()
                            .checkSelfPermission(if (fragment.permission == "LOCATION") Manifest.permission.ACCESS_FINE_LOCATION else fragment.permission!!) != -1
                    ) {
                        fragment.callback!!.onGranted();
                    } else {
                        fragment.callback!!.onDenied();
                    }
                }

                // The fragment is dismissed only after its callback has been told the outcome,
                // whichever permission was checked.
                fragment.dismiss()
            }

        }


    }

    /**
     * 上传进度回调
     * com.alibaba.sdk.android.oss.callback.OSSProgressCallback
     */

    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        //切到主线程更新进度
        Handler(Looper.getMainLooper()).post(
            ProgressRunnable(
                value as MultiRoleHolder, currentSize, totalSize
            )
        )
    }
}
