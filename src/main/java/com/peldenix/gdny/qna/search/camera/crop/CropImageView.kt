/*
 * Draws a crop overlay on top of the image. It dims the whole view, clears the crop rectangle, and
 * marks the crop with a centre symbol, four L-shaped corner brackets and an arrow near the
 * bottom-right corner. The view keeps one CropState. setCropState replaces it and requests a
 * redraw, and onDraw rebuilds every shape from that state's cropRect. While state is null, only
 * the dimming is drawn.
 */
package com.peldenix.gdny.qna.search.camera.crop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R

class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    companion object {
        const val STROKE_WIDTH = 6f
        const val CORNER_RADIUS = 25f
        const val CIRCLE_RADIUS = 15f
    }

    /**
     * cornerMargin insets the brackets and the arrow from the crop edges, and cornerLength is the
     * length of each bracket arm.
     */
    private val cornerMargin = context.resources.getDimension(R.dimen.crop_corner_margin)
    private val cornerLength = context.resources.getDimension(R.dimen.crop_corner_length)

    private val centerPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.talvaren_blue)
        strokeWidth = STROKE_WIDTH
        style = Paint.Style.STROKE
    }
    private val cornerValidPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.talvaren_blue)
        strokeWidth = STROKE_WIDTH
        style = Paint.Style.STROKE
        pathEffect = CornerPathEffect(CORNER_RADIUS)
    }

    private val arrowPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.talvaren_blue)
        strokeWidth = STROKE_WIDTH
        style = Paint.Style.STROKE
    }

    private val centerIcon = BitmapFactory.decodeResource(context.resources, R.drawable.icon_lock_s)

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.black_alpha_05)
        style = Paint.Style.FILL
    }

    private val rectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        pathEffect = CornerPathEffect(CORNER_RADIUS)
    }

    init {
        // Software layer so the CLEAR xfermode cuts through the background paint
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * The arrow's head sits at (pointX - m - L, pointY - m - L), with two arms of L/2 running down
     * and right and a diagonal shaft of the same reach. For example, with m=10, L=40 and the point
     * (500,400), the head is at (450,350), the arms end at (450,370) and (470,350), and the shaft
     * ends at (470,370).
     */
    private fun Canvas.drawArrow(pointX: Float, pointY: Float) {
        val path = Path().apply {
            moveTo(pointX - cornerMargin - cornerLength, pointY - cornerMargin - cornerLength / 2)
            lineTo(pointX - cornerMargin - cornerLength, pointY - cornerMargin - cornerLength)
            lineTo(pointX - cornerMargin - cornerLength / 2, pointY - cornerMargin - cornerLength)
        }

        val line = Path().apply {
            moveTo(pointX - cornerMargin - cornerLength, pointY - cornerMargin - cornerLength)
            lineTo(pointX - cornerMargin - cornerLength / 2, pointY - cornerMargin - cornerLength / 2)
        }
        drawPath(path, arrowPaint)
        drawPath(line, arrowPaint)
    }

    private fun Canvas.drawCenter(pointX: Float, pointY: Float) {
        // state is a mutable public property, so Kotlin cannot smart-cast it and the code casts it
        // explicitly. A Valid state centres the lock bitmap by subtracting half its width and
        // height. Any other state draws a plain circle of CIRCLE_RADIUS.
        when (state) {
            is CropState.Valid -> {
                this.drawBitmap(
                    centerIcon,
                    (state as CropState.Valid).cropRect.toRect().centerX() - centerIcon.width / 2,
                    (state as CropState.Valid).cropRect.toRect().centerY() - centerIcon.height / 2,
                    null
                )
            }
            else -> {
                this.drawCircle(pointX, pointY, CIRCLE_RADIUS, centerPaint)
            }
        }
    }

    /**
     * Each path is an L: it starts cornerLength along one edge, turns at the inset corner and runs
     * cornerLength along the other edge. For example, with left=100, top=50, m=10 and L=40, path1
     * runs (110,100) → (110,60) → (150,60). CornerPathEffect rounds each turn.
     */
    private fun Canvas.drawCorner(cropState: CropState) {
        val rect = cropState.cropRect.toRect()
        val path1 = Path().apply {
            moveTo(rect.left + cornerMargin, rect.top + cornerMargin + cornerLength)
            lineTo(rect.left + cornerMargin, rect.top + cornerMargin)
            lineTo(rect.left + cornerMargin + cornerLength, rect.top + cornerMargin)
        }

        val path2 = Path().apply {
            moveTo(rect.right - cornerMargin, rect.top + cornerMargin + cornerLength)
            lineTo(rect.right - cornerMargin, rect.top + cornerMargin)
            lineTo(rect.right - cornerMargin - cornerLength, rect.top + cornerMargin)
        }

        val path3 = Path().apply {
            moveTo(rect.left + cornerMargin, rect.bottom - cornerMargin - cornerLength)
            lineTo(rect.left + cornerMargin, rect.bottom - cornerMargin)
            lineTo(rect.left + cornerMargin + cornerLength, rect.bottom - cornerMargin)
        }

        val path4 = Path().apply {
            moveTo(rect.right - cornerMargin, rect.bottom - cornerMargin - cornerLength)
            lineTo(rect.right - cornerMargin, rect.bottom - cornerMargin)
            lineTo(rect.right - cornerMargin - cornerLength, rect.bottom - cornerMargin)
        }

        this.drawPath(path1, cornerValidPaint)
        this.drawPath(path2, cornerValidPaint)
        this.drawPath(path3, cornerValidPaint)
        this.drawPath(path4, cornerValidPaint)

    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Order matters. The dim fill covers the whole canvas first, then the CLEAR-mode rect sets
        // the crop area's pixels to transparent. The centre mark, brackets and arrow are drawn
        // after the clear, so they stay visible.
        canvas.drawPaint(bgPaint)
        rectPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        state?.let {
            val rect = it.cropRect.toRect()
            canvas.drawRect(rect, rectPaint)
            canvas.drawCenter(rect.centerX(), rect.centerY())
            canvas.drawCorner(it)
            canvas.drawArrow(rect.right, rect.bottom)
        }
    }

    /**
     * postInvalidate only schedules onDraw, so this may be called off the UI thread. Assigning
     * state directly skips this redraw request.
     */
    fun setCropState(cropState: CropState) {
        state = cropState
        postInvalidate()
    }

    /**
     * This is null until the first setCropState. In that case onDraw draws only the dim fill, with
     * no cutout.
     */
    var state: CropState? = null
}
