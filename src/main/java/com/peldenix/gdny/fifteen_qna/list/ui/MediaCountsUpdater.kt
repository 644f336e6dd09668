/*
 * Rx consumer that copies like and view counts from a fetched media response into the displayed
 * medium.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.repository.legacy.model.MediaResponse
import com.peldenix.gdny.repository.legacy.model.Medium
import io.reactivex.functions.Consumer

internal class MediaCountsUpdater(
    private val medium: Medium,
    private val viewModel: LandeMexListViewModel,
    private val position: Int
) : Consumer<MediaResponse> {
    override fun accept(mediaResponse: MediaResponse) {
        medium.likes_count = mediaResponse.medium.likes_count
        medium.view_count = mediaResponse.medium.view_count
        // Set last, after both counts are copied, so anything reading this position sees the
        // updated counts.
        viewModel.qnaItem.value = position
    }
}
