/*
 * Writes the Q&A count into tv_qna_count with the count format string, converting the Long with
 * toInt. requireView throws if the fragment has no view.
 */
package com.peldenix.gdny.mypage.qna

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class QnaCountObserver(private val fragment: AskQnAListFragment): Observer<Long> {
    override fun onChanged(count: Long) {
        fragment.requireView().findViewById<TextView>(R.id.tv_qna_count).run {
            text = String.format(fragment.getString(R.string.qna_answer_list_module_count), count.toInt())
        }
    }
}
