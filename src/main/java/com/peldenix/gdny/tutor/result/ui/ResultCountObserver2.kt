/*
 * Writes the total number of search results into the count text through the search-count format
 * string.
 */
package com.peldenix.gdny.tutor.result.ui

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import kotlinx.android.synthetic.main.fragment_tutor_result.*

internal class ResultCountObserver2(private val fragment: TutorResultFragment2):Observer<Long> {
    override fun onChanged(resultTotalCount: Long) {

        // The Long count is narrowed with toInt to fill the format argument.
        fragment.text_result_total_count.text=fragment.getString(R.string.tutor_result_search_count, resultTotalCount.toInt())
    }
}
