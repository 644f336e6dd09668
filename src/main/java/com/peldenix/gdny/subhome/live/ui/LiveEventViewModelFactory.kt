/*
 * Each invocation looks up the activity-scoped LiveTvViewModel through the activity's
 * viewModelFactory, so calls within one activity lifetime share an instance.
 */
package com.peldenix.gdny.subhome.live.ui

import androidx.lifecycle.ViewModelProviders
import app.livetv.viewmodel.LiveTvViewModel

class LiveEventViewModelFactory(private val activity: LiveEventListActivity): () -> LiveTvViewModel {

    override fun invoke(): LiveTvViewModel = ViewModelProviders.of(
            activity, activity.viewModelFactory
    ).get(LiveTvViewModel::class.java)
}
