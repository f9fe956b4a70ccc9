/*
 * Handles the two buttons of the go-to-settings alerts that PermissionFragment shows after
 * repeated denials, choosing by the action code it was built with rather than by the clicked
 * button. Codes 0, 2 and 4 open this app's system details page through the fragment's
 * settingsLauncher; 1, 3, 5 and any other code dismiss the fragment.
 */
package com.hx.common.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * PermissionFragment pairs the codes as 0/1 for single permissions, 2/3 for storage and 4/5 for
 * location; which is never read.
 */
class PermissionDialogClickListener(val fragment: PermissionFragment, val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> { // 确定授权单项权限
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${fragment.requireActivity().packageName}"))
                fragment.settingsLauncher.launch(intent)
            }
            1 -> { // 取消授权
                fragment.dismiss()
            }
            2 -> { // 确定授权存储
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${fragment.requireActivity().packageName}"))
                fragment.settingsLauncher.launch(intent)
            }
            3 -> { // 取消授权
                fragment.dismiss()
            }
            4 -> { // 确定授权位置
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${fragment.requireActivity().packageName}"))
                fragment.settingsLauncher.launch(intent)
            }
            else -> { // 取消授权
                fragment.dismiss()
            }
        }
    }
}
