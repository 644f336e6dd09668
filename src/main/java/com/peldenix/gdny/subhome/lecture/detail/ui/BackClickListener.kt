/*
 * Forwards a click as a back press to the fragment's activity, if one is attached.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

import android.view.View

internal class BackClickListener(private val fragment: LectureDetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
