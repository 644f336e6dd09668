/*
 * Draws a translucent overlay outside a rectangular crop box, the box outline, an optional thirds
 * grid and, when resizable, four corner handles, and lets the user drag a corner or the whole box.
 * setCropViewSize must run after layout, because it reads width and height to compute
 * previewPadding (the letterbox between the view and the camera aspect ratio), then cropLimit and
 * a centred starting box. Touch handling edits cropBox in place, rejects changes that leave
 * cropLimit or go below minCropSize, and sets cropBoxWarningColor, which onDraw paints once and
 * then clears. crop maps the box from view pixels to bitmap pixels through previewPadding.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import cta.preview.CropBox
import com.peldenix.gdny.util.dp
import com.peldenix.gdny.util.extensions.bottomRange
import com.peldenix.gdny.util.extensions.crop
import com.peldenix.gdny.util.extensions.div
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isBiggerRatioThan
import com.peldenix.gdny.util.extensions.leftRange
import com.peldenix.gdny.util.extensions.minus
import com.peldenix.gdny.util.extensions.rightRange
import com.peldenix.gdny.util.extensions.size
import com.peldenix.gdny.util.extensions.topRange
import kotlin.jvm.internal.Ref
import timber.log.Timber

class ResizableCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : View(context, attrs, defStyleAttr, defStyleRes) {

    enum class TouchZone {
        LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM, CENTER, OUTSIDE
    }

    private val paint = Paint()
    /**
     * The setter also copies the value into gridVisible and picks resizeColor, which outranks
     * cropBoxColor for the outline; it runs during init before initialized is set, so its
     * invalidate draws nothing then.
     */
    var isResizable = false
        set(value) {
            resizeColor = if (value) {
                ContextCompat.getColor(context, R.color.talvaren_dark_blue)
            } else {
                null
            }
            field = value
            gridVisible = value
            invalidate()
        }
    /**
     * Null unless resizable.
     */
    private var resizeColor: Int? = null
    /**
     * One-shot outline color: set by rejected or near-limit touches, drawn by the next onDraw and
     * then cleared.
     */
    internal var cropBoxWarningColor: Int? = null
    /**
     * Copy of cropBoxWarningColor taken at the end of every moveCropBox call.
     */
    internal var lastCropBoxWarningColor: Int? = null
    /**
     * In dp; converted to pixels on every draw.
     */
    private var cropBoxStroke = 1
    /**
     * Total letterbox on each axis, covering both sides, kept even so halving it is exact.
     */
    private var previewPadding = Size(0, 0)
    /**
     * Bounds the box may not leave while being dragged; empty until setCropViewSize runs.
     */
    private var cropLimit = Rect()
    /**
     * In view pixels, edited in place by the touch handlers.
     */
    private var cropBox = Rect()
    var onTouchListener: OnCropEventListener? = null
    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture; null before the first press.
     */
    private var touchZone: TouchZone? = null
    /**
     * Previous finger position, used only to turn CENTER drags into deltas.
     */
    private var lastTouchPoint = Point()
    private val minCropSize: Int
    private val touchRange: Int
    private var cropBoxColor: Int
    private var overlayColor: Int
    private val handleColor: Int
    private var gridVisible: Boolean
    private var styleMode: Int
    /**
     * Guards onDraw against draws triggered while the constructor is still running.
     */
    private var initialized = false

    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.ResizableCropView, defStyleAttr, defStyleRes)
        // Each missing edge attribute leaves that edge at -1.
        ta.getDimensionPixelSize(R.styleable.ResizableCropView_left, -1).let {
            cropBox.left = it
        }
        ta.getDimensionPixelSize(R.styleable.ResizableCropView_top, -1).let {
            cropBox.top = it
        }
        ta.getDimensionPixelSize(R.styleable.ResizableCropView_right, -1).let {
            cropBox.right = it
        }
        ta.getDimensionPixelSize(R.styleable.ResizableCropView_bottom, -1).let {
            cropBox.bottom = it
        }

        // Smallest width and height adjustCropEdges allows; defaults to 40dp.
        minCropSize = ta.getDimensionPixelSize(R.styleable.ResizableCropView_minCropSize, (40).dpToPx(context))
        // Radius of the drawn handles; tripled, it is the hit range for corner grabs.
        touchRange = ta.getDimensionPixelSize(R.styleable.ResizableCropView_touchRange, 8.dpToPx(context))

        cropBoxColor = ta.getColor(R.styleable.ResizableCropView_cropBoxColor, ContextCompat.getColor(context, R.color.transparent))

        // The default is black at half alpha.
        overlayColor = ta.getColor(R.styleable.ResizableCropView_overlayColor, Color.parseColor("#80000000"))

        handleColor = ta.getColor(R.styleable.ResizableCropView_handleColor, ContextCompat.getColor(context, R.color.talvaren_dark_blue))

        gridVisible = ta.getBoolean(R.styleable.ResizableCropView_grid, false)

        // Because this goes through the setter after gridVisible was read, the grid attribute's
        // value is replaced by the resizable value.
        ta.getBoolean(R.styleable.ResizableCropView_resizable, false).let {
            isResizable = it
        }
        ta.getInt(R.styleable.ResizableCropView_styleMode, -1).let {
            styleMode = it
        }
        ta.recycle()
        initialized = true
    }

    fun setCropBoxStroke(value: Int) {
        cropBoxStroke = value
    }

    private fun Canvas.drawCropBoxStroke(paint: Paint, color: Int) {
        paint.style = Paint.Style.STROKE
        paint.color = color
        paint.strokeWidth = cropBoxStroke.toFloat().dpToPx(this@ResizableCropView.context)
        drawRect(cropBox, paint)
    }

    /**
     * Splits the box into thirds with integer steps: for a 301 px wide box at left 0 the lines
     * fall at 100 and 200, so the last column is one pixel wider.
     */
    private fun Canvas.drawGrid(paint: Paint) {
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        paint.strokeWidth = 1f.dpToPx(context)
        val left1 = cropBox.left + cropBox.width() / 3
        drawLine(left1, cropBox.top, left1, cropBox.bottom, paint)
        val left2 = left1 + cropBox.width() / 3
        drawLine(left2, cropBox.top, left2, cropBox.bottom, paint)
        val top1 = cropBox.top + cropBox.height() / 3
        drawLine(cropBox.left, top1, cropBox.right, top1, paint)
        val top2 = top1 + cropBox.height() / 3
        drawLine(cropBox.left, top2, cropBox.right, top2, paint)

    }

    /**
     * The top and bottom bands span the full width while the side bands cover only the box's
     * height, so no pixel is filled twice and the translucent color stays even.
     */
    private fun Canvas.drawOverlay(paint: Paint) {
        paint.style = Paint.Style.FILL
        paint.color = overlayColor

        drawRect(Rect(0, 0, width, cropBox.top), paint)
        drawRect(Rect(0, cropBox.bottom, width, height), paint)
        drawRect(Rect(0, cropBox.top, cropBox.left, cropBox.bottom), paint)
        drawRect(Rect(cropBox.right, cropBox.top, width, cropBox.bottom), paint)
    }

    /**
     * Moves the box from view coordinates into preview coordinates by removing half the letterbox
     * on each axis, in left, top, right, bottom order.
     */
    private fun getPoints(): List<Int> {
        return listOf(cropBox.left - (previewPadding.width / 2),
                cropBox.top - (previewPadding.height / 2),
                cropBox.right - (previewPadding.width / 2),
                cropBox.bottom - (previewPadding.height / 2))
    }

    /**
     * Each preview coordinate is scaled by bitmap width over preview width, multiplying first to
     * keep integer precision, and the same width ratio is used for vertical coordinates. With a
     * 1080 px view, no padding and a 2160 px bitmap, a left of 100 becomes 200.
     */
    fun crop(bitmap: Bitmap): Bitmap {
        getPoints().let {
            Timber.d("crop point $it")
            return bitmap.crop(it.map { x -> x * bitmap.width / (this@ResizableCropView.width - previewPadding.width) }.toTypedArray())
        }
    }

    /**
     * Member extension, callable only with this view in scope: it gives a FrameLayout child
     * margins that place its top-left at the box's preview-space corner plus the given offsets,
     * and does nothing for other layout params. setMargins returns Unit, so invalidate runs
     * whenever the cast succeeds.
     */
    fun View.fitToCrop(leftDp: Int, topDp: Int) {
        val layoutParams = (this.layoutParams as? FrameLayout.LayoutParams)
        layoutParams?.setMargins(
                leftDp.dp + cropBox.left - (previewPadding.width / 2),
                topDp.dp + cropBox.top - (previewPadding.height / 2),
                layoutParams.rightMargin - (previewPadding.width / 2),
                layoutParams.bottomMargin - (previewPadding.height / 2))
                ?.also {
                    this.invalidate()
                }
    }

    /**
     * The overlay is drawn first and the handles last so they stay on top; the outline prefers the
     * warning color, then resizeColor, then cropBoxColor.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!initialized) {
            return
        }

        // All draw helpers share this Paint, and each sets its own style, color and width before
        // drawing.
        paint.run {
            isAntiAlias = true
            strokeJoin = Paint.Join.ROUND
        }

        Timber.d("onDraw: cropBox - $cropBox")

        canvas.drawOverlay(paint)

        canvas.drawCropBoxStroke(paint, (cropBoxWarningColor ?: resizeColor) ?: cropBoxColor)
        // Clearing here makes a warning last one frame unless the next touch sets it again.
        cropBoxWarningColor = null

        if (gridVisible) {
            canvas.drawGrid(paint)
        }

        if (isResizable) {
            canvas.drawCropHandles(paint)
        }
    }

    /**
     * Filled circles of radius touchRange are centred on the four corners.
     */
    private fun Canvas.drawCropHandles(paint: Paint) {
        paint.style = Paint.Style.FILL
        paint.color = handleColor
        drawHandle(cropBox.left, cropBox.top, touchRange, paint)
        drawHandle(cropBox.right, cropBox.top, touchRange, paint)
        drawHandle(cropBox.left, cropBox.bottom, touchRange, paint)
        drawHandle(cropBox.right, cropBox.bottom, touchRange, paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Returning false while not resizable lets the touch reach views underneath.
        if (!isResizable) return false

        val touchPoint = Point(event.x.toInt(), event.y.toInt())

        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                lastTouchPoint = touchPoint
                // The hit range is three times touchRange, wider than the drawn handle radius.
                touchZone = findTouchZone(touchPoint, touchRange * 3)
                if (touchZone != TouchZone.OUTSIDE) {
                    // The listener fires once per press that lands anywhere other than OUTSIDE.
                    onTouchListener?.event()
                }
            }

            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // A move with no recorded press leaves touchZone null and is consumed without
                // change.
                touchZone?.let {
                    // OUTSIDE presses are consumed for the whole gesture without editing the box.
                    when (it) {
                        // Corner drags pass the finger position as absolute new edges, giving only
                        // the two edges that meet at that corner.
                        TouchZone.LEFT_TOP -> adjustCropEdges(touchPoint.x, null, touchPoint.y, null)
                        TouchZone.RIGHT_TOP -> adjustCropEdges(null, touchPoint.x, touchPoint.y, null)
                        TouchZone.LEFT_BOTTOM -> adjustCropEdges(touchPoint.x, null, null, touchPoint.y)
                        TouchZone.RIGHT_BOTTOM -> adjustCropEdges(null, touchPoint.x, null, touchPoint.y)
                        // CENTER drags shift the whole box by the finger delta and warn within 4dp
                        // of the limit.
                        TouchZone.CENTER -> moveCropBox(touchPoint, 4.dpToPx())
                        else -> return true
                    }

                    // On release the warning is dropped after the final edit, so the box is
                    // redrawn in its normal color.
                    if (MotionEvent.ACTION_UP == event.actionMasked) {
                        cropBoxWarningColor = null
                    }

                    invalidate()

                    Timber.d("x,y = $x, $y")

                } ?: return true
            }
        }

        return true
    }

    /**
     * Needs a laid-out view and a non-zero camera size. adjustedMax is the space left on one axis
     * after fitting the camera ratio into the view: for a 1080x2000 view and a 1080x1920 camera
     * taking the first branch, the height padding is 2000 - 1080*1920/1080 = 80.
     */
    fun setCropViewSize(cameraSize: Size, cropBox: CropBox) {
        val context = this@ResizableCropView.context
        val extraPadding = 10.dpToPx(context)

        val adjustedMax = when {
            size().isBiggerRatioThan(cameraSize) -> {
                Size(0, this.height - (this.width * cameraSize.height / cameraSize.width))
            }
            else -> {
                Size(this.width - (this.height * cameraSize.width / cameraSize.height), 0)
            }
        }

        // Odd values round up: 81 becomes 82, so each side gets 41.
        previewPadding = Size(adjustedMax.width + (adjustedMax.width % 2), adjustedMax.height + (adjustedMax.height % 2))

        val halfPadding = previewPadding / 2

        // extraPadding is added only on the axis opposite the letterbox, narrowing cropLimit
        // there.
        val cropAreaPadding = when {
            size().isBiggerRatioThan(cameraSize) -> {
                Size(halfPadding.width + extraPadding, halfPadding.height)
            }
            else -> {
                Size(halfPadding.width, halfPadding.height + extraPadding)
            }
        }

        cropLimit = Rect(cropAreaPadding.width, cropAreaPadding.height, this.width - cropAreaPadding.width, this.height - cropAreaPadding.height)

        // For portrait cameras, side is half the box width, taken from widthRatioToParentWidth of
        // the width left after padding; for landscape cameras it is half the box height, from the
        // height left times both ratios. Example: portrait, width 1080, no padding and a ratio of
        // 0.8 give side 432, and a heightRatioToWidth of 0.5 gives halfSize 432 by 216.
        val parentSize = if (cameraSize.width < cameraSize.height) width else height
        val previewSize = if (cameraSize.width < cameraSize.height) previewPadding.width else previewPadding.height
        val side = ((if (cameraSize.width < cameraSize.height) (parentSize - previewSize) * cropBox.widthRatioToParentWidth else (parentSize - previewSize) * cropBox.widthRatioToParentWidth * cropBox.heightRatioToWidth) / 2).toInt()

        val halfSize = if (cameraSize.width < cameraSize.height) Point(side, (side * cropBox.heightRatioToWidth).toInt()) else Point((side / cropBox.heightRatioToWidth).toInt(), side)


        // The box is lowered by 25.dp only when its lowered bottom stays inside cropLimit;
        // otherwise it stays centred.
        val marginHeight = when {
            cropLimit.bottom < (height / 2 + halfSize.y) + 25.dp -> 0
            else -> 25.dp
        }

        // The receiver has to be named because the cropBox parameter shadows the field.
        this.cropBox = Rect(
                width / 2 - halfSize.x, height / 2 - halfSize.y + marginHeight,
                width / 2 + halfSize.x, height / 2 + halfSize.y + marginHeight
        )

        // The parameter's color is a resource id, resolved here.
        cropBoxColor = ContextCompat.getColor(context, cropBox.color)

        // This goes through the setter, so the grid and resize color follow the new flag and
        // override earlier XML values.
        isResizable = cropBox.isOnResizable

        this.invalidate()
    }

    /**
     * Corners are tested before the body. A point whose x is in a side range but whose y is in
     * neither the top nor the bottom range gives null and falls through to the inside test, so a
     * grab near an edge but away from the corners counts as CENTER when inside the box. Left is
     * tested before right, so where both ranges hold x, the left corners win.
     */
    private fun findTouchZone(point: Point, range: Int): TouchZone {
        return when {
            cropBox.leftRange(range).contains(point.x) ->
                when {
                    cropBox.topRange(range).contains(point.y) -> TouchZone.LEFT_TOP
                    cropBox.bottomRange(range).contains((point.y)) -> TouchZone.LEFT_BOTTOM
                    else -> null
                }
            cropBox.rightRange(range).contains(point.x) ->
                when {
                    cropBox.topRange(range).contains(point.y) -> TouchZone.RIGHT_TOP
                    cropBox.bottomRange(range).contains(point.y) -> TouchZone.RIGHT_BOTTOM
                    else -> null
                }
            else -> null
        }
                ?: when {
                    cropBox.contains(point.x, point.y) -> TouchZone.CENTER
                    else -> TouchZone.OUTSIDE
                }
    }

    private fun Canvas.drawLine(x1: Int, y1: Int, x2: Int, y2: Int, paint: Paint) {
        drawLine(x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat(), paint)
    }

    private fun Canvas.drawHandle(x: Int, y: Int, radius: Int, paint: Paint) {
        drawCircle(x.toFloat(), y.toFloat(), radius.toFloat(), paint)
    }

    /**
     * Each axis moves only if the whole box stays within cropLimit; otherwise that axis gets 0.
     * With cropLimit.right 1000, cropBox.right 990 and range 12, x = 5 moves the edge to 995 and
     * warns, since 995 > 988, while x = 15 would pass 1000 and is dropped with a warning.
     */
    private fun moveCropBox(sPoint: Point, range: Int) {
        val dPoint = sPoint - lastTouchPoint
        val x = dPoint.x
        val y = dPoint.y
        // true when the box hits or nears the crop limit, null when an axis does not move
        val bool = Ref.ObjectRef<Boolean?>().apply { element = false }

        val newX = when {
            x > 0 && cropBox.right + x <= cropLimit.right -> {
                bool.element = cropLimit.right - range < cropBox.right + x
                x
            }

            x < 0 -> {
                when {
                    cropLimit.left <= cropBox.left + x -> {
                        bool.element = cropBox.left + x < cropLimit.left + range
                        x
                    }
                    else -> {
                        bool.element = if (x != 0) true else null
                        0
                    }
                }
            }
            else -> {
                bool.element = if (x != 0) true else null
                0
            }
        }

        // The y branches set the flag to true near the limit, set true or null in the rejected and
        // zero cases, and leave it alone on an accepted move away from the limit.
        val newY = when {
            y > 0 && cropBox.bottom + y <= cropLimit.bottom -> {
                if (cropLimit.bottom - range < cropBox.bottom + y) {
                    bool.element = true
                }
                y
            }
            y < 0 -> {
                when {
                    cropLimit.top <= cropBox.top + y -> {
                        if (cropBox.top + y < cropLimit.top + range) {
                            bool.element = true
                        }
                        y
                    }
                    else -> {
                        bool.element = if (y != 0) true else null
                        0
                    }
                }
            }
            else -> {
                bool.element = if (y != 0) true else null
                0
            }
        }

        val deltaPoint = Point(newX, newY)

        // Only a true flag turns the outline red; false and null leave the current color.
        if (true == bool.element) {
            cropBoxWarningColor = ContextCompat.getColor(context, R.color.red)
        }

        bool.element.ifNull {
            lastCropBoxWarningColor = cropBoxWarningColor
        }
        lastCropBoxWarningColor = cropBoxWarningColor
        cropBox.offset(deltaPoint.x, deltaPoint.y)
        // This advances even when an axis was clamped, so blocked motion is discarded rather than
        // applied later.
        lastTouchPoint = sPoint
    }

    /**
     * Takes absolute edge positions, where null keeps that edge. An edge is accepted only if the
     * box stays at least minCropSize wide or tall and inside cropLimit; a rejected edge keeps its
     * old value and sets the warning. With right at 500 and minCropSize 120, a new left of 400 is
     * rejected because 520 > 500.
     */
    private fun adjustCropEdges(newLeft: Int?, newRight: Int?, newTop: Int?, newBottom: Int?) {
        var warned = false

        newLeft?.let {
            if (it + minCropSize <= cropBox.right && it >= cropLimit.left) cropBox.left = it
            else warned = true
        }
        newRight?.let {
            if (cropBox.left + minCropSize <= it && it <= cropLimit.right) cropBox.right = it
            else warned = true
        }
        newTop?.let {
            if (it + minCropSize <= cropBox.bottom && it >= cropLimit.top) cropBox.top = it
            else warned = true
        }
        newBottom?.let {
            if (cropBox.top + minCropSize <= it && it <= cropLimit.bottom) cropBox.bottom = it
            else warned = true
        }

        if (warned) {
            cropBoxWarningColor = ContextCompat.getColor(context, R.color.red)
        }
    }

    override fun toString(): String {
        return "cropBox: $cropBox, layout: $width, $height"
    }

    /**
     * Notified on each ACTION_DOWN that does not land OUTSIDE.
     */
    interface OnCropEventListener {
        fun event()
    }
}
