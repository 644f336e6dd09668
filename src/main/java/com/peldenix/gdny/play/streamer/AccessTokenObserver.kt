/*
 * Pushes each new access token emitted by the observed source into the activity's basicClient, so
 * that later client calls use the latest token.
 */
package com.peldenix.gdny.play.streamer

import androidx.lifecycle.Observer
import timber.log.Timber

internal class AccessTokenObserver(private val activity: StreamerActivity) : Observer<String> {

    override fun onChanged(accessToken: String) {
        Timber.d("viewModel accessToken : ${activity.basicClient}")
        activity.basicClient.setAccessToken(accessToken)
    }
}
