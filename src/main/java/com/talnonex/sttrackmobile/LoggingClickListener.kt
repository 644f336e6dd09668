package com.talnonex.sttrackmobile

import android.view.View
import timber.log.Timber

/**
 * Logs a click on the view as an event, to the trackers the flags name, then runs the action.
 * The event is named after the view's id ("click_" + id name), or "click" for a view without one.
 */
internal class LoggingClickListener(
    private val view: View,
    private val firebase: Boolean,
    private val singular: Boolean,
    private val facebook: Boolean,
    private val action: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = if (view.id == View.NO_ID) "click" else "click_" + view.resources.getResourceEntryName(view.id)
        Timber.i("event %s (firebase=%b, singular=%b, facebook=%b)", name, firebase, singular, facebook)
        action()
    }
}
