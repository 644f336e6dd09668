/*
 * Supplies SearchQuestFragment's ChannelBookmarkViewModel, scoped to that fragment rather than its
 * activity, so sibling fragments do not share it.
 */
package com.peldenix.gdny.search.ui

import androidx.lifecycle.ViewModelProviders
import app.search.viewmodel.ChannelBookmarkViewModel

internal class SearchTotalViewModelInitializer(private val owner: SearchQuestFragment) : Function0<ChannelBookmarkViewModel> {
    override fun invoke(): ChannelBookmarkViewModel {
        // owner.viewModelFactory must already be set when invoke runs.
        return ViewModelProviders.of(owner, owner.viewModelFactory).get(ChannelBookmarkViewModel::class.java)
    }
}
