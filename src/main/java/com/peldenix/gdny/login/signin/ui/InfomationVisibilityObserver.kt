/*
 * LiveData observer that shows the text_infomation view on LoginIntroActivity for OPT_OUT and
 * hides it for OPT_IN.
 */
package com.peldenix.gdny.login.signin.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class InfomationVisibilityObserver(
    private val activity: LoginIntroActivity
) : Observer<GdprType> {
    override fun onChanged(value: GdprType?) {
        // A null value, or any type other than these two, leaves the current visibility unchanged.
        value?.let { type ->
            when (type) {
                GdprType.OPT_IN -> {
                    // GONE also removes the view from the layout, unlike INVISIBLE.
                    activity.findViewById<TextView>(R.id.text_infomation).visibility = View.GONE
                }
                GdprType.OPT_OUT -> {
                    activity.findViewById<TextView>(R.id.text_infomation).visibility = View.VISIBLE
                }
                else -> {
                    // ignore other types
                }
            }
        }
    }
}
