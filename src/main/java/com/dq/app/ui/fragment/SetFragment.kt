/*
 * Builds and drives a settings dialog. `initView` wires click handling, fills the login header,
 * the place text and the VIP panel, and `onClick` routes each tapped view to a screen, dialog,
 * permission request or `j` call. The static `instance` is set in `initView` and cleared in
 * `onDestroy`, so it is non-null only between those two calls. The companion object also holds
 * tree helpers: one builds a height-balanced tree from an array range, and four others traverse it
 * in pre-, in-, post- and level order.
 */
package com.dq.app.ui.fragment

import util.AppUtils
import helpers.AppHelper
import android.content.Context
import android.content.Intent
import android.view.View
import com.dq.app.databinding.FragmentSetBinding
import com.dq.app.ui.activity.CameraSetActivity
import com.dq.app.ui.activity.MainActivity
import com.dq.app.ui.activity.TaggedCallback
import com.dq.login.ui.LoginFragment
import com.dq.login.ui.UserInformationActivity
import com.dq.vip.BankVipManagerActivity
import com.dq.vip.VipManagerDialog
import com.dq.vip.VipStore
import com.hx.common.ui.base.BaseBindingDialogFragment
import com.hx.common.ui.dialog.DialogKeFu
import com.lanbemex.syxjdwzs.R
import config.AppConfig as LocationConfig
import java.util.LinkedList
import kotlin.reflect.j
import task.PermissionTask as PermissionCallback

