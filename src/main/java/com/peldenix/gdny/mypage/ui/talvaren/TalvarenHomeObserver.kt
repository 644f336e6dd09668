/*
 * Renders the profile home sections. In global mode only meet and study-class sections are kept.
 * An empty result makes the empty-state text visible; a non-empty result makes the list visible
 * and hands the sections to the adapter.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import app.feed.adapter4.FeedType
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.profile.model.ProfileTalvarenHome
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class TalvarenHomeObserver(private val fragment: TalvarenFragment) : Observer<List<ProfileTalvarenHome>> {
    override fun onChanged(result: List<ProfileTalvarenHome>) {
        val data = result
        when (fragment.localRepository.isGlobal()) {
            // Each section is matched by its feed_type against the type codes of the two FeedType
            // entries.
            true -> data.filter { it.feed_type == FeedType.MEETS.type || it.feed_type == FeedType.STUDY_CLASSES.type }
            else -> data
        }.run homes@{
            when (isEmpty()) {
                true -> fragment.requireView().findViewById<TextView>(R.id.tv_empty).run {
                    visibility = View.VISIBLE
                }
                else -> fragment.requireView().findViewById<RecyclerView>(R.id.recycler_talvaren).run {
                    visibility = View.VISIBLE
                    // this@homes is the filtered list, not the RecyclerView that is the receiver
                    // of run.
                    fragment.profileTalvarenAdapter.setData(this@homes)
                }
            }
        }
    }
}
