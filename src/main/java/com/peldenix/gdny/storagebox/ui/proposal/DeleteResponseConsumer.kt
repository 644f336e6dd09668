/*
 * Forwards a delete response, possibly null, to the view model's deleteResponseData for its
 * observers.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class DeleteResponseConsumer(private val viewModel: StudyProposalViewModel): Consumer<Response> {
    override fun accept(t: Response?) {
        viewModel.deleteResponseData.postValue(t)
    }
}
