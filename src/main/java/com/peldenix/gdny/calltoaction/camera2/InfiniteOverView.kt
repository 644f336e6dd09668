package com.peldenix.gdny.calltoaction.camera2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.getDp as getFloatDp
import com.peldenix.gdny.util.getDp
import kotlin.math.abs

/**
 * View that shows a movable, resizable box with a grid, corner handles
 * and a drawable drawn inside it.
 *
 */
class InfiniteOverView
/**
 * Constructs a new instance.
 *
 * @param context the context
 * @param attrs the attrs
 */
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyle, defStyleRes) {

    /** The default width.
     *
     */
    private val defaultWidth = getDp(255)
    /** The default height.
     *
     */
    private val defaultHeight = getDp(217)

    // Controls only whether the border, grid and handles are drawn.
    private var resizable = true
    /** The paint.
     *
     */
    private val paint = Paint()

    /** The minimum size of the crop box.
     *
     */
    private val edgeMargin = getDp(100)
    /** The stroke width.
     *
     */
    private var strokeWidth = 1F.getFloatDp()

    /** The border color.
     *
     */
    private var borderColor = Color.WHITE

    /** The part of the crop box a touch started in. */
    enum class HitArea {
        LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM, CENTER, OUTSIDE
    }

    /** The active region of interest.
     *
     */
    private var activeRegion = HitArea.OUTSIDE

    /** The handle radius.
     *
     */
    private val handleRadius = getDp(8)
    /** The handle color.
     *
     */
    private val handleColor = Color.WHITE

    /** The left.
     *
     */
    private var cropLeft = getDp(50)
    /** The top.
     *
     */
    private var cropTop = getDp(138)
    /** The right.
     *
     */
    private var cropRight: Int = cropLeft + defaultWidth
    /** The bottom.
     *
     */
    private var cropBottom: Int = cropTop + defaultHeight

    /** The last touch point.
     *
     */
    private val lastTouch = Point()

    /**
     * Draw the handles.
     *
     * @param paint the paint
     * @param canvas the canvas
     */
    private fun drawHandles(paint: Paint, canvas: Canvas) {
        // The handles are filled circles centered on the four corners, so half of each lies
        // outside the box.
        paint.style = Paint.Style.FILL
        paint.color = handleColor
        drawDot(canvas, cropLeft, cropTop, handleRadius, paint)
        drawDot(canvas, cropRight, cropTop, handleRadius, paint)
        drawDot(canvas, cropLeft, cropBottom, handleRadius, paint)
        drawDot(canvas, cropRight, cropBottom, handleRadius, paint)
    }

    /**
     * Draw the grid.
     *
     * @param paint the paint
     * @param canvas the canvas
     */
    private fun drawGrid(paint: Paint, canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        // This overwrites the shared paint's stroke width; drawBorder sets its own width again
        // before drawing.
        paint.strokeWidth = 0.5f.getFloatDp()

        // Integer division, so for a 255 px wide box the lines sit 85 px apart; any remainder goes
        // to the last cell.
        var c = (cropRight - cropLeft) / 3
        var x = cropLeft + c
        drawLineSegment(canvas, x, cropTop, x, cropBottom, paint)

        x += c
        drawLineSegment(canvas, x, cropTop, x, cropBottom, paint)

        val c2 = (cropBottom - cropTop) / 3
        var y = cropTop + c2
        drawLineSegment(canvas, cropLeft, y, cropRight, y, paint)

        y += c2
        drawLineSegment(canvas, cropLeft, y, cropRight, y, paint)
    }

    /**
     * Draw outer border.
     *
     * @param paint the paint
     * @param canvas the canvas
     */
    private fun drawBorder(paint: Paint, canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = strokeWidth
        drawRectangle(canvas, cropLeft, cropTop, cropRight, cropBottom, paint)
    }

    /**
     * Checks if the top of crop rectangle is valid.
     *
     * @param top the top
     * @return true, if is top valid
     */
    private fun isTopValid(top: Int): Boolean {
        // The top must be in the view and stay more than edgeMargin above cropBottom; the strict
        // comparison keeps the height above edgeMargin.
        return top >= 0 && height >= top && top + edgeMargin < cropBottom
    }

    /**
     * Move horizontally.
     *
     * @param offset the offset
     */
    private fun moveHorizontally(offset: Int) {
        cropLeft += offset
        cropRight += offset
    }

    /**
     * Move vertically.
     *
     * @param offset the offset
     */
    private fun moveVertically(offset: Int) {
        cropTop += offset
        cropBottom += offset
    }

    /**
     * Gets the crop box height.
     *
     * @return the crop box height
     */
    private val cropBoxHeight: Int
        get() = cropBottom - cropTop

    /**
     * Gets the crop box width.
     *
     * @return the crop box width
     */
    private val cropBoxWidth: Int
        get() = cropRight - cropLeft

    /**
     * Disable resizeable.
     */
    fun disableResizeable() {
        // A disabled view hides the resize decorations, but touches still move and resize the box.
        this.resizable = false
        invalidate()
    }

    /**
     * Enable resizeable.
     */
    fun enableResizeable() {
        this.resizable = true
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND

        // The border, grid and handles show only while resizable; the drawable is drawn either
        // way, on top of them.
        if (resizable) {
            drawBorder(paint, canvas)
            drawGrid(paint, canvas)
            drawHandles(paint, canvas)
        }

        // The drawable is looked up on every draw and skipped if the lookup returns null.
        drawCropBox(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()

        // Events outside the view bounds are rejected, which also stops ACTION_UP from being
        // applied when the finger leaves the view.
        if (x < 0 || width < x || y < 0 || height < y) {
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouch.x = x
                lastTouch.y = y
                activeRegion = hitTest(x, y)
            }
            // ACTION_UP is handled like a move, so the last finger position before release is
            // applied too.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {

                // The offset is relative to the previous event, not to ACTION_DOWN, because
                // lastTouch is updated after every handled event.
                val offset = Point(x - lastTouch.x, y - lastTouch.y)
                // The dominant axis picks one distance so corner drags resize both sides by the
                // same amount: a drag of (12, -4) gives 12, a drag of (3, -9) gives -9.
                val distance = if (abs(offset.x) > abs(offset.y)) offset.x else offset.y

                when (activeRegion) {
                    HitArea.LEFT_TOP -> {
                        // Both edges move only if both new values pass their checks, so the box
                        // never shrinks below edgeMargin on either axis or leaves the view.
                        if (isLeftValid(cropLeft + distance) && isTopValid(cropTop + distance)) {
                            cropLeft += distance
                            cropTop += distance
                        }
                    }
                    HitArea.RIGHT_TOP -> {
                        // Sign is 1 when the horizontal motion dominates or ties, so a rightward
                        // drag widens the box and raises the top; when the vertical motion
                        // dominates, the sign flips so an upward drag (negative distance) still
                        // enlarges the box.
                        val sign = if (abs(offset.x) >= abs(offset.y)) 1 else -1
                        if (isRightValid(cropRight + distance * sign) && isTopValid(cropTop - distance * sign)) {
                            cropRight += distance * sign
                            cropTop -= distance * sign
                        }
                    }
                    HitArea.LEFT_BOTTOM -> {
                        // Sign is 1 when the vertical motion dominates or ties, so a downward drag
                        // lowers the bottom and moves the left edge out; a horizontal-dominant
                        // drag flips it so a leftward drag also enlarges the box.
                        val sign = if (abs(offset.x) <= abs(offset.y)) 1 else -1
                        if (isLeftValid(cropLeft - distance * sign) && isBottomValid(cropBottom + distance * sign)) {
                            cropLeft -= distance * sign
                            cropBottom += distance * sign
                        }
                    }
                    HitArea.RIGHT_BOTTOM -> {
                        if (isRightValid(cropRight + distance) && isBottomValid(cropBottom + distance)) {
                            cropRight += distance
                            cropBottom += distance
                        }
                    }
                    HitArea.CENTER -> {
                        // Each axis is clamped on its own, so a diagonal drag against one wall
                        // still slides along the other axis.
                        if (offset.x > 0 && cropRight + offset.x <= width) {
                            moveHorizontally(offset.x)
                        } else if (offset.x < 0 && cropLeft + offset.x >= 0) {
                            moveHorizontally(offset.x)
                        }
                        if (offset.y > 0 && cropBottom + offset.y <= height) {
                            moveVertically(offset.y)
                        } else if (offset.y < 0 && cropTop + offset.y >= 0) {
                            moveVertically(offset.y)
                        }
                    }
                    // Touches that began outside the box are consumed without redrawing, and
                    // lastTouch is not updated for them.
                    HitArea.OUTSIDE -> {
                        return true
                    }
                }

                invalidate()
            }
        }

        // Runs after every handled event, including ACTION_DOWN, so the next offset starts from
        // this point.
        lastTouch.x = x
        lastTouch.y = y

        return true
    }

    // Centers the box in the given width and keeps defaultWidth; the vertical position is
    // unchanged and no redraw is requested.
    fun setCenterHorizontal(width: Int){
        cropLeft = width /2 - defaultWidth/2
        cropRight = cropLeft + defaultWidth
    }

    /**
     * Checks if the right of crop rectangle is valid.
     *
     * @param right the right
     * @return true, if is right valid
     */
    private fun isRightValid(right: Int): Boolean {
        // The right edge must be in the view and stay more than edgeMargin right of cropLeft.
        return right >= 0 && width >= right && right - edgeMargin > cropLeft
    }

    /**
     * Draw the crop box.
     *
     * @param canvas the canvas
     */
    private fun drawCropBox(canvas: Canvas) {
        val faceRecognizeBox = context.getDrawable(R.drawable.cta_infinite_bi)

        faceRecognizeBox?.let {
            it.setBounds(this.cropLeft, this.cropTop, this.cropRight, this.cropBottom)
            faceRecognizeBox.draw(canvas)
        }

    }

    /**
     * Test the point to see what area it hits in.
     *
     * @param x the x
     * @param y the y
     * @return the hit area
     */
    private fun hitTest(x: Int, y: Int): HitArea {
        // Corner tests come first, so a touch within handleRadius of a corner wins over CENTER
        // even when it is also inside the box.
        if (cropLeft - handleRadius <= x && cropLeft + handleRadius >= x) {
            if (cropTop - handleRadius <= y && cropTop + handleRadius >= y) {
                return HitArea.LEFT_TOP
            } else if (cropBottom - handleRadius <= y && cropBottom + handleRadius >= y) {
                return HitArea.LEFT_BOTTOM
            }

        } else if (cropRight - handleRadius <= x && cropRight + handleRadius >= x) {
            if (cropTop - handleRadius <= y && cropTop + handleRadius >= y) {
                return HitArea.RIGHT_TOP
            } else if (cropBottom - handleRadius <= y && cropBottom + handleRadius >= y) {
                return HitArea.RIGHT_BOTTOM
            }
        }

        // The ranges are inclusive, so a touch exactly on the border counts as CENTER.
        return if (x in cropLeft..cropRight && y in cropTop..cropBottom) {
            HitArea.CENTER
        } else HitArea.OUTSIDE

    }

    /**
     * Checks if the left of crop rectangle is valid.
     *
     * @param left the left
     * @return true, if is left valid
     */
    private fun isLeftValid(left: Int): Boolean {
        // The left edge must be in the view and stay more than edgeMargin left of cropRight.
        return left >= 0 && width >= left && left + edgeMargin < cropRight
    }

    /**
     * Draw rectangle.
     *
     * @param canvas the canvas
     * @param left the left
     * @param top the top
     * @param right the right
     * @param bottom the bottom
     * @param paint the paint
     */
    private fun drawRectangle(canvas: Canvas, left: Int, top: Int, right: Int, bottom: Int, paint: Paint) {
        canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
    }

    /**
     * Checks if the bottom of crop rectangle is valid.
     *
     * @param bottom the bottom
     * @return true, if is bottom valid
     */
    private fun isBottomValid(bottom: Int): Boolean {
        // The bottom must be in the view and stay more than edgeMargin below cropTop.
        return bottom >= 0 && height >= bottom && bottom - edgeMargin > cropTop
    }

    /**
     * Draw line segment.
     *
     * @param canvas the canvas
     * @param x1 the x 1
     * @param y1 the y 1
     * @param x2 the x 2
     * @param y2 the y 2
     * @param paint the paint
     */
    private fun drawLineSegment(canvas: Canvas, x1: Int, y1: Int, x2: Int, y2: Int, paint: Paint) {
        canvas.drawLine(x1.toFloat(), y1.toFloat(), x2.toFloat(), y2.toFloat(), paint)
    }

    /**
     * Draw dot.
     *
     * @param canvas the canvas
     * @param x the x
     * @param y the y
     * @param radius the radius
     * @param paint the paint
     */
    private fun drawDot(canvas: Canvas, x: Int, y: Int, radius: Int, paint: Paint) {
        canvas.drawCircle(x.toFloat(), y.toFloat(), radius.toFloat(), paint)
    }
}
