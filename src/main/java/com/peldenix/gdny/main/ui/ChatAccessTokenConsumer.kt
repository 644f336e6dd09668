/*
 * Applies the chat access token from the response to the activity's chat client.
 */
package com.peldenix.gdny.main.ui

import com.peldenix.gdny.repository.chat.model.ChatAllTokenResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class ChatAccessTokenConsumer(val activity: MainActivity) : Consumer<ChatAllTokenResponse> {
    override fun accept(response: ChatAllTokenResponse) {
        Timber.d("getAllAccessToken = ${response.chat_access_token}")
        // If basicClient is still null when the response arrives, the token is dropped and nothing
        // retries it.
        activity.basicClient?.let {
            it.setAccessToken(response.chat_access_token)
        }
    }
}
