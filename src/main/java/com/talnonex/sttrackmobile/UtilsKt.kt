/*
 * Click-listener helpers for views that wrap an action in logging. By default, logging to all
 * three services is turned on.
 */
package com.talnonex.sttrackmobile

import android.view.View

fun View.setOnClickListenerWithLog(firebase: Boolean = true,
                                   singular: Boolean = true,
                                   facebook: Boolean = true,
                                   action: () -> Unit) {
    this.setOnClickListener(LoggingClickListener(this, firebase, singular, facebook, action))
}

/**
 * Uses a separate listener class; no singular flag is passed in.
 */
fun View.setOnClickListenerWithLogWithoutSingular(action: () -> Unit) {
    this.setOnClickListener(LoggingWithoutSingularClickListener(this, action))
}
