/*
 * Shows the total-count text. A null value falls back to the photo_qna_total_count format string
 * filled with "0".
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

class TotalCountObserver2(private val fragment : AlteRioSolveListFragment) : Observer<String>{

    override fun onChanged(t: String?) {
        fragment.requireView().findViewById<TextView>(R.id.tv_question_total_count).text =
                t ?: String.format(R.string.photo_qna_total_count.toResIdString(), "0")
    }
}
