/*
 * Rebuilds the fragment's shown interests, goal map and unselected names from each emitted
 * interest list, then resets the adapter and error message. Clearing first stops entries from an
 * earlier emission surviving.
 */
package com.peldenix.gdny.interest.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.util.extensions.takeIfNone
import timber.log.Timber

class SelectedInterestsObserver(val fragment:SelectGoalFragment) : Observer<List<Interest>> {
    override fun onChanged(selectedInterestKeys: List<Interest>?) {
        fragment.interests.clear()
        fragment.goalStates.clear()
        fragment.unselectedGoalNames.clear()
        // Interests follow preSelectedIds order; ids absent from the list are skipped.
        fragment.preSelectedIds?.forEach { selectedKey ->
            selectedInterestKeys!!.firstOrNull{ it.id == selectedKey}?.let{
                fragment.interests.add(it)

                // One goal per interest: if two items are selected, the later one overwrites the
                // first in the map.
                it.items?.filter { it.interest == true }?.forEach { item ->
                    fragment.goalStates.put(it.id, Pair(item.id, item.name))
                }
                // interests with no selected goal are remembered by name
                if(it.items?.takeIfNone(InterestSelectedPredicate) != null){
                    fragment.unselectedGoalNames.add(it.name)
                }
            }
        }
        Timber.d("selectedInterestKeys ${fragment.interests}")
        fragment.setAdapter(fragment.interests)
        fragment.updateErrorMessage()
    }

}
