/*
 * Loads a page of media into the fragment's adapter: when the response meta marks the start page
 * the list is replaced, otherwise the items are appended.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import io.reactivex.functions.Consumer

internal class MadeLiveListConsumer(private val fragment: CabinetPostsFragment) : Consumer<MadeLiveListResponse> {
    override fun accept(response: MadeLiveListResponse) {
        val media = response.media
        if (response.meta.isStartPage()) {
            fragment.adapter.setData(media)
        } else {
            fragment.adapter.addData(media)
        }
    }
}
