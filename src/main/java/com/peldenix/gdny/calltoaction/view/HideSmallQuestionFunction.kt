/*
 * Hides the small-question frame and shows the more-question layout and its dim view, the reverse
 * of ShowSmallQuestionClickListener. Any view the fragment's view lacks is skipped.
 */
package com.peldenix.gdny.calltoaction.view

import android.view.View
import android.widget.FrameLayout
import com.peldenix.talvaren.R

class HideSmallQuestionFunction(val fragment: CallToActionFragment):(View) -> Unit{
    override fun invoke(view: View) {
        fragment.view?.findViewById<FrameLayout>(R.id.ly_small_question)?.let { layout->  layout.visibility = View.GONE  }
        fragment.view?.findViewById<View>(R.id.ly_more_question)?.let { layout -> layout.visibility = View.VISIBLE }
        fragment.view?.findViewById<View>(R.id.view_text_more_dim)?.let { layout -> layout.visibility = View.VISIBLE }
    }

}
