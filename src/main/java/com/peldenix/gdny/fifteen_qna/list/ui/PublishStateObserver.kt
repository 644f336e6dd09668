/*
 * Resumes playback when the observed state string matches PUBLISHED; any other value, null
 * included, shows the live-finished dialog for the paired position.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.lifecycle.Observer

class PublishStateObserver(private val fragment: LandeMexFragment): Observer<Pair<Int, String?>> {

    override fun onChanged(value: Pair<Int, String?>) {
        if (value.second == LandeMexListViewModel.PublishState.PUBLISHED.state) {
            fragment.resumePlayer()
        }
        else {
            fragment.showLiveFinishDialog(value.first)
        }
    }
}
