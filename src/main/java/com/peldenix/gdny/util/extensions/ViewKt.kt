/*
 * Extension functions on View and TextView for reading and setting size and margins, deferring
 * work until layout, drawing a view into a bitmap, click handling, gradient backgrounds and mm:ss
 * duration text. The setters write through layoutParams. The margin setters first replace params
 * that are not MarginLayoutParams. The layout waits hang a listener on the ViewTreeObserver that
 * removes itself before running the work, and the click helpers wrap a lambda in a listener, one
 * of them sending guests to sign-in.
 */
package com.peldenix.gdny.util.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.view.MarginLayoutParamsCompat

import app.ui.listener.SingleClickListener
import app.config.LoginConfig

import com.peldenix.gdny.login.signin.ui.SignInNavigation
import com.peldenix.gdny.repository.common.model.Gradient

import timber.log.Timber


fun View.flipSize(): Size { // 사이즈를 서로 뒤바꾸어 반환합니다.
    return Size(height,width)
}

/**
 * layoutParams must already be MarginLayoutParams or the cast throws ClassCastException; margins
 * are set in place without reassigning layoutParams.
 */
fun View.margin(aLeft: Int, aTop: Int, aRight: Int, aBottom: Int) {
    val lp : ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(aLeft,aTop,aRight,aBottom)
}

fun View.size(): Size {
    return Size(width,height)
}

/**
 * Assigning the changed params back through the layoutParams setter makes the view request layout;
 * layoutParams must be non-null because apply runs on the current object.
 */
fun View.size(aWidth: Int, aHeight: Int) {
    layoutParams = layoutParams.apply {
        width = aWidth
        height= aHeight
    }
}

/**
 * Only width changes; height keeps its current value or constant such as WRAP_CONTENT.
 */
fun View.setViewWidth(aWidth: Int) {
    layoutParams = layoutParams.apply {
        width = aWidth
    }
}

/**
 * Width goes into x and height into y; both are 0 until the view has been laid out.
 */
fun View.point(): Point {
    return Point(width, height)
}

/**
 * The listener removes itself before calling func, so func runs once, on the first global layout
 * after registration, when width and height are known.
 */
fun View.waitForLayout(func: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            func()
        }
    })
}

/**
 * stopFilter is checked on every global layout pass; the listener stays registered until it first
 * returns true, then it is removed and func runs once.
 */
inline fun View.waitForLayoutWithFilter(crossinline stopFilter: () -> Boolean, crossinline func: () -> Unit) {

    viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
        override fun onGlobalLayout() {
            if (stopFilter()) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                func()
            }
        }
    })
}

/**
 * Draws this whole view into an RGB_565 bitmap, which has no alpha, then crops targetView's left,
 * top, width and height; those are relative to targetView's parent, so they match this bitmap when
 * this view is that parent. Any exception, such as zero width or height or a crop past the edge,
 * is logged and gives null.
 */
fun View.getBitmapWithinTarget(targetView: View): Bitmap? {
    return try {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        draw(Canvas(bitmap))
        return Bitmap.createBitmap(bitmap, targetView.left, targetView.top, targetView.width, targetView.height)
    }catch (e: Exception) {
        Timber.e(e)
        null
    }
}

/**
 * A null view counts as width 0.
 */
fun View?.getWidthOrZero(): Int = if(this != null) this!!.width else 0

/**
 * Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE.
 */
fun View.toggleVisible() {        visibility = if( visibility == View.VISIBLE ) View.GONE else View.VISIBLE }

fun View?.click(block: (View)->Unit) = this?.setOnClickListener{ block(it) }

/**
 * LoginConfig.IS_GUEST is read on each click, not at registration; a guest is sent to the login
 * intro activity and action is skipped, otherwise action gets the clicked view's id. A null
 * receiver registers nothing.
 */
inline fun View?.guestCheckClick(crossinline action: (Int)->Unit) = this?.setOnClickListener{


        if(LoginConfig.IS_GUEST) {
            context.startActivity(SignInNavigation.newIntentForLoginIntroActivity(context, true))
        } else {
            action(it.id)

        }


    }

/**
 * Nothing changes unless both colors are present; angle/45 picks a GradientDrawable.Orientation by
 * its index in values(), so an angle of 90 gives index 2.
 */
fun View.setGradientBackground(gradient: Gradient) {
    if(gradient.start_color != null && gradient.end_color != null)
    background = GradientDrawable(GradientDrawable.Orientation.values()[gradient.angle/45], intArrayOf(Color.parseColor(gradient.start_color), Color.parseColor(gradient.end_color)))
}

/**
 * aDuration is in milliseconds and null counts as 0; seconds are truncated, so 125999 gives 125
 * seconds and the text 02:05. Minutes are not capped at 59.
 */
fun TextView.setMmss(aDuration: Int?) {
    val d = ((aDuration ?: 0)/1000.toDouble()).toInt()
    val mmss = arrayOf(d/60, d%60)
    text = java.lang.String.format("%02d:%02d", *mmss)
}

fun TextView.getMmss(): Int? {
    return 0
}

fun TextView.getMmssByRound(): Int? {
    return 0
}

/**
 * Rounds to the nearest second instead: 125500 ms becomes 126 seconds and shows 02:06, where
 * setMmss shows 02:05.
 */
fun TextView.setMmssByRound(aDuration: Int?) {
    val d = Math.round((aDuration ?: 0)/1000.toDouble()).toInt()
    val mmss = arrayOf(d/60, d%60)
    text = java.lang.String.format("%02d:%02d", *mmss)
}

/**
 * Returns 0 when layoutParams is not MarginLayoutParams.
 */
val View.marginEnd: Int get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0

/**
 * The replacement params copy only width and height from the old ones, and fall back to
 * WRAP_CONTENT for both when layoutParams is null.
 */
fun View.setMarginEnd(aMarginEnd: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        MarginLayoutParamsCompat.setMarginEnd(layoutParams as ViewGroup.MarginLayoutParams, aMarginEnd)
    } else {
        // MarginLayoutParams가 아니면 감싸서 교체합니다.
        layoutParams = ViewGroup.MarginLayoutParams(layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        MarginLayoutParamsCompat.setMarginEnd(layoutParams as ViewGroup.MarginLayoutParams, aMarginEnd)
    }
}

/**
 * Writes bottomMargin directly, since bottom has no start/end layout-direction handling.
 */
fun View.setMarginBottom(aMarginBottom: Int) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = aMarginBottom
    } else {
        // MarginLayoutParams가 아니면 감싸서 교체합니다.
        layoutParams = ViewGroup.MarginLayoutParams(layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = aMarginBottom
    }

}

/**
 * Returns 0 when layoutParams is not MarginLayoutParams.
 */
fun View.getMarginBottom(): Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

/**
 * Click filtering is left to SingleClickListener; the view it passes is asserted non-null before
 * it reaches listener.
 */
inline fun View.setOnSingleClickListener(crossinline listener: (View) -> Unit) = setOnClickListener(object : SingleClickListener() {
    override fun onSingleClick(v: View?) = listener(v!!)
})
