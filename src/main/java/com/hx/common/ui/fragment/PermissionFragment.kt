/*
 * Shows a full-screen explanation dialog for one permission and, in the same setup step, asks the
 * system for it through one of three activity-result launchers chosen by the permission string. A
 * grant calls onGranted and closes the dialog. With a callback present, a denial bumps a stored
 * counter: the first two call onDenied and close, and later ones raise an alert whose buttons go
 * through PermissionDialogClickListener to the settings page, whose return lands in
 * settingsLauncher.
 */
package com.hx.common.ui.fragment

import android.Manifest
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import helpers.AppHelper
import com.hx.common.databinding.FragmentPermissionBinding
import com.hx.common.ui.base.BaseBindingDialogFragment
import com.lanbemex.syxjdwzs.R

/**
 * permission is either the tag "STORAGE" or "LOCATION", or a manifest name (CAMERA or
 * RECORD_AUDIO); any other value, including the empty one from the no-argument constructor, sets
 * no text and launches no request.
 */
class PermissionFragment(
    val permission: String,
    val callback: PermissionCallback?
) : BaseBindingDialogFragment<FragmentPermissionBinding>(FragmentPermissionBinding::inflate), View.OnClickListener {

    constructor() : this("", null)

    // 从应用设置页面返回
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        oss.MultiCallback(0, this).onActivityResult(it)
    }

    // 用于单个权限请求的 Launcher
    val singlePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            callback?.onGranted()
            dismiss() // 回调后再 dismiss
        } else {
            if (callback != null) {
                // The counter key is built from the fragment's permission string, e.g.
                // "denied_android.permission.CAMERA" for the camera.
                val deniedCount = AppHelper.getIntPref(0, "denied_$permission")
                // Worked count: denials read as 0 and 1 are stored as 1 and 2 and reported via
                // onDenied; the third denial reads 2, stores nothing and shows the settings alert,
                // as does every later one.
                if (deniedCount < 2) {
                    AppHelper.putIntPref("denied_$permission", deniedCount + 1)
                    callback.onDenied()
                    dismiss()
                } else {
                    // The alert cannot be cancelled, so only its buttons close it, through codes 0
                    // (settings) and 1 (dismiss); this fragment is not dismissed here and stays
                    // behind it.
                    val builder = AlertDialog.Builder(requireActivity())
                    val message = if (permission == Manifest.permission.CAMERA) {
                        "您已拒绝授权相机权限，是否去设置页面开启？"
                    } else {
                        "您已拒绝授权权限，是否去设置页面开启？"
                    }
                    builder.setMessage(message)
                    builder.setPositiveButton("确定", PermissionDialogClickListener(this, 0))
                    builder.setNegativeButton("取消", PermissionDialogClickListener(this, 1))
                    builder.setCancelable(false) // 不可取消
                    val dialog = builder.create()
                    // show() comes first because AlertDialog builds its buttons only when shown,
                    // so getButton would return null before.
                    dialog.show()

                    // 设置按钮文字颜色
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.blue))
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.blue))
                }
            }
        }
    }

    // 用于处理存储权限的请求
    val storagePermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        var allGranted = true
        // return@forEach only skips to the next entry, so every entry is checked; READ granted and
        // WRITE refused still leaves allGranted false.
        permissions.forEach { (permission, isGranted) ->
            if (!isGranted) {
                allGranted = false
                return@forEach
            }
        }
        if (allGranted) {
            callback?.onGranted()
            dismiss() // 回调后再 dismiss
        } else {
            if (callback != null) {
                // This uses the fragment's permission field, not the per-entry names destructured
                // above, so the storage permissions share one counter, "denied_STORAGE", and
                // location likewise uses "denied_LOCATION" below.
                val deniedCount = AppHelper.getIntPref(0, "denied_$permission")
                if (deniedCount < 2) {
                    AppHelper.putIntPref("denied_$permission", deniedCount + 1)
                    callback.onDenied()
                    dismiss()
                } else {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage("您已拒绝授权存储权限，是否去设置页面开启？")
                    builder.setPositiveButton("确定", PermissionDialogClickListener(this, 2)) 
                    builder.setNegativeButton("取消", PermissionDialogClickListener(this, 3)) 
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    dialog.show()

                    // 设置按钮文字颜色
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.blue))
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.blue))
                }
            }
        }
    }

    // 用于处理位置权限的请求
    val locationPermissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        var allGranted = true
        permissions.forEach { (permission, isGranted) ->
            if (!isGranted) {
                allGranted = false
                return@forEach
            }
        }
        if (allGranted) {
            callback?.onGranted()
            dismiss() // 回调后再 dismiss
        } else {
            if (callback != null) {
                val deniedCount = AppHelper.getIntPref(0, "denied_$permission")
                if (deniedCount < 2) {
                    AppHelper.putIntPref("denied_$permission", deniedCount + 1)
                    callback.onDenied()
                    dismiss()
                } else {
                    val builder = AlertDialog.Builder(requireActivity())
                    builder.setMessage("您已拒绝授权位置权限，是否去设置页面开启？")
                    builder.setPositiveButton("确定", PermissionDialogClickListener(this, 4))
                    builder.setNegativeButton("取消", PermissionDialogClickListener(this, 5))
                    builder.setCancelable(false)
                    val dialog = builder.create()
                    dialog.show()

                    // 设置按钮文字颜色
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.blue))
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resources.getColor(R.color.blue))
                }
            }
        }
    }

    /**
     * Sets the explanation text and then launches the matching request in the same call, so the
     * text is in place when the system prompt appears.
     */
    override fun initView() {
        // The window is stretched to the full screen with no decor padding, and the empty
        // ColorDrawable replaces the default window background.
        val window = requireDialog().window!!
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = attributes
        window.setBackgroundDrawable(ColorDrawable())
        // Back presses and outside taps don't close it; the launcher callbacks and
        // PermissionDialogClickListener call dismiss.
        setCancelable(false)

        binding.clMask.visibility = View.GONE
        binding.clMask.visibility = View.VISIBLE// 确保可见

        when (permission) {
            "STORAGE" -> {
                binding.tvTipsTitle.text = "存储权限使用说明"
                binding.tvTipsContent.text = "APP正在向您获取“存储”权限，同意后，将用于以下用途：实现图片的读取、缓存和使用，图片的保存与分享。"

                // From API 33 (TIRAMISU) image access is asked through READ_MEDIA_IMAGES alone;
                // older versions ask for read and write external storage together.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val requiredPermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                    storagePermissionsLauncher.launch(requiredPermissions)

                } else {
                    val requiredPermissions = arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )

                    storagePermissionsLauncher.launch(requiredPermissions)
                }
            }
            "LOCATION" -> {
                binding.tvTipsTitle.text = "位置权限使用说明"
                binding.tvTipsContent.text = "为了在水印中准确展示地点、经纬度、海拔及天气等信息，或者您使用轨迹路线相关功能时精确记录，我们需获取您的位置权限。对于特殊水印(如速度、路线水印)及轨迹相关功能，我们会持续收集您的位置信息以保证准确显示。"
                val requiredPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

                locationPermissionsLauncher.launch(requiredPermissions)
            }
            Manifest.permission.CAMERA -> {
                binding.tvTipsTitle.text = "权限使用说明"
                binding.tvTipsContent.text = "APP正在向您获取“相机”权限，同意后，将用于以下用途：打开相机，拍摄照片。"

                singlePermissionLauncher.launch(permission)
            }
            Manifest.permission.RECORD_AUDIO -> {
                binding.tvTipsTitle.text = "权限使用说明"
                binding.tvTipsContent.text = "APP正在向您获取“麦克风”权限，用于在录制视频过程中记录声音。"

                singlePermissionLauncher.launch(permission)
            }
        }
    }

    override fun onClick(v: View) {
    }
}
