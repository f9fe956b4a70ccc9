package oss

import helpers.AppHelper
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Range
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.AdapterCameraInfo
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.lifecycle.LifecycleCameraProvider
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.dq.app.ui.activity.AddImageActivity
import com.dq.app.ui.activity.SplashActivity
import com.dq.vip.VipStore
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.result.AuthAccount
import com.hx.common.ui.fragment.PermissionFragment
import com.login.hw.ui.HWLoginFragment
import com.qq.e.o.HXADConfig
import com.qq.e.o.utils.ILog
import com.umeng.commonsdk.listener.OnGetOaidListener
import insets.InsetsAction
import kotlin.reflect.j
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import utils.BitmapUtils

/**
 * One object serves many callback interfaces. type picks the branch inside a method, and value
 * holds that branch's target, which is cast on use. If type and value don't match, the cast throws
 * ClassCastException.
 */
class MultiCallback(
    @JvmField val type: Int,
    @JvmField val value: Any?
) : OSSProgressCallback<PutObjectRequest?>,
    ActivityResultCallback<ActivityResult?>,
    Function<Any?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    Interpolator,
    EventListener.Factory,
    OnApplyWindowInsetsListener,
    OnGetOaidListener,
    AccessibilityViewCommand<AccessibilityViewCommand.CommandArguments>,
    CanvasCompat.CanvasOperation {

    /**
     * Type 1 is the Huawei sign-in result and 11 is the camera result. Every other type is handled
     * as a permission result, so an unexpected type lands in that branch.
     */
    override fun onActivityResult(result: ActivityResult?) {
        when (type) {
            1 -> {
                //HWLoginFragment 登录结果
                val fragment = value as HWLoginFragment;
                // result must not be null here, or !! throws before the task is parsed.
                val authAccountTask: Task<AuthAccount> =
                    AccountAuthManager.parseAuthResultFromIntent(result!!.data);
                if (authAccountTask.isSuccessful) {
                    //登录成功
                    val authAccount: AuthAccount = authAccountTask.result;
                    // Profile and login state are saved before dismiss, so they are already stored
                    // when the fragment closes.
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
                // Each level (result, intent, extras, "data") is checked, and if any is missing
                // the result is ignored without error.
                if (result != null && result.getData() != null && result.getData()?.getExtras() != null && result.getData()!!.getExtras()!!.get("data") != null) {
                    // The temp file name is "img_" followed by the current milliseconds, so two
                    // captures in the same millisecond get the same name.
                    addImageActivity.addImage(
                        BitmapUtils.saveTempBitmap(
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
                // From API 33 (TIRAMISU) only READ_MEDIA_IMAGES is checked. Below it, both READ
                // and WRITE external storage must be granted. -1 is PERMISSION_DENIED, so != -1
                // means granted.
                val isGranted =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) (fragment.requireActivity().checkSelfPermission(
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) != -1) else (fragment.requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != -1 && fragment.requireActivity()
                        .checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != -1)

                // "STORAGE" is an alias resolved by the version check above. Any other value is
                // passed straight to checkSelfPermission as a permission name, and callback must
                // be set in both cases.
                if (fragment.permission == "STORAGE") {
                    if (isGranted) fragment.callback!!.onGranted() else fragment.callback!!.onDenied()
                } else {
                    //其他权限
                    if (fragment.requireActivity()
                            .checkSelfPermission(fragment.permission!!) != -1
                    ) {
                        fragment.callback!!.onGranted();
                    } else {
                        fragment.callback!!.onDenied();
                    }
                }

                // The fragment is dismissed only after the callback has run, whichever way it
                // went.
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

    /**
     * Type 2 wraps a zoom range with a ZoomState and type 5 uses LifecycleCameraProvider. Any
     * other type goes to ProcessCameraProvider.
     */
    override fun apply(input: Any?): Any? {
        return when (type) {
            2 -> AdapterCameraInfo.BackWater(
                value as Range<Int?>?,
                input as ZoomState
            )
            5 -> LifecycleCameraProvider.BackWater(
                value as androidx.camera.core.impl.utils.AtUtil_2,
                input
            )
            else -> ProcessCameraProvider.AtUtil(
                value as androidx.camera.lifecycle.BackWater_2,
                input
            )
        }
    }

    /**
     * Type 3 is CameraRepository and 4 is LiveDataObservable. Any other type is treated as
     * AudioSource.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (type) {
            3 -> {
                CameraRepository.BackWater(
                    value as CameraRepository,
                    completer
                )
            }
            4 -> {
                LiveDataObservable.AtUtil(
                    value as LiveDataObservable,
                    completer
                )
            }
            else -> {
                AudioSource.AtUtil(
                    value as AudioSource,
                    completer
                )
            }
        }
    }

    override fun getInterpolation(input: Float): Float {
        return Transition.DeltaMask(
            value as String,
            input
        )
    }

    override fun create(call: Call): EventListener {

        return Util.AtUtil(value as EventListener, call);

    }

    /**
     * The insets are returned exactly as received, so the action can read them but cannot replace
     * what is passed on.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val action = value as InsetsAction;
        action.invoke(v, insets);
        return insets
    }

    /**
     * setOAID runs on every call, but the oaidHandled flag lets the readiness and VipStore steps
     * run only once per activity.
     */
    override fun onGetOaid(oaid: String?) {
        val splashActivity = value as SplashActivity;
        ILog.e("umeng oaid: $oaid");
        HXADConfig.setOAID(oaid);
        if (!splashActivity.oaidHandled) {
            // VipStore is initialised whether or not this check passes.
            if (j.FatPoi == 1) splashActivity.onOaidReady();
            VipStore.instance.init(splashActivity);
            splashActivity.oaidHandled = true
        }
    }

    override fun perform(view: View?, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.AtUtil(
            value as BottomSheetDragHandleView,
            view,
            arguments
        )
    }

    /**
     * Type 15 draws through MaskableFrameLayout. Any other type draws through NavigationView.
     */
    override fun run(canvas: Canvas?) {
        return when (type) {
            15 ->
                MaskableFrameLayout.BackWater(
                    value as MaskableFrameLayout,
                    canvas
                )
            else ->
                NavigationView.AtUtil(
                    value as NavigationView,
                    canvas
                )
        }
    }
}
