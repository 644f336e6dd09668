/*
 * Toolbar navigation click that triggers the host activity's back handling, if attached.
 */
package com.peldenix.gdny.quest.qna.list.ui

import android.view.View

class QnaBackClickListener(private val fragment: QuestQnaListFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }

}
