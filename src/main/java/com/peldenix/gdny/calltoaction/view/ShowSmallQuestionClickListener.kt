/*
 * On click, shows the small-question frame and hides the more-question layout and its dim view,
 * the reverse of HideSmallQuestionFunction. Views the fragment's view lacks are skipped, and
 * nothing changes while the fragment has no view.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View
import android.widget.FrameLayout
import com.peldenix.talvaren.R

class ShowSmallQuestionClickListener(val fragment:CallToActionFragment) :  View.OnClickListener {
    override fun onClick(view: View) {
        fragment.view?.findViewById<FrameLayout>(R.id.ly_small_question)?.let { layout->  layout.visibility = View.VISIBLE }
        fragment.view?.findViewById<View>(R.id.ly_more_question)?.let { layout -> layout.visibility = View.GONE }
        fragment.view?.findViewById<View>(R.id.view_text_more_dim)?.let { layout -> layout.visibility = View.GONE }
    }
}
