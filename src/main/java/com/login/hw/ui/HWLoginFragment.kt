/*
 * Shows a non-dismissable bottom-sheet login dialog with a tappable agreement line, a close icon,
 * a skip link, a login button and a checkbox. Its views come from a binding that exists only
 * between onCreateView and onDestroy. Clicks and checkbox changes go to separate listener objects
 * that are given this fragment. The activity-result launcher and the countdown are created
 * together with the fragment, and the static loginListener is shared by every instance.
 */
package com.login.hw.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.dq.login.ui.LoginResultListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.login.hw.databinding.HwFragmentLoginBinding
import com.lanbemex.syxjdwzs.R
import oss.MultiCallback

class HWLoginFragment : BottomSheetDialogFragment() {

    var _binding: HwFragmentLoginBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroy, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!


    var agreed: Boolean = false

    val logTag = "HWLoginFragment"

    /**
     * helper holds the Lazy object itself, not its value, so callers read it through helper.value.
     */
    val helper = lazy(LoginLazy(0, this))

    /**
     * Registering in a property initializer runs during construction, before the fragment is
     * created, which is when the Activity Result API requires registration.
     */
    val loginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MultiCallback(1, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HwFragmentLoginBinding.inflate(layoutInflater)
        // Together these stop back presses and outside taps from dismissing the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        binding.tvSkip.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        setPanelVisible(false)

        val sslBuilder = SpannableStringBuilder()
        sslBuilder.append("我已阅读并同意《用户协议》和《隐私政策》")
        val userAgreementSpan = UserAgreementSpan()
        val privacySpan = PrivacySpan()
        // Offsets 7–13 cover 《用户协议》 at indices 7 to 12, and 14–20 cover 《隐私政策》 at indices 14 to
        // 19; end offsets are exclusive.
        sslBuilder.setSpan(userAgreementSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sslBuilder.setSpan(privacySpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        binding.tvAgreement.let { textView ->
            textView.text = sslBuilder
            val colorSpanUser = ForegroundColorSpan(Color.parseColor("#0A59F7"))
            val colorSpanPrivacy = ForegroundColorSpan(Color.parseColor("#0A59F7"))
            sslBuilder.setSpan(colorSpanUser, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sslBuilder.setSpan(colorSpanPrivacy, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // LinkMovementMethod makes the clickable spans respond to taps; setting the text again
            // gives the view the builder with the color spans added.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = sslBuilder
        }

        binding.ivClose.setOnClickListener(FragmentClickListener(this, 0))
        binding.tvLogin.setOnClickListener(FragmentClickListener(this, 2))
        binding.tvSkip.setOnClickListener(FragmentClickListener(this, 1))
        binding.checkbox.setOnCheckedChangeListener(CheckedChangeListener(0, this))

        return binding.root
    }

    /**
     * This is initialized at construction even though it is declared after onCreateView, so
     * setPanelVisible can start it from there.
     */
    val countdown = Countdown(this, 0)

    companion object {
        var loginListener: LoginResultListener? = null

    }

    fun setPanelVisible(visible: Boolean) {
        binding.apply {
            if (visible) {
                tvTips.visibility = View.VISIBLE
                ivTriangle.visibility = View.VISIBLE
                // Hiding the panel does not stop the countdown.
                countdown.start()
            } else {
                tvTips.visibility = View.GONE
                ivTriangle.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
