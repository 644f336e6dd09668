/*
 * Shows the total question count text, falling back to the total-count resource formatted with "0"
 * when the value is null; throws if the fragment has no view.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toResIdString

internal class TotalCountObserver(private val fragment: AlteRioCompleteListFragment) : Observer<String> {
    override fun onChanged(countDisplay: String?) {
        val tv = fragment.requireView().findViewById<TextView>(R.id.tv_question_total_count)
        tv. text = countDisplay ?: String.format(R.string.photo_qna_total_count.toResIdString(), "0")
    }
}
