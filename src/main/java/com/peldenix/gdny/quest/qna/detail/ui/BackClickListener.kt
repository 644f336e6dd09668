/*
 * Sends a click to the host activity's back handling; ignored when detached.
 */
package com.peldenix.gdny.quest.qna.detail.ui

import android.view.View

class BackClickListener(private val fragment: QnADetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }

}
