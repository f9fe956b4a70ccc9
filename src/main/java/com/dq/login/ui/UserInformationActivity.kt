/*
 * Shows the signed-in user's profile and routes its four tappable areas to UserInfoClickListener
 * with codes 0 to 3. Shown values are read from stored preferences in refreshUserInfo. onResume
 * calls refreshUserInfo, so the screen reloads each time it comes back to the foreground.
 * LogoutCallback invokes the companion callback after a successful sign-out.
 */
package com.dq.login.ui

import helpers.AppHelper
import android.graphics.Paint
import android.view.View
import com.bumptech.glide.Glide
import com.dq.login.databinding.ActivityUserInformationBinding
import com.hx.common.ui.base.BaseBindingActivity
import com.hx.currency.HXCurrencySDK
import com.lanbemex.syxjdwzs.R
import kotlin.reflect.j

class UserInformationActivity :
    BaseBindingActivity<ActivityUserInformationBinding>(ActivityUserInformationBinding::inflate) {

    /**
     * callback defaults to a no-op, so invoking it before anything is assigned does nothing; being
     * static, it keeps whatever was assigned last.
     */
    companion object {
        // 可由外部设置的回调
        @JvmField
        var callback: () -> Unit = {}
    }

    override fun initView() {
        val binding = this.binding
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 返回按钮
        binding.backButton.setOnClickListener(UserInfoClickListener(this, 0))

        binding.avatarLayout.setOnClickListener(UserInfoClickListener(this, 1))

        val signOutText=binding.signOutText
        signOutText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.wechatLayout.setOnClickListener(UserInfoClickListener(this, 2))


        // 注销按钮
        signOutText.setOnClickListener(UserInfoClickListener(this, 3))
    }


    /**
     * 刷新用户信息显示
     */
    fun refreshUserInfo() {
        val binding = this.binding

        // 显示昵称
        val username = j.nickName()
        binding.phoneText.text = username
        val userId = AppHelper.getStringPref("user_id")
        // The stored id goes through getDecryptUserId before display rather than being shown as
        // stored.
        binding.userIdText.text = HXCurrencySDK.getDecryptUserId(userId)
        
        // 显示用户手机号
        val userPhone = AppHelper.getStringPref("user_phone")
        val userPhoneText = binding.userPhoneText
        if (userPhone.isNotEmpty()) {
            userPhoneText.text = AppHelper.getStringPref("user_phone")
        } else {
            userPhoneText.text = "未绑定手机号"
        }
        
        // 显示微信绑定状态
        val wechatOpenId = AppHelper.getStringPref("user_openid")
        val wechatText = binding.wechatText

        // When an openid is stored, the WeChat row shows the nickname, not the openid.
        if (wechatOpenId.isNotEmpty()) {
            wechatText.text = j.nickName()
        } else {
            wechatText.text = "未绑定微信"
        }
        
        // 显示头像
        val avatarUrl = AppHelper.getStringPref("user_head")
        // With no stored avatar URL, Glide is skipped and the image view keeps what it already
        // shows.
        if (avatarUrl.isNotEmpty()) {
            // 使用 Glide 加载网络头像
            Glide.with(this)
                .load(AppHelper.getStringPref("user_head"))
                .placeholder(R.drawable.login_icon_default_avatar)
                .into(binding.avatarImage)
        }
    }
    
    override fun onResume() {
        super.onResume()
        refreshUserInfo()
    }

}
