/*
 * Logs the runtime class name of a successful channel chat response and does nothing else with it.
 */
package com.peldenix.gdny.quest.detail

import com.peldenix.gdny.repository.channel.model.ChannelsChatResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object ChannelsChatSuccessConsumer : Consumer<ChannelsChatResponse> {
    override fun accept(response: ChannelsChatResponse) {
        Timber.d("${response.javaClass.name} Success.")
    }
}
