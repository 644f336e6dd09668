/*
 * Opens the tutor sub web view screen with the ordinal of the MAIN_AREA_CHANGE action and waits
 * for a result under request code 92; the intent is built only while a context exists.
 */
package com.peldenix.gdny.tutor.home.ui

import android.view.View
import com.peldenix.gdny.tutor.subview.ui.TutorSubViewAction
import com.peldenix.gdny.tutor.subview.ui.newIntentForTutorSubWebViewActivity

class WebViewClickListener(private val homeFragment: TutorHomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        homeFragment.startActivityForResult(homeFragment.context?.let {
            it.newIntentForTutorSubWebViewActivity(TutorSubViewAction.MAIN_AREA_CHANGE.ordinal)
        }, 92)
    }
}
