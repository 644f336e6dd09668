/*
 * Finishes the given list activity on any click, whatever view was clicked.
 */
package com.peldenix.gdny.subhome.live.ui

import android.view.View

class ListFinishClickListener(private val activity: LiveEventListActivity): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
