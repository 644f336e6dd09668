/*
 * Moves each observed answer list into the fragment's adapter and shows the RecyclerView in place
 * of the empty message. A null or empty list changes nothing, so whatever the screen already shows
 * stays.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import app.qna.chat.view.QnaAnswerListModel

class AnswersObserver(private val fragment: QnaAnswerListFragment) : Observer<List<QnaAnswerListModel>> {
    override fun onChanged(data: List<QnaAnswerListModel>?) {
        data?.let {
            if (it.isNotEmpty()) {
                fragment.requireView().findViewById<TextView>(R.id.tv_empty).visibility = View.GONE
                fragment.requireView().findViewById<RecyclerView>(R.id.recycler_answers).visibility =
                    View.VISIBLE

                // Page 1 replaces the adapter's data, while any later page, such as page 2
                // requested by ScrollPageLoader, is appended after the rows already shown.
                if (fragment.viewModel.currentPage == 1L) {
                    fragment.answerAdapter.setData(it)
                } else {
                    fragment.answerAdapter.setAppendData(it)
                }
            }
        }
    }
}
