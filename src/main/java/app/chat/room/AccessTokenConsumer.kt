/*
 * Logs the received chat token at debug level and posts it to the chat view model's access token
 * LiveData from any thread.
 */
package app.chat.room

import com.peldenix.gdny.repository.chat.model.ChatTokenResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class AccessTokenConsumer(private val viewModel: ChatViewModel) : Consumer<ChatTokenResponse> {
    override fun accept(response: ChatTokenResponse) {
        Timber.d("getAccessToken ${response.access_token}")
        viewModel._accessToken.postValue(response.access_token)
    }
}
