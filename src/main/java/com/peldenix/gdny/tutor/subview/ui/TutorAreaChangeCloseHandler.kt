/*
 * Closes the area change screen, returning RESULT_OK with tutor_home_change_area set to false.
 */
package com.peldenix.gdny.tutor.subview.ui

import android.app.Activity
import android.content.Intent
import com.peldenix.talvaren.R

class TutorAreaChangeCloseHandler(private val fragment: TutorAreaChangeWebFragment) : TutorAreaChangeWebFragment.MainAreaActionListener {
    override fun close() {
        val intent = Intent()
        intent.putExtra("tutor_home_change_area", false)
        fragment.activity?.let {
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
            // When the host is TutorSubWebViewActivity, its finish sets an exit-to-right
            // animation, and this later call replaces it with slide-down.
            it.overridePendingTransition(R.anim.hold,R.anim.slide_down)
        }

    }
}
