/*
 * Turns a single View click into one action picked by kind, after casting target to the type that
 * action needs. Most branches open the watermark editor, finish a screen or dismiss a dialog; the
 * favourite toggle and the feedback form do more work. Shared state lives in WatermarkStore: the
 * selected type and sub index say which watermark is meant, collectArray holds favourites as x/y
 * objects and is persisted by saveCollectArray, and isDirty gates the editor launches. After a
 * favourite change, the open watermark list, if any, is redrawn.
 */
package listener

import helpers.AppHelper
import util.showToast
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.dq.app.databinding.ItemWatermarkBinding
import com.dq.app.ui.activity.PhotoAlbumActivity
import com.dq.app.ui.activity.ReportActivity
import com.dq.app.ui.activity.SettingsActivity
import com.dq.app.ui.adapter.PuzzleImageAdapter
import com.dq.app.ui.adapter.WatermarkAdapter
import com.dq.app.ui.fragment.FeedbackFragment
import com.dq.app.ui.fragment.WatermarkListFragment
import com.dq.app.ui.watermark.WaterAdapter16To1
import com.dq.app.ui.watermark.WaterAdapter16To2
import com.dq.app.ui.watermark.WaterAdapter16To3
import com.dq.app.ui.watermark.WaterAdapter17To3
import com.dq.app.ui.watermark.WaterAdapter1To1
import com.dq.app.ui.watermark.WaterAdapter1To7
import com.dq.app.ui.watermark.WaterAdapter3To13
import com.dq.vip.DialogHold
import com.dq.vip.NewAgreementDialogFragment
import com.dq.vip.VipCancelActivity
import com.hx.common.ui.dialog.CustomDialog
import com.lanbemex.syxjdwzs.R
import com.qq.e.o.utils.ToastUtil
import helpers.AppHelper as PrefUtils
import config.AppConfig as WatermarkStore
import util.AppUtils

/**
 * 按 [kind] 分派到不同页面的点击处理。
 */
class MultiActionClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    /** 固定为 `kind == 0`，第二个参数不使用 */
    constructor(
        adapter: PuzzleImageAdapter,
        @Suppress("UNUSED_PARAMETER") dummy: Int,
    ) : this(
        kind = 0,
        target = adapter
    )

    /**
     * The cast that each branch makes must match kind, or a ClassCastException is thrown. Any kind
     * outside 0–16 is treated as a CustomDialog target.
     */
    override fun onClick(view: View) {
        when (kind) {
            /** 仅做类型转换，无其他操作 */
            0 -> {
                val adapter = target as PuzzleImageAdapter
            }

            /** 水印列表项 — 打开编辑页 */
            1 -> {
                val adapter = target as WatermarkAdapter
                AppUtils.startEditActivity(adapter.context)
            }

            /** 列表项 [ItemWatermarkBinding] 收藏按钮：已收藏则取消，否则加入收藏 */
            2 -> {
                val binding = target as ItemWatermarkBinding
                // The branch depends on hasCollectedItem(). On true it removes the entry for the
                // current selection and shows the uncollected icon. On false it appends a new x/y
                // entry and shows the collected icon.
                if (WatermarkStore.hasCollectedItem()) {
                    val collected = WatermarkStore.collectArray
                    // Scans for the first object whose x and y equal the selected type and sub
                    // index; e.g. selection (2, 5) matches only {x:2, y:5}. The break after
                    // removeAt matters because removal shifts later items down and shortens the
                    // array, so the loop must not go on over the old range.
                    for (i in 0 until collected.size) {
                        if (collected.getJSONObject(i)["x"] == WatermarkStore.selectTypeIndex &&
                            collected.getJSONObject(i)["y"] == WatermarkStore.selectSubIndex
                        ) {
                            collected.removeAt(i)
                            WatermarkStore.saveCollectArray()
                            break
                        }
                    }
                    // The icon switches to uncollected even when no entry matched and nothing was
                    // removed.
                    binding.collectButton.setImageResource(R.drawable.btn_collect)
                } else {
                    val item = JSONObject()
                    item["x"] = WatermarkStore.selectTypeIndex
                    item["y"] = WatermarkStore.selectSubIndex
                    WatermarkStore.collectArray.add(item)
                    WatermarkStore.saveCollectArray()
                    binding.collectButton.setImageResource(R.drawable.btn_collected)
                }
                // Redraws the open watermark list so its star state follows the change; with no
                // list open this is skipped.
                WatermarkListFragment.current?.watermarkAdapter?.notifyDataSetChanged()
            }

            /** 相册 — 进入选择模式 */
            3 -> {
                val activity = target as PhotoAlbumActivity
                activity.photoAdapter!!.selectMode = true
                activity.photoAdapter!!.notifyDataSetChanged()
                activity.binding.layerMuti.setVisibility(View.VISIBLE)
            }

            /** 报告页 — 关闭 */
            4 -> {
                (target as ReportActivity).finish()
            }

            /** 设置页 — 返回 */
            5 -> {
                val binding = target as SettingsActivity
                binding.finish()
            }

            /** 反馈页 — 提交 */
            6 -> {
                val fragment = target as FeedbackFragment
                // The trim predicate drops leading and trailing characters at or below a space, so
                // "  hi\n" becomes "hi" and an all-whitespace entry counts as empty.
                val content = fragment.binding!!.contentInput.text.toString().trim { it <= ' ' }
                val contact = fragment.binding!!.contactInput.text.toString().trim { it <= ' ' }
                // Content is checked before contact, so when both are empty only the content toast
                // appears and the screen stays open.
                if (TextUtils.isEmpty(content)) {
                    showToast(fragment.requireActivity(), "反馈内容不能为空")
                    return
                }
                if (TextUtils.isEmpty(contact)) {
                    showToast(fragment.requireActivity(), "联系方式不能为空")
                    return
                }
                // Only after both checks pass does it show the success toast and finish the
                // hosting activity.
                showToast(fragment.requireActivity(), "提交成功")
                fragment.requireActivity().finish()
            }

            /** `WaterAdapter16To1` — 打开编辑页 */
            7 -> {
                val adapter = target as WaterAdapter16To1
                // The editor opens only while WatermarkStore.isDirty is false; the same gate is
                // repeated in kinds 8 to 13.
                if (!WatermarkStore.isDirty) {
                    AppUtils.startEditActivity(adapter.context)
                }
            }

            /** `WaterAdapter16To2` — 打开编辑页 */
            8 -> {
                val adapter = target as WaterAdapter16To2
                if (!WatermarkStore.isDirty) {
                    // This adapter supplies its context through mContext rather than context.
                    AppUtils.startEditActivity(adapter.mContext)
                }
            }

            /** `WaterAdapter16To3` — 打开编辑页 */
            9 -> {
                val adapter = target as WaterAdapter16To3
                if (!WatermarkStore.isDirty) {
                    AppUtils.startEditActivity(adapter.context)
                }
            }

            /** `WaterAdapter17To3` — 打开编辑页 */
            10 -> {
                val adapter = target as WaterAdapter17To3
                if (!WatermarkStore.isDirty) {
                    AppUtils.startEditActivity(adapter.context)
                }
            }

            /** `WaterAdapter1To1` — 打开编辑页 */
            11 -> {
                val adapter = target as WaterAdapter1To1
                if (!WatermarkStore.isDirty) {
                    AppUtils.startEditActivity(adapter.context)
                }
            }

            /** `WaterAdapter1To7` — 打开编辑页 */
            12 -> {
                val adapter = target as WaterAdapter1To7
                if (!WatermarkStore.isDirty) {
                    AppUtils.startEditActivity(adapter.context)
                }
            }

            /** `WaterAdapter3To13` — 打开编辑页 */
            13 -> {
                val adapter = target as WaterAdapter3To13
                if (!WatermarkStore.isDirty) {
                    AppUtils.startEditActivity(adapter.context)
                }
            }

            /** 挽留弹窗关闭：累计关闭次数后回调并关闭 */
            14 -> {
                val dialog = target as DialogHold
                // Reads the stored hold_times count with 0 as the fallback, adds one and writes it
                // back, then logs whether the new count has reached 3; e.g. a stored 2 becomes 3
                // and the log reads true 3.
                AppHelper.putIntPref("hold_times", AppHelper.getIntPref(0, "hold_times") + 1)
                println(
                    "closeHold-" + (AppHelper.getIntPref(0, "hold_times") >= 3) + ' ' +
                        AppHelper.getIntPref(0, "hold_times")
                )
                // onCancel runs before dismiss, so the callback sees the dialog still showing.
                dialog.onCancel.invoke()
                dialog.dismiss()
            }

            /** 协议弹窗：关闭并回调确认 */
            15 -> {
                val dialog = target as NewAgreementDialogFragment
                dialog.dismiss()
                // The dialog is dismissed first and the confirm callback runs afterwards; with a
                // null confirmListener nothing is called.
                dialog.confirmListener?.onConfirm()
            }

            /** 注销页 — 返回 */
            16 -> {
                val binding = target as VipCancelActivity
                binding.finish()
            }

            /** 关闭对话框，并结束其关联的 Activity */
            else -> {
                val dialog = target as CustomDialog
                dialog.dismiss()
                // Dismissal always happens. The owning activity is finished only when idProvider
                // is set, and the isFinishing check avoids finishing one that is already closing.
                val controller = dialog.idProvider ?: return
                val act = controller.activity
                if (!act.isFinishing) {
                    act.finish()
                }
            }
        }
    }
}
