/*
 * Posts the save response to saveMeetData, where the creation observer checks its status.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

class ResponseConsumer(private val viewModel: ConsultingViewModel) : Consumer<Response> {

    override fun accept(resp: Response) {
        viewModel.saveMeetData.postValue(resp)
    }
}