class SetFragment : BaseBindingDialogFragment<FragmentSetBinding>(SetFragmentInflater),
    View.OnClickListener {
    companion object {
        @JvmField
        var instance: SetFragment? = null
        /**
         * Each recursive traversal returns an empty list for a null subtree, so an empty tree
         * yields an empty list. For the tree built in `initView`, in-order gives
         * 9,2,5,1,7,3,8,4,6, which is the input array order, because every root is the middle of
         * its range.
         */
        fun inOrder(poi: BinarySearchNode?): List<Int> {
            return if (poi == null) {
                emptyList()
            } else {
                inOrder(poi.left) + listOf(poi.value) + inOrder(poi.right)
            }
        }

        /**
         * For the `initView` tree, post-order gives 9,1,5,2,3,6,4,8,7.
         */
        fun postOrder(poi: BinarySearchNode?): List<Int> {
            return if (poi == null) {
                emptyList()
            } else {
                postOrder(poi.left) + postOrder(poi.right) + listOf(poi.value)
            }
        }

        /**
         * For the `initView` tree, pre-order gives 7,2,9,5,1,8,3,4,6.
         */
        fun preOrder(poi: BinarySearchNode?): List<Int> {
            return if (poi == null) {
                emptyList()
            } else {
                listOf(poi.value) + preOrder(poi.left) + preOrder(poi.right)
            }
        }

        /**
         * Covers `values[start..end]` inclusive, using the middle element as root and recursing on
         * each half; `start > end` ends the recursion with null. For 0..8 the middle is 4, giving
         * root 7; left range 0..3 gives root 2 and right range 5..8 gives root 8.
         */
        fun buildBalancedTree(values: IntArray, start: Int, end: Int): BinarySearchNode? {
            if (start > end) return null
            // Integer division rounds down, so for 0..3 the middle is 1, leaving one node on the
            // left and two on the right.
            val mid = (start + end) / 2
            val node = BinarySearchNode()
            node.value = values[mid]
            node.left = buildBalancedTree(values, start, mid - 1)
            node.right = buildBalancedTree(values, mid + 1, end)
            return node
        }

        /**
         * Breadth-first: `poll` takes the queue head and children are appended left then right, so
         * values come out level by level, for example 7,2,8,9,5,3,4,1,6.
         */
        fun levelOrder(root: BinarySearchNode?): List<Int> {
            if (root == null) return emptyList()
            val result = mutableListOf<Int>()
            val queue = LinkedList<BinarySearchNode>()
            queue.add(root)
            while (queue.isNotEmpty()) {
                val node = queue.poll()
                result.add(node.value)
                node.left?.let { queue.add(it) }
                node.right?.let { queue.add(it) }
            }
            return result
        }

    }
    override fun initView() {
        instance = this
        val startTime = System.currentTimeMillis()
        // 构造平衡二叉树
        val values = intArrayOf(9, 2, 5, 1, 7, 3, 8, 4, 6)
        // `end` is inclusive, hence `size - 1`.
        val root = buildBalancedTree(values, 0, values.size - 1)

        // 四种遍历方式
        preOrder(root).joinToString()
        inOrder(root).joinToString()
        postOrder(root).joinToString()
        levelOrder(root).joinToString()

        val b: FragmentSetBinding = binding

        b.btnClose.setOnClickListener(this)
        b.btnFeed.setOnClickListener(this)
        b.btnFilter.setOnClickListener(this)
        b.btnSet.setOnClickListener(this)
        b.btnAd.setOnClickListener(this)
        b.layerVipNo.setOnClickListener(this)

        b.textManager.setOnClickListener(this)
        b.btnContinue.setOnClickListener(this)
        b.btnKeFu.setOnClickListener(this)
        b.btnAddWater.setOnClickListener(this)
        b.btnAdd.setOnClickListener(this)
        b.btnRightBtm.setOnClickListener(this)
        b.btnReport.setOnClickListener(this)
        b.textPos.setOnClickListener(this)
        // `updateVipExpiry` at the end of this method decides which of the two VIP layers is
        // visible.
        b.layerVipYes.visibility = View.GONE

        // `layerLogin` gets a listener only in this branch, so its case in `onClick` is reachable
        // only when `j.ZenleTo` is false and `j.FatPoi` is 6.
        if (!j.ZenleTo && j.FatPoi == 6) {
            b.layerLogin.setOnClickListener(this)
            updateNickname() // 更新昵称显示
            b.go.visibility = View.VISIBLE
        } else {
            b.go.visibility = View.GONE
            b.textName.text = getString(R.string.app_name)
            b.icon.setImageResource(R.drawable.splash_image)
        }

        // When the selected area equals the not-found text, the stored address is shown; otherwise
        // the not-found text is shown.
        if (LocationConfig.userSelectArea == LocationConfig.locationNotFoundText
        ) {
            b.textPos.text = LocationConfig.userSelectAddress
        } else {
            b.textPos.text = LocationConfig.locationNotFoundText
        }

        updateVipExpiry()
    }


    fun updateNickname() {
        val b = binding
        // A missing preference counts as logged out.
        val isLoggedIn = AppHelper.getBooleanPref("login_state", false)

        if (isLoggedIn) {
            val nickname = j.nickName()
            b.textName.text = "昵称: $nickname" // 更新昵称显示
        } else {
            b.textName.text = "用户登录" // 更新昵称显示
        }
    }

    /**
     * Signed out in the profile screen: the drawer goes back to "用户登录".
     */
    fun logout() {
        // The preference is written before the refresh, because `updateNickname` reads it instead
        // of taking a parameter.
        AppHelper.putBooleanPref("login_state", false)
        updateNickname()
    }

    fun updateVipExpiry() {
        val b = binding
        val store = VipStore.instance
        val vipInfoMap = store.alipayConfig
        // No config gives "无", a non-empty `rd` is shown as is, and a config whose `rd` is null or
        // empty gives "永久".
        val refundDesc = if (vipInfoMap == null) {
            "无"
        } else if (!vipInfoMap.rd.isNullOrEmpty()) {
            vipInfoMap.rd
        } else {
            "永久"
        }


        // Requires both `ar == 1` and `isVip()`; a null config yields false.
        val isSuper = vipInfoMap?.let { it.ar == 1 && store.isVip() } ?: false
        val v= b.layerVipYes
        val v1= b.layerVipNo

        if (isSuper || store.isVip()  ) {
            // VIP到期时间显示
            v1.visibility = View.GONE
            v.visibility = View.VISIBLE

            val vipText = "会员有效期至$refundDesc"
            val textView = b.tvInfo
            textView.text = vipText

            val currentConfig = store.alipayConfig
            // A config with null or empty `rd` replaces "会员有效期至永久" with "VIP超级会员".
            if (currentConfig != null && currentConfig.rd.isNullOrEmpty()) {
                textView.text = "VIP超级会员"
            }

        } else {
            // 显示充值引导

            v1.visibility = View.VISIBLE
            v.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        // Taps flagged by `isRapidClick` are dropped before dispatch.
        if (AppUtils.isRapidClick()) return
        val id = v.id

        if (id == R.id.btnClose) {
            dismiss()
        } else if (id == R.id.layerVipNo || id == R.id.btnContinue || id == R.id.btnAd) {
            // These three views share the same action.
            j.d(requireContext())
        } else if (id == R.id.btnFilter) {
            // `!!` throws if no `MainActivity` instance is registered.
            val mainActivity: MainActivity = MainActivity.instance!!
            mainActivity.filterFragment = FilterFragment()
            // `commitNow` runs synchronously, so the filter fragment sits in `layerBtmFragment`
            // before this dialog is dismissed.
            mainActivity.supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.popup_window_anim, 0) // 弹出动画
                    .replace(R.id.layerBtmFragment, mainActivity.filterFragment!!)
                    .commitNow()

            dismiss()

        } else if (id == R.id.btnReport) {
            val mainActivity: MainActivity? = MainActivity.instance
            mainActivity!!.openPuzzleMode()
            dismiss()

            // 跳转到vip管理
        } else if (id == R.id.textManager) {
            val vipInfoMap = VipStore.instance.alipayConfig

            // A null config makes `?.pt` null, which is not 9, so the dialog path is taken.
            if (vipInfoMap?.pt == 9) {
                val activity = requireActivity()
                activity.startActivity(Intent(activity, BankVipManagerActivity::class.java))
            } else {
                VipManagerDialog(requireActivity()).show()
            }
        } else if (id == R.id.btnFeed) {
            com.bumptech.glide.DeltaMask_2.HighNet(requireContext(), "意见反馈")
        } else if (id == R.id.btnAddWater) {
            val activity = requireActivity()
            // `btnAdd` below differs only in passing 1 instead of 0 to `SetMenuAction`; both
            // request "STORAGE" with a `PermissionCallback` tagged 3.
            val action = SetMenuAction(this, 0)
            com.bumptech.glide.BackWater_2.requestPermission(activity, "STORAGE", PermissionCallback(3, action, activity))
        } else if (id == R.id.btnAdd) {
            val activity = requireActivity()
            val action = SetMenuAction(this, 1)
            com.bumptech.glide.BackWater_2.requestPermission(activity, "STORAGE", PermissionCallback(3, action, activity))
        } else if (id == R.id.textPos) {
            // The place row picks a nearby place for the watermark's position text.
            PoiFragment().show(requireActivity().supportFragmentManager, "PoiFragment")
        } else if (id == R.id.btnRightBtm) {
        } else if (id == R.id.btnSet) {
            val context: Context = requireContext()
            // Replaces any earlier callback with a no-op before launching.
            CameraSetActivity.destroyCallback = {}
            context.startActivity(Intent(context, CameraSetActivity::class.java))
        } else if (id == R.id.btnKeFu) {  // 客服功能
            DialogKeFu(requireContext()).show()

        }else if (id == R.id.layerLogin) {  // 用户登录/信息按钮
            val isLoggedIn = AppHelper.getBooleanPref("login_state", false)

            if (isLoggedIn) {
                // 已登录 - 跳转到用户信息界面
                val context: Context = requireActivity()
                // The callback is assigned before `startActivity`, so the static field already
                // holds this fragment's action when the activity opens.
                UserInformationActivity.callback = SetMenuAction(this, 2)
                context.startActivity(Intent(context, UserInformationActivity::class.java))

            } else {
                // 未登录 - 显示登录弹窗
                val loginFragment = LoginFragment()
                loginFragment.callback = TaggedCallback(5,this@SetFragment)
                loginFragment.show(requireActivity().supportFragmentManager, "login_fragment")
            }
        }
    }

    override fun onDestroy() {
        // Cleared before `super.onDestroy`, so `instance` never points at a destroyed fragment.
        instance = null
        super.onDestroy()

    }


}
