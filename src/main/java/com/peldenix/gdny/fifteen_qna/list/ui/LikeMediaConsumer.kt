/*
 * After a successful media like it adds one to the medium's likes_count in place and sets qnaItem
 * to the position directly, so it must run on the main thread.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.Medium
import io.reactivex.functions.Consumer

internal class LikeMediaConsumer(private val viewModel: LandeMexListViewModel,
                                 private val medium: Medium,
                                 private val position: Int)
    : Consumer<Response> {
    override fun accept(response: Response?) {
        medium.likes_count = medium.likes_count + 1
        viewModel.qnaItem.value = position
    }
}
