package com.dq.login.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dq.login.databinding.FragmentLoginBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.login.hw.ui.UserAgreementSpan

/**
 * SMS login sheet: a phone number (11 characters) and a verification code (at least 4), sent
 * through HXCurrencySDK (getVerifyCode, loginInit) by LoginClickListener once the user agreement
 * and privacy policy are ticked. The result goes to callback and to the shared loginCallback.
 */
class LoginFragment : BottomSheetDialogFragment() {

    /**
     * Set between onCreateView and onDestroyView.
     */
    var binding: FragmentLoginBinding? = null

    @JvmField
    var callback: LoginResultListener? = null

    @JvmField
    var agreedToTerms = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
        this.binding = binding
        activityHolder = this
        binding.ivClose.setOnClickListener(LoginClickListener(this, 0))
        binding.tvGetCode.setOnClickListener(LoginClickListener(this, 1))
        binding.tvLogin.setOnClickListener(LoginClickListener(this, 2))
        binding.etPhone.addTextChangedListener(LoginTextWatcher(this, binding, 0))
        binding.etCode.addTextChangedListener(LoginTextWatcher(this, binding, 1))
        binding.ivClearPhone.setOnClickListener(ClearInputClickListener(binding, 0))
        binding.ivClearCode.setOnClickListener(ClearInputClickListener(binding, 1))
        binding.checkbox.setOnCheckedChangeListener { _, isChecked -> agreedToTerms = isChecked }
        val builder = SpannableStringBuilder("我已阅读并同意《用户协议》和《隐私政策》")
        // 7 to 13 is 《用户协议》, 14 to 20 is 《隐私政策》.
        builder.setSpan(UserAgreementSpan(), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#0A59F7")), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(PrivacyPolicySpan(), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#0A59F7")), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = builder
        setLoginEnabled(false)
        return binding.root
    }

    fun getPhone(): String = binding!!.etPhone.text.toString().trim()

    fun getCode(): String = binding!!.etCode.text.toString().trim()

    /**
     * Login is enabled while both fields hold text (LoginTextWatcher).
     */
    fun setLoginEnabled(enabled: Boolean) {
        binding!!.tvLogin.isEnabled = enabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        if (activityHolder === this) {
            activityHolder = null
        }
    }

    companion object {
        /**
         * The sheet on screen, for the agreement links.
         */
        @JvmField
        var activityHolder: LoginFragment? = null

        /**
         * Told about every successful SMS login.
         */
        @JvmField
        var loginCallback: LoginResultListener? = null
    }
}
