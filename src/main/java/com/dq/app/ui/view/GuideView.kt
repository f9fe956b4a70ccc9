package com.dq.app.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * First-run guide overlay: dims the whole window with bgColor, leaves the target view uncovered in
 * the chosen shape, and places the custom guide view beside the target in the chosen direction,
 * moved by the builder's offsets. A tap anywhere on the overlay goes to the click listener.
 */
class GuideView(context: Context) : RelativeLayout(context) {

    /**
     * Eight placements: the four sides followed by the four corners, in that order.
     */
    enum class Direction {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        LEFT_TOP,
        LEFT_BOTTOM,
        RIGHT_TOP,
        RIGHT_BOTTOM;
    }

    /**
     * Nine shape constants; ordinal() follows declaration order, so reordering them changes the
     * ordinals.
     */
    enum class MyShape {
        CIRCULAR,
        ELLIPSE,
        RECTANGULAR,
        RECTANGULAR1,
        GUIDE1,
        GUIDE2,
        GUIDE2_1,
        GUIDE3,
        GUIDE4;
    }

    interface OnGuideClickListener {
        fun onAction()
    }

    /**
     * Holds the overlay being configured; setOffset and build act on it. build hands it over and
     * lets go of it, so the builder keeps no screen alive.
     */
    object Builder {
        private var current: GuideView? = null
        var guide: GuideView
            get() = checkNotNull(current) { "no guide being built" }
            set(value) {
                current = value
            }

        fun setOffset(offsetX: Int, offsetY: Int) {
            guide.offsetX = offsetX
            guide.offsetY = offsetY
        }

        fun build(): GuideView {
            return guide.also { current = null }
        }
    }

    private var targetView: View? = null
    private var customGuideView: View? = null
    private var direction = Direction.BOTTOM
    private var shape = MyShape.RECTANGULAR
    private var radius = 0
    private var bgColor = 0
    private var offsetX = 0
    private var offsetY = 0
    private var onclickListener: OnGuideClickListener? = null
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val targetRect = RectF()

    init {
        setWillNotDraw(false)
        // The hole is cut with CLEAR, which needs an offscreen layer of its own.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        clearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        setOnClickListener { onclickListener?.onAction() }
    }

    fun setTargetView(view: View) {
        targetView = view
    }

    fun setCustomGuideView(view: View) {
        customGuideView = view
    }

    fun setDirection(direction: Direction) {
        this.direction = direction
    }

    fun setShape(shape: MyShape) {
        this.shape = shape
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun setBgColor(color: Int) {
        bgColor = color
    }

    fun setOnclickListener(listener: OnGuideClickListener) {
        onclickListener = listener
    }

    /**
     * Adds the overlay over the activity's content. A target that is not laid out yet is measured
     * again once it is.
     */
    fun show() {
        val decor = (context as Activity).window.decorView as FrameLayout
        if (parent == null) {
            decor.addView(this, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        val target = targetView
        if (target != null && target.width == 0 && target.height == 0) {
            target.post { placeGuide() }
        } else {
            placeGuide()
        }
        visibility = View.VISIBLE
    }

    fun hide() {
        val group = parent as ViewGroup?
        group?.removeView(this)
    }

    private fun placeGuide() {
        val target = targetView
        if (target != null) {
            val targetLocation = IntArray(2)
            target.getLocationInWindow(targetLocation)
            val ownLocation = IntArray(2)
            getLocationInWindow(ownLocation)
            val left = (targetLocation[0] - ownLocation[0]).toFloat()
            val top = (targetLocation[1] - ownLocation[1]).toFloat()
            targetRect.set(left, top, left + target.width, top + target.height)
        }
        val guide = customGuideView
        if (guide != null) {
            if (guide.parent != this) {
                (guide.parent as ViewGroup?)?.removeView(guide)
                addView(guide)
            }
            guide.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val guideWidth = guide.measuredWidth
            val guideHeight = guide.measuredHeight
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.leftMargin = when (direction) {
                Direction.LEFT, Direction.LEFT_TOP, Direction.LEFT_BOTTOM -> targetRect.left.toInt() - guideWidth
                Direction.RIGHT, Direction.RIGHT_TOP, Direction.RIGHT_BOTTOM -> targetRect.right.toInt()
                Direction.TOP, Direction.BOTTOM -> targetRect.left.toInt()
            } + offsetX
            params.topMargin = when (direction) {
                Direction.TOP, Direction.LEFT_TOP, Direction.RIGHT_TOP -> targetRect.top.toInt() - guideHeight
                Direction.BOTTOM, Direction.LEFT_BOTTOM, Direction.RIGHT_BOTTOM -> targetRect.bottom.toInt()
                Direction.LEFT, Direction.RIGHT -> targetRect.top.toInt()
            } + offsetY
            // The card stays inside the window: above the target when there is no room below it.
            val window = parent as View
            if (params.topMargin + guideHeight > window.height) params.topMargin = targetRect.top.toInt() - guideHeight
            params.topMargin = params.topMargin.coerceIn(0, maxOf(0, window.height - guideHeight))
            params.leftMargin = params.leftMargin.coerceIn(0, maxOf(0, window.width - guideWidth))
            guide.layoutParams = params
        }
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawColor(bgColor)
        if (targetView != null) {
            when (shape) {
                MyShape.CIRCULAR -> canvas.drawCircle(
                    targetRect.centerX(),
                    targetRect.centerY(),
                    maxOf(targetRect.width(), targetRect.height()) / 2,
                    clearPaint
                )
                MyShape.ELLIPSE -> canvas.drawOval(targetRect, clearPaint)
                else -> canvas.drawRoundRect(targetRect, radius.toFloat(), radius.toFloat(), clearPaint)
            }
        }
        canvas.restoreToCount(layer)
        super.dispatchDraw(canvas)
    }
}
