/*
 * Forwards a toolbar navigation click to the host activity's back handling. Once the fragment is
 * detached, activity is null and nothing happens.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View

class ToolbarBackClickListener(private val fragment: LectureDetailListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
         fragment.activity?.let {
             it.onBackPressed()
         }
    }
}
