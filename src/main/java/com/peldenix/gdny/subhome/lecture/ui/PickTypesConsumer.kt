/*
 * Keeps only pick types with a known view type and loads their picks in order. The callback runs
 * when that chain ends, or at once when the response has no types.
 */
package com.peldenix.gdny.subhome.lecture.ui

import app.home.subhome.item.ViewType
import com.peldenix.gdny.repository.legacy.model.PickTypesResponse
import io.reactivex.functions.Consumer

class PickTypesConsumer(
    private val viewModel: LectureViewModel,
    private val callback: () -> Unit
) : Consumer<PickTypesResponse> {

    override fun accept(response: PickTypesResponse) {
        if (response.pick_types == null) return callback()
        response.pick_types?.let {
            // An empty filtered list still reaches the callback through loadFirstPick.
            it.filterTo(mutableListOf()) {
                ViewType.viewTypeOf(it) != null
            }.let {
                viewModel.loadFirstPick(it, callback)
            }
        }
    }
}
