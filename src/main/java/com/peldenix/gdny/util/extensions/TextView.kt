/*
 * TextView styling helpers: colors, percent text, underline and bold spans, API-aware text
 * appearance, shadows and a preset look for personal-info items. setMoreText is the involved one:
 * it waits for layout, cuts the text after a line limit, appends a suffix and, given a listener,
 * turns that suffix into a colored clickable span handled by LinkMovementMethod.
 */
package com.peldenix.gdny.util.extensions

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.peldenix.talvaren.R

import timber.log.Timber

fun TextView.setTextColor(color:Int){
    // This resolves to TextView's own setTextColor(int) member, because members take precedence
    // over extensions.
    setTextColor(color)
}

fun TextView.getTextColor():Int{
    return currentTextColor
}

fun TextView.setIntPercentText(d: Double){
    // Truncates toward zero: 0.257 shows as 25%.
    text = "${(d*100).toInt()}%"
}

fun TextView.getIntPercentText():Double{
    return 0.toDouble()
}

fun TextView.setUnderline(text:String = this.text.toString(), start:Int=0, end:Int=0){
    val contentText = SpannableStringBuilder(text)
    // The span runs from start to end, so with both defaults at 0 it is empty; an end past the
    // text length makes setSpan throw.
    contentText.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = contentText
}

/**
 * Applies a text appearance style on every API level
 */
fun TextView.setTextAppearanceAuto(style: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        setTextAppearance(style)
    } else {
        setTextAppearance(context, style)
    }
}

/**
 * ex. more show btn
 * maxline : 4
 * moreText:"...more"
 */
fun TextView.setMoreText(maxLines:Int,
                         moreText:String,
                         buffer:Int = 3,
                         colorId:Int?=null,
                         isUnderline:Boolean = true,
                         listener: ((view:View)->Unit)?=null){
    // Posted so it runs after layout, when lineCount and layout describe the rendered text.
    post {
        Timber.d("TextView setMoreText lineCount=${lineCount}, maxLine=${maxLines} : ${moreText} : ${buffer}")
        if (lineCount > maxLines && this@setMoreText.maxLines > 0) {
            //last line index+1
            var line = layout.getLineEnd(maxLines-1)
            Timber.d("TextView setMoreText line = ${line}")
            // Makes room for moreText plus buffer: a line end of 120 with "...more" (7) and buffer
            // 3 keeps 110 characters before the suffix; if the result would not stay above zero,
            // the whole first maxLines lines are kept.
            if(line - (moreText.length+buffer) >0){
                line -= (moreText.length+buffer)
            }
            val sb =  StringBuilder()
            sb.append(text.toString().substring(0, line)).append(moreText)
            if(listener != null){
                val contentText = sb.toString()
                val start = contentText.length - moreText.length+buffer
                val end = contentText.length
                val spannableString = SpannableStringBuilder(contentText)
                colorId?.let { col->
                    val span = ForegroundColorSpan(ContextCompat.getColor(context, col))
                    spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val spanStyle = StyleSpan(Typeface.NORMAL)
                val clickableSpan:ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        widget?.let {
                            listener.invoke(it)
                        }
                    }

                    //for color
                    override fun updateDrawState(ds: TextPaint?) {
                        colorId?.let {
                            ds?.color = ContextCompat.getColor(context, colorId)
                        }
                        ds?.isUnderlineText = false
                    }
                }

                spannableString.setSpan(spanStyle, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if(isUnderline){
                    spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                text = spannableString
                isClickable = true
                // LinkMovementMethod is what routes taps to the ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
            }else{
                // Without a listener the suffix is plain text and link handling is removed.
                text = sb.toString()
                isClickable = false
                movementMethod = null
            }
        }
    }
}

fun TextView.setupTalvarenAuthPersonalInfoCollectionItem(item: String) {
    val contentText = SpannableStringBuilder(item)
    // Bolds the label before the first colon, so "Email: a" bolds "Email"; with no colon indexOf
    // returns -1, coerced to 0, and nothing is bold.
    contentText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            item.indexOf(':').coerceAtLeast(0),
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )
    text = contentText

    setTextColor(ContextCompat.getColor(context, R.color.text_999999))
    textSize = 12f
    letterSpacing = -0.04f
    // Extra spacing is 5f passed through dpToPx; the current multiplier is kept.
    setLineSpacing(5f.dpToPx(), lineSpacingMultiplier)
}

fun TextView.setTextColorShadow(context: Context, id: Int, withShadow: Boolean) {
    setTextColor(ContextCompat.getColor(context, id))

    // Radius 3 with zero offset draws a black glow around the glyphs; radius 0 clears the shadow.
    if (withShadow) {
        setShadowLayer(3f, 0f, 0f, ContextCompat.getColor(context, R.color.black))
    } else {
        setShadowLayer(0f, 0f, 0f, ContextCompat.getColor(context, R.color.black))
    }
}
