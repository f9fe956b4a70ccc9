/*
 * Holds four untyped slots whose meaning depends on the constructor that filled them. The
 * Context-Intent-BinderCall constructor prepares a blocking service binding, the single-Context
 * constructor prepares a tips dialog, and the four- and five-argument constructors store values in
 * different slot orders. bindAndCall binds the intent's service, waits on the latch it handed to
 * the connection, runs the BinderCall on the bound service and unbinds. createDialog reads its
 * context from ref and its title and body from latch and extra.
 */
package E

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import binder.BinderCall
import binder.LatchServiceConnection
import com.dq.login.ui.ConfirmListener
import com.dq.login.ui.DialogTips
import com.dq.login.ui.TipsClickListener
import com.lanbemex.syxjdwzs.R
import misc.MultiRoleHolder

import java.lang.ref.ReferenceQueue
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 四个通用槽位，按构造方式分别用于：绑定服务取值、资源弱引用表、提示对话框、位表构建。
 */
class AppComponents {
    /**
     * Each slot's type is whatever the chosen constructor put there, and readers cast it, so a
     * slot holding another type or null makes those casts throw.
     */
    @JvmField var extra: Any? = null
    @JvmField var ref: Any? = null
    @JvmField var latch: Any? = null
    @JvmField var context: Any? = null

    /**
     * Sign-in mode (the Baidu OAuth page's authorised call, JsBridgeTask): the sign-in screen and
     * the request it was opened with.
     */
    @JvmField var activity: Any? = null
    @JvmField var authUrl: Any? = null
    @JvmField var redirectUri: Any? = null
    @JvmField var scope: Any? = null

    /**
     * Run by the tips dialog's confirm button (TipsClickListener) before the dialog closes.
     */
    @JvmField var confirmListener: ConfirmListener? = null

    constructor(context: Context, intent: Intent, took: BinderCall) {
        this.context = context
        this.extra = intent
        this.ref = took
        // A latch of count one is released only once, so each instance serves a single binding.
        this.latch = CountDownLatch(1)
    }

    // 绑定服务，等待连接后取值；失败时返回 null
    fun bindAndCall(): Any? {
        // These casts need an instance built by the Context-Intent-BinderCall constructor.
        val context = this.context as Context
        val took = this.ref as BinderCall
        val latch = this.latch as CountDownLatch
        var bound: LatchServiceConnection? = null

        try {
            val connection = LatchServiceConnection(latch, took)
            // A refused bind returns null at once.
            if (!context.bindService(this.extra as Intent, connection, Context.BIND_AUTO_CREATE)) {
                return null
            }
            // await has no timeout, so the calling thread stays blocked until the latch reaches
            // zero.
            latch.await()
            // bound is set only after the wait, so a failure before this point skips the unbind in
            // the catch block.
            bound = connection
            // If the BinderCall throws, control goes to the catch, which unbinds and returns null.
            val result = took.call(connection.service)
            try {
                // Unbind errors are swallowed so that a result already obtained is still returned.
                context.unbindService(connection)
            } catch (ignore: Throwable) {
                ignore.message
            }
            return result
        } catch (t: Throwable) {
            try {
                t.message
            } finally {
                if (bound != null) {
                    try {
                        context.unbindService(bound)
                    } catch (ignore: Throwable) {
                        ignore.message
                    }
                }
            }
        }

        return null
    }

    /** The same call as bindAndCall, under the name the OAID provider uses. */
    fun getResult(): Any? = bindAndCall()

    /**
     * ref must be an Activity, because the screen width is read through its windowManager.
     */
    fun createDialog(): DialogTips {
        val context: Context = ref as Context
        val dialog = DialogTips(context, R.style.hx_common_dialog_custom)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var layoutParams: WindowManager.LayoutParams? = null
        val view: View = inflater.inflate(R.layout.dialog_tips, null, false)
        // missingId always holds the ID being looked up, so a null lookup names that view. For
        // example, if tv_cancel is found but tv_confirm is not, the message names tv_confirm.
        var missingId = R.id.tv_cancel
        val tvCancel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_cancel)
        if (tvCancel != null) {
            missingId = R.id.tv_confirm
            val tvConfirm = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_confirm)
            if (tvConfirm != null) {
                missingId = R.id.tv_content
                val tvContent = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_content)
                if (tvContent != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
                    if (tvTitle != null) {
                        missingId = R.id.view_h
                        if (ViewBindings.findChildViewById<View>(view, R.id.view_h) != null) {
                            missingId = R.id.view_title
                            if (ViewBindings.findChildViewById<View>(view, R.id.view_title) != null) {
                                missingId = R.id.view_v
                                if (ViewBindings.findChildViewById<View>(view, R.id.view_v) != null) {
                                    // The root is cast to ConstraintLayout, so the dialog_tips
                                    // layout root must be one.
                                    dialog.setContentView(view as ConstraintLayout)

                                    tvTitle.text = latch as String?
                                    tvContent.text = extra as String?
                                    tvCancel.setOnClickListener(TipsClickListener(this, dialog, 0))
                                    tvConfirm.setOnClickListener(TipsClickListener(this, dialog, 1))

                                    val window = dialog.window
                                    val windowManager = (context as Activity).windowManager
                                    val mDisplayMetrics = DisplayMetrics()
                                    windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
                                    if (window != null) {
                                        val decorView = window.decorView
                                        if (decorView != null) {
                                            decorView.setPadding(0, 0, 0, 0)
                                        }
                                    }
                                    if (window != null) {
                                        layoutParams = window.attributes
                                    }
                                    if (layoutParams != null) {
                                        // The width is four fifths of the screen width in integer
                                        // math, multiplied before dividing. A 1080-pixel screen
                                        // gives 4320 / 5 = 864 pixels.
                                        layoutParams.width = mDisplayMetrics.widthPixels * 4 / 5
                                    }
                                    if (window != null) {
                                        window.attributes = layoutParams
                                    }
                                    // Neither outside taps nor the back key close the dialog, so
                                    // closing it is left to code such as the button listeners.
                                    dialog.setCanceledOnTouchOutside(false)
                                    dialog.setCancelable(false)

                                    return dialog
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        context = first
        latch = second
        extra = third
        ref = fourth
    }

    /**
     * Fills the same four slots as the constructor above, but in a different order: latch, extra,
     * ref, context.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, ordered: Boolean) {
        latch = first
        extra = second
        ref = third
        context = fourth
    }

    /**
     * Sets up the slots createDialog reads: ref holds the context, latch the title string and
     * extra the content string.
     */
    constructor(context: Context) {
        ref = context
        latch = context.getString(R.string.login_string_tips_title)
        extra = context.getString(R.string.login_string_tips_content)
    }

    constructor()

}
