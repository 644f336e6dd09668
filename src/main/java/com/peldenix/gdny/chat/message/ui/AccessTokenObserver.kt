/*
 * Pushes each access token emitted by the view model into the fragment's chat client, when one
 * exists, logging both first.
 */
package com.peldenix.gdny.chat.message.ui

import androidx.lifecycle.Observer
import timber.log.Timber

internal class AccessTokenObserver(val fragment: ChatMeetMessagesFragment) : Observer<String> {
    override fun onChanged(accessToken: String) {
        Timber.d("viewModel accessToken $accessToken : ${fragment.basicClient}")
        fragment.basicClient?.setAccessToken(accessToken)
    }
}
