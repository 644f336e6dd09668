/*
 * Deferred action that forwards a like for the medium and position to the holder fragment's view
 * model, if present.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.repository.legacy.model.Medium

internal class LikeLiveMediaAction(
    private val holder: LiveMediaHolder,
    private val medium: Medium,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        holder.fragment.viewModel?.likeLiveMedia(medium = medium, position = position)
    }
}
