/*
 * Passes a click to the hosting activity's back handling, and does nothing once the fragment is
 * detached.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View

class BackClickListener(private val fragment: QnaAnswerListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}
