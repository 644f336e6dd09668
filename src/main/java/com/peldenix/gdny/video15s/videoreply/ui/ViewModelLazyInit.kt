/*
 * Lazy initializer that gets the fragment-scoped VideoReplyViewModel via viewModelFactory,
 * returning the existing instance for that fragment.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import androidx.lifecycle.ViewModelProviders

internal class ViewModelLazyInit(
    private val fragment: VideoReplyMainFragment
) : () -> VideoReplyViewModel {
    override fun invoke(): VideoReplyViewModel {
        return ViewModelProviders.of(fragment, fragment.viewModelFactory).get(VideoReplyViewModel::class.java)
    }
}
