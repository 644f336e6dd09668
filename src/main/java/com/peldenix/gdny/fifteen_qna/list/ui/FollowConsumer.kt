/*
 * On a successful follow it ignores the response and posts the list position it was built with to
 * bookMarkItem.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class FollowConsumer(private val viewModel: LandeMexListViewModel,
                              private val position: Int)
    : Consumer<Response> {
    override fun accept(response: Response?) { viewModel.bookMarkItem.postValue(position) }
}
