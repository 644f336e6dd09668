/*
 * Writes the observed answer count into the fragment's tv_answer view in the form "(n)", so a
 * count of 12 shows as "(12)".
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class AnswerCountObserver(private val fragment: QnaAnswerListFragment) : Observer<Long> {
    override fun onChanged(data: Long?) {
        fragment.requireView().findViewById<TextView>(R.id.tv_answer)?.text = "(%d)".format(data)
    }
}
