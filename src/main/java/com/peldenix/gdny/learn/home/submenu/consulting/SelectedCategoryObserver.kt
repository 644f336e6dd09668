/*
 * Reacts to each change of the selected category. Until the view model's meetListDelegate reports
 * that it is initialized, it subscribes the recycler view's MeetAdapter to meetList through
 * MeetListObserver. After that, every selection, including null for "show all", calls refresh
 * instead.
 */
package com.peldenix.gdny.learn.home.submenu.consulting

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.learn.home.submenu.consulting.adapter.MeetAdapter
import com.peldenix.gdny.repository.meet.model.Category

class SelectedCategoryObserver(private val activity: MarketPlaceSubConsultingActivity) : Observer<Category> {
    override fun onChanged(t: Category?) {
        if (activity.viewModel.meetListDelegate.isInitialized())
            activity.viewModel.refresh()
        else {
            // Nothing is subscribed if the recycler view or its adapter is missing, or if the
            // adapter is not a MeetAdapter.
            activity.findViewById<RecyclerView>(R.id.recycler_consulting_list)?.adapter?.let {
                when (it) {
                    is MeetAdapter -> {
                        activity.viewModel.meetList.observe(activity, MeetListObserver(it))
                    }
                }
            }
        }
    }
}
