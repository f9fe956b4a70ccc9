/*
 * Packs several unrelated deferred jobs into one Runnable, choosing the job by kind when run and
 * casting first and second to whatever that job needs, so a wrong pairing fails only at run time.
 * The constructors just fill the fields. The ZenleTo_2 constructor fixes kind 4. Kind 6 and any
 * other unmatched kind take the else branch, which wraps a bitmap and posts a kind 5 instance to a
 * view, so the two jobs run in sequence. Kind 7 can repost itself through DelayedTask until the
 * operator lookup stops returning its wait code.
 */
package ad.bridge

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Message
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.baidu.oauth.sdkbqt.auth.ZenleTo_2
import com.huantansheng.easyphotos.models.puzzle.PuzzleView
import com.huantansheng.easyphotos.ui.PuzzleActivity
import delayedtask.DelayedTask
import reporting.Reporter
import carrier.OperatorInfo
import carrier.OperatorResolver
import carrier.ResultCode
import synclistener.ErrorListener
import synctask.SyncCallback
import synctask.SyncResult
import mainthread.MainHandler

class MultiTaskRunnable : Runnable {
    /**
     * Selects the branch in run(); kinds 0 to 5 and 7 have their own branches, and every other
     * value takes the else branch.
     */
    @JvmField
    val kind: Int
    @JvmField
    val first: Any?
    @JvmField
    var second: Any?

    // Takes the two targets in swapped order; the flag only selects this overload.
    constructor(second: Any?, first: Any?, kind: Int, unused: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(progressView: ZenleTo_2) {
        kind = 4
        first = progressView
        second = null
    }

    override fun run() {
        when (kind) {
            0 -> {
                val src = first as AppStatusSource
                // Attaches the application context rather than the passed context, so src keeps
                // the application-wide context and not that one.
                val ctx = ((second as Context).applicationContext)
                src.attach(ctx)
                MainThreadRunner.recordTestValue(second as Context, MultiTaskRunnable::class.java.name)
            }

            1 -> {
                (first as AdSdkBridge).onInit(second as MediationInitConfig)
            }

            2 -> {
                val adLoader = first as AdLoader
                // Nothing is shown until the loader holds an ad; a null parent is also skipped.
                if (adLoader.ad != null) {
                    val parent = second as ViewGroup?
                    parent?.let {
                        // Clears earlier children so show() starts from an empty container.
                        it.removeAllViews()
                        val context = it.context
                        if (context is Activity) {
                            val decor = context.findViewById<ViewGroup>(android.R.id.content)
                            // A detached parent in an Activity is added invisibly (alpha 0) to the
                            // content root so it is attached while show() runs, then removed with
                            // alpha restored; the return skips the second show() below.
                            if (it.parent == null) {
                                decor?.let {
                                    parent.alpha = 0.0f
                                    decor.addView(parent)
                                }
                                adLoader.show(parent)
                                decor?.let {
                                    decor.removeView(parent)
                                    parent.alpha = 1.0f
                                }
                                return
                            }
                        }
                        // Reached when the parent already has a parent or its context is not an
                        // Activity.
                        adLoader.show(parent)
                    }
                }
            }

            3 -> {
                val sync = first as SyncCallback
                // The listener runs while holding sync.lock, so it cannot overlap other code that
                // locks the same object.
                synchronized(sync.lock) {
                    (sync.listener as ErrorListener).onFailure((second as SyncResult).detail())
                }
            }

            4 -> {
                val progressView = first as ZenleTo_2
                // Only while progress is below 100: the string goes to LookMark as a what=1
                // message, and any pending copy of this runnable is dropped from that handler.
                if (progressView.getProgress() < 100) {
                    val msg = Message()
                    msg.what = 1
                    msg.obj = second as String
                    progressView.LookMark.sendMessage(msg)
                    progressView.LookMark.removeCallbacks(this)
                }
            }

            5 -> {
                val puzzleView = first as PuzzleView
                // With no JobTook the drawable is dropped and nothing is redrawn.
                val piece = puzzleView.JobTook
                if (piece != null) {
                    piece.ZenleTo(second as BitmapDrawable)
                    // The piece is read again after ZenleTo, which may have replaced it.
                    val current = puzzleView.JobTook
                    val imageM = com.huantansheng.easyphotos.models.puzzle.DeltaMask_2.AtUtil(
                        current.DeltaMask,
                        current.AtUtil
                    )
                    // The value built from DeltaMask and AtUtil is copied into BackWater, FatPoi
                    // is cleared, and postInvalidate requests a redraw from any thread.
                    current.BackWater.set(imageM)
                    current.FatPoi(null)
                    puzzleView.postInvalidate()
                }
            }

            7 -> {
                val ctx = second as Context
                val reporter = first as Reporter?
                try {
                    val cached = OperatorResolver.operatorOf(ctx)
                    // Any cached code other than "41128" is final: it is reported and the SIM is
                    // not read.
                    if (cached != "41128") {
                        if (reporter != null) {
                            Reporter.report(ResultCode(cached))
                        }
                        return
                    }
                    val sim = (ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                    var simOperator = sim.simOperator
                    // A SIM that is not ready counts as blank, which maps to index -1 and type
                    // "0".
                    if (sim.simState != TelephonyManager.SIM_STATE_READY) {
                        simOperator = ""
                    }
                    val operatorIndex = when (simOperator) {
                        "46000" -> 0
                        "46001" -> 1
                        "46002" -> 2
                        "46003" -> 3
                        "46004" -> 4
                        "46005" -> 5
                        "46006" -> 6
                        "46007" -> 7
                        "46008" -> 8
                        "46009" -> 9
                        "46011" -> 10
                        else -> -1
                    }
                    // Example: "46001" gives index 1 and type "3"; "46003" gives 3 and "2".
                    val simType = when (operatorIndex) {
                        0, 2, 4, 7, 8 -> "1"
                        1, 6, 9 -> "3"
                        3, 5, 10 -> "2"
                        else -> "0"
                    }
                    val info = (OperatorResolver.operators.value as Map<*, *>)[simType] as OperatorInfo?
                    if (info != null) {
                        // The "-11128" code makes this same runnable retry later through the main
                        // handler instead of reporting.
                        if (info.result.code == "-11128") {
                            MainHandler.instance(ctx).post(DelayedTask(25, this, info))
                            return
                        }
                        if (reporter != null) {
                            Reporter.report(info.result)
                        }
                        return
                    }
                    // Reporter.report is static; reporter only decides whether any result is
                    // reported.
                    if (reporter == null) {
                        return
                    }
                    // No entry for the SIM type reports "11128".
                    Reporter.report(ResultCode("11128"))
                } catch (err: Exception) {
                    if (reporter != null) {
                        // Falls back to "unknow" when the exception has no message.
                        Reporter.report(ResultCode(err.message ?: "unknow"))
                    }
                }
            }

            else -> {
                // The view is passed as first of a kind 5 runnable, whose branch casts it to
                // PuzzleView.
                val pv: View = ((first as TaskRunnable).activity as PuzzleActivity).KtlUtils
                // Wraps the bitmap with the view's resources so its density comes from that view.
                val bd = BitmapDrawable(pv.resources, second as Bitmap)
                pv.post(MultiTaskRunnable(5, pv, bd))
            }
        }
    }

}
