package com.dq.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import kotlin.math.roundToInt

/**
 * Looks at a screen as a user meets it (run under @GraphicsMode(NATIVE) and
 * @Config(qualifiers = PHONE)): draws it to target/screens/<name>.png, and touches controls
 * the way a finger does, down and up at the control's centre sent through its window.
 */
object ScreenCheck {

    const val PHONE = "w360dp-h640dp-xxhdpi"

    /** Draws the window that holds [view] (an activity's or a dialog's), then those holding [over], to target/screens/<name>.png. */
    fun snapshot(view: View, name: String, vararg over: View): Bitmap {
        val root = view.rootView
        settle(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        for (window in listOf(root) + over.map { it.rootView.also(::settle) }) window.draw(Canvas(bitmap))
        val out = File("target/screens/$name.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    /**
     * Sends a touch (down, up) at [view]'s centre (or at [at]'s, a word or part the user sees on it) through
     * its window. True when [view]'s own click listener ran; with [run] false the listener is only recorded,
     * not run, and stays in place.
     */
    fun touchReaches(view: View, run: Boolean = true, at: View = view): Boolean {
        val root = view.rootView
        settle(root)
        if (!onScreen(at)) at.requestRectangleOnScreen(Rect(0, 0, at.width, at.height), true)
        settle(root)
        val info = ReflectionHelpers.getField<Any?>(view, "mListenerInfo") ?: return false
        val listener = ReflectionHelpers.getField<View.OnClickListener?>(info, "mOnClickListener") ?: return false
        var reached = false
        ReflectionHelpers.setField(info, "mOnClickListener", View.OnClickListener {
            reached = true
            if (run) listener.onClick(it)
        })
        try {
            val (x, y) = centre(at)
            val down = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            ReflectionHelpers.setField(info, "mOnClickListener", listener)
        }
        return reached
    }

    /**
     * Every shown view under [root] that code listens to for clicks: non-zero, inside the window
     * and reached by a touch at its centre (the listeners are recorded, not run). [skip] leaves
     * out views and their subtrees.
     */
    fun assertControlsReachable(root: View, vararg skip: View) {
        val failures = mutableListOf<String>()
        for (view in listened(root, skip.toSet())) {
            val name = describe(view)
            if (view.width == 0 || view.height == 0) failures += "$name has size ${view.width}x${view.height}"
            else if (!touchReaches(view, run = false)) failures += "$name is not reached by a touch at its centre"
            else if (!onScreen(view)) failures += "$name lies outside the window"
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** Pairs of shown, non-empty texts under [root] whose boxes overlap (text drawn over text). */
    fun assertNoTextOverText(root: View, vararg skip: View) {
        settle(root.rootView)
        val texts = shown(root, skip.toSet()).filterIsInstance<TextView>()
            .filter { it.text.isNotBlank() && it.width > 0 && it.height > 0 }
        val overlaps = mutableListOf<String>()
        for (i in texts.indices) for (j in i + 1 until texts.size) {
            val a = box(texts[i]); val b = box(texts[j])
            if (Rect.intersects(a, b)) overlaps += "${describe(texts[i])} over ${describe(texts[j])}"
        }
        assertTrue(overlaps.joinToString("\n"), overlaps.isEmpty())
    }

    /** The views under [root] that are shown (each ancestor visible) and have a click listener. */
    fun listened(root: View, skip: Set<View> = emptySet()): List<View> =
        shown(root, skip).filter { it.hasOnClickListeners() }

    private fun shown(view: View, skip: Set<View>): List<View> {
        if (view in skip || view.visibility != View.VISIBLE) return emptyList()
        val all = mutableListOf(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) all += shown(view.getChildAt(i), skip)
        return all
    }

    private fun settle(root: View) {
        shadowOf(Looper.getMainLooper()).idle()
        if (root.isLayoutRequested || root.width == 0) {
            val w = root.resources.displayMetrics.widthPixels
            val h = root.resources.displayMetrics.heightPixels
            if (root.width == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, w, h)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The view's box in its window, through each ancestor's scroll and each view's own scale and move. */
    fun box(view: View): Rect {
        val r = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
        var v = view
        while (true) {
            v.matrix.mapRect(r)
            r.offset(v.left.toFloat(), v.top.toFloat())
            val parent = v.parent as? View ?: break
            r.offset(-parent.scrollX.toFloat(), -parent.scrollY.toFloat())
            v = parent
        }
        return Rect(r.left.roundToInt(), r.top.roundToInt(), r.right.roundToInt(), r.bottom.roundToInt())
    }

    private fun centre(view: View): Pair<Float, Float> {
        val r = box(view)
        return Pair(r.exactCenterX(), r.exactCenterY())
    }

    private fun onScreen(view: View): Boolean {
        val r = box(view)
        val root = view.rootView
        val (x, y) = centre(view)
        return r.width() > 0 && r.height() > 0 && x >= 0 && y >= 0 && x < root.width && y < root.height
    }

    private fun describe(view: View): String {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.take(12)
        return listOfNotNull(view.javaClass.simpleName, id?.let { "#$it" }, text?.let { "\"$it\"" }).joinToString(" ") +
            " at " + box(view).toShortString()
    }
}
