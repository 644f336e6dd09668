/*
 * Receives a search response and shows its question list through the fragment. Otherwise the
 * supplied onNoResults callback runs.
 */
package com.peldenix.gdny.calltoaction.view

import com.peldenix.gdny.repository.photo_qna.model.TelteVoSearchResponse
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import io.reactivex.functions.Consumer

class SearchResultConsumer(private val fragment: CallToActionFragment, private val onNoResults: () -> Unit) : Consumer<TelteVoSearchResponse> {
    override fun accept(t: TelteVoSearchResponse) {
        // onNoResults runs when question_lists is null or takeIfNotEmpty yields null for it.
        t.question_lists?.takeIfNotEmpty()?.let {
            fragment.showPhotoSearchResults(it)
        } ?: onNoResults()
    }
}
