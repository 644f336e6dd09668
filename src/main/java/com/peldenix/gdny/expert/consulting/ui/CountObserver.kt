/*
 * Shows the total number of results: each count the view model emits is formatted into the header
 * text, and the header is then made visible.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class CountObserver(private val fragment: ExpertConsultingListFragment): Observer<Long> {
    override fun onChanged(count: Long?) {
        fragment.activity?.let {
            fragment.requireView().findViewById<TextView>(R.id.tv_count).text = String.format(fragment.getString(R.string.expert_consulting_list_count), count)
        }
        // This undoes the hiding done on refresh and in setupRecyclerView.
        fragment.view?.findViewById<LinearLayout>(R.id.layout_header)?.isVisible = true
    }
}
