package com.talnonex.sttrackmobile

import android.view.View

/**
 * Logs the click to Firebase and Facebook only, then runs the action.
 */
internal class LoggingWithoutSingularClickListener(
    private val view: View,
    private val action: () -> Unit
) : View.OnClickListener by LoggingClickListener(view, true, false, true, action)
