package com.peldenix.gdny.home.ui

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * Closes the screen once the server accepts the chosen interests; any other status keeps it open.
 */
internal class ResponseOkConsumer(private val activity: HomeIntersetActvity) : Consumer<Response> {
    override fun accept(response: Response) {
        if (response.meta.status == "ok") {
            activity.closeScreen()
        }
    }
}
