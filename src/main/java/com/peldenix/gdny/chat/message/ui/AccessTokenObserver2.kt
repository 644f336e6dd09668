/*
 * Passes each access token emitted by the observed LiveData to the fragment's chat client, and
 * does nothing while no client exists.
 */
package com.peldenix.gdny.chat.message.ui

import androidx.lifecycle.Observer

internal class AccessTokenObserver2(private val fragment: ChatMessagesFragment) : Observer<String> {

    override fun onChanged(accessToken: String) {
        fragment.basicClient?.setAccessToken(accessToken)
    }

}
