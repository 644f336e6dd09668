/*
 * Takes the area picked in the web page, returns it to the calling activity under SELECTED_AREA
 * with RESULT_OK, and closes that activity with a slide-down transition.
 */
package com.peldenix.gdny.tutor.search.view

import android.app.Activity
import android.content.Intent
import com.peldenix.talvaren.R
import com.peldenix.gdny.tutor.search.view.TutorSearchWebFragment.SearchAreaActionListener

class TutorSearchAreaSelectListener(private val fragment: TutorSearchWebFragment) : SearchAreaActionListener {
    override fun selected(area: String?) {

        // A null area does nothing, so the picker stays open.
        area?.let {
            val intent = Intent()
            intent.putExtra(SELECTED_AREA, area)
            fragment.activity?.let {
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
                it.overridePendingTransition(R.anim.hold,R.anim.slide_down)
            }
        }
    }
}
