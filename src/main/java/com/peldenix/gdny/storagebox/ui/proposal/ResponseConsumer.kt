/*
 * Rx consumer that forwards each Response into the view model's deleteResponseData. postValue lets
 * this run off the main thread.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

internal class ResponseConsumer(private val viewModel: StudyProposalViewModel) : Consumer<Response> {
    override fun accept(t: Response?) {
        viewModel.deleteResponseData.postValue(t)
    }
}
