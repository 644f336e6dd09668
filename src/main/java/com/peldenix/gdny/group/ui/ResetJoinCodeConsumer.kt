/*
 * Handles a successful join-code reset by showing the new code when one is present and flagging
 * the activity's settings as changed.
 */
package com.peldenix.gdny.group.ui

import com.peldenix.gdny.repository.channel.model.ChannelsIntroResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ResetJoinCodeConsumer(private val activity: JoinCodeActivity) : Consumer<ChannelsIntroResponse> {
    override fun accept(response: ChannelsIntroResponse) {
        Timber.d("resetJoinCode $response")
        response.channel?.join_code?.let {
            activity.showJoinCode(it)
        }
        // Set even when the response has no channel or code.
        activity.isSettingsChanged = true
    }
}
