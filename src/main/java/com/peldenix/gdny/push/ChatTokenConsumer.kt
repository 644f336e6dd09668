/*
 * Rx success callback for the chat token request: each response's chat_access_token goes to the
 * parent FirebaseTokenService's basicClient through setAccessTokenFcm, read from the parent when
 * the response arrives.
 */
package com.peldenix.gdny.push

import com.peldenix.gdny.repository.chat.model.ChatAllTokenResponse
import com.peldenix.gdny.repository.local.model.GdnyAccount
import io.reactivex.functions.Consumer
import timber.log.Timber

// Hands the fetched chat access token to the chat client.
internal class ChatTokenConsumer(
        private val parent: FirebaseTokenService,
        private val account: GdnyAccount
) : Consumer<ChatAllTokenResponse> {
    override fun accept(t: ChatAllTokenResponse) {
        Timber.d("getAllAccessToken received")
        parent.basicClient.setAccessTokenFcm(t.chat_access_token)
    }


}
