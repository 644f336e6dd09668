/*
 * Toolbar back-arrow handler that triggers the host activity's back press and does nothing once
 * detached.
 */
package com.peldenix.gdny.quest.result.ui

import android.view.View

internal class NavigationClickListener(private val fragment: QuestReviewFragment) : View.OnClickListener  {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
