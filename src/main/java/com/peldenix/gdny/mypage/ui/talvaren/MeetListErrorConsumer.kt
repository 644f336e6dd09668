package com.peldenix.gdny.mypage.ui.talvaren

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs a failed page request. A later page that failed counts as not loaded, so the page counter
 * steps back to the last page shown; a failed first page posts the list already shown again,
 * unchanged, so the screen ends its refresh spinner.
 */
internal class MeetListErrorConsumer(private val viewModel: MeetListViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
        viewModel.apply {
            if (currentPage > 1) currentPage-- else mutableMeets.postValue(mutableMeets.value ?: emptyList())
        }
    }
}
