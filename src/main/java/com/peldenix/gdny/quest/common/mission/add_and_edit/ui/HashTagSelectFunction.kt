/*
 * Callback for hashtag item clicks that forwards the position and selected flag to the fragment's
 * hashTagsAdapter; the view model argument is ignored.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import com.peldenix.gdny.quest.hashtag.model.HashTagViewModel

class HashTagSelectFunction(private val _fragment: AddAndEditMissionStepOneFragment): (Int, HashTagViewModel, Boolean) -> Unit {

    val fragment = _fragment
    override fun invoke(position: Int, hashTagViewModel: HashTagViewModel, selected: Boolean) {
        fragment.hashTagsAdapter.select(position, selected)
    }

}
