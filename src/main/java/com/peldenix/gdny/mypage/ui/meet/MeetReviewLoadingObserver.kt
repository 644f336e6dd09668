/*
 * Shows or hides a single loading spinner in the dialog fragment according to the emitted flag.
 * The fragment's section type selects which spinner.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.meet.content.ContentSection
import com.peldenix.talvaren.R

internal class MeetReviewLoadingObserver(private val fragment: MeetApplyDialogFragment) : Observer<Boolean> {

    override fun onChanged(visible: Boolean) {
        // All maps to pb_accept_loading, Recommended to pb_complete_loading and Popular to
        // pb_deny_loading; any other section leaves every spinner untouched. For example, Popular
        // with true makes pb_deny_loading visible, and false sets it to GONE.
        when (fragment.type) {
            is ContentSection.All -> fragment.requireView().findViewById<ProgressBar>(R.id.pb_accept_loading).visibility =
                if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            is ContentSection.Recommended -> fragment.requireView().findViewById<ProgressBar>(R.id.pb_complete_loading).visibility =
                if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            is ContentSection.Popular -> fragment.requireView().findViewById<ProgressBar>(R.id.pb_deny_loading).visibility =
                if (visible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            else -> {
            }
        }
    }
}
