/*
 * Forwards each new access token from the observed data to the activity's basicClient. When
 * basicClient is still null, the token is only logged.
 */
package com.peldenix.gdny.play.player

import androidx.lifecycle.Observer
import timber.log.Timber

class AccessTokenObserver<T>(val activity: StreamingPlayerActivity) : Observer<String> {
    override fun onChanged(accessToken: String) {
        Timber.d("viewModel accessToken ${accessToken} : ${activity.basicClient}")
        activity.basicClient?.setAccessToken(accessToken)
    }
}
