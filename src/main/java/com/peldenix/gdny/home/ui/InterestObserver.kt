/*
 * Applies each new interest list to the interest strip. It hands the list to the adapter and keeps
 * the stored interest if that interest is still present, or else falls back to the first entry or
 * the default menu. It saves the chosen interest's id, name and study flag locally, scrolls the
 * strip to it, asks the view model for pick types, and runs the goal check for the selected
 * interest.
 */
package com.peldenix.gdny.home.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.BoardCategory
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.util.extensions.ifNull
import timber.log.Timber

class InterestObserver(private val fragment: HomeFragment) : Observer<List<Interest>> {

    override fun onChanged(interests: List<Interest>) {
        interests.let {
            Timber.d("HomeFragment interest myInterests $it")
            // Stays 0 when the stored interest is missing, so the strip scrolls to the start.
            var index = 0
            fragment.adapter.setData(it)

            val tempInterest = it.firstOrNull { intr -> intr.id == fragment.localRepository.getLong("interest_id") }
            tempInterest?.let { interest ->
                index = it.indexOf(interest)
                fragment.localRepository.save("interest_id",tempInterest.id)
                fragment.localRepository.save("interest_name",tempInterest.name)
                // A null use_photo_qna counts as true.
                fragment.localRepository.save("INTEREST_TYPE_STUDY",tempInterest.use_photo_qna ?:true)
                fragment.adapter.setSelectInterestId(tempInterest.id)
            }.ifNull {
                // Stored interest not in the list: fall back to the first one or the default menu
                fragment.localRepository.save("interest_id",it.firstOrNull()?.id?: BoardCategory.KINDERGARTEN_MENU.id )
                fragment.localRepository.save("interest_name",it.firstOrNull()?.name?: BoardCategory.KINDERGARTEN_MENU.title )
                fragment.localRepository.save("INTEREST_TYPE_STUDY",it.firstOrNull()?.use_photo_qna?:true)
                // The adapter selection is set to the same id that was stored.
                fragment.adapter.setSelectInterestId(it.firstOrNull()?.id?: BoardCategory.KINDERGARTEN_MENU.id)
            }

            val recyclerView = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_interest)
            recyclerView.layoutManager?.scrollToPosition(index)
            fragment.viewDataBinding.homeViewModel?.fetchPickTypes()
            // Runs only if the selected id is in the list; with an empty list the default menu id
            // is stored and selected, but no goal check happens.
            it.firstOrNull { intr -> intr.id == fragment.adapter.selectInterestId }?.let { interest ->
                fragment.checkInterestGoal(interest)
            }
        }
    }
}
