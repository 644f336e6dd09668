/*
 * Forwards any click on the bound view to the survey fragment's more-menu display.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View

class DelegatingClickListener(private val fragment: QnaModuleSurveyFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.showMoreMenu()
    }
}
