/*
 * Applies a style resource's background and text to a button, then passes the same style id to
 * setTextAppearanceAuto.
 */
package com.peldenix.gdny.util.extensions

import android.annotation.SuppressLint
import android.widget.Button
import timber.log.Timber

@SuppressLint("ResourceType")
fun Button.setStyle(styleUid : Int) {
    val a = context.obtainStyledAttributes(
        styleUid,
        intArrayOf(android.R.attr.background, android.R.attr.text)
    )
    // The indices follow the order of the attribute array, and -1 marks an attribute that the
    // style does not set.
    val drawableId = a.getResourceId(0,-1)
    val textId = a.getResourceId(1,-1)
    a.recycle()
    Timber.d("drawableId ${drawableId}, textid = $textId")
    if(drawableId != -1)
        setBackgroundResource(drawableId)
    if(textId != -1)
        setText(textId)
    setTextAppearanceAuto(styleUid)
}
