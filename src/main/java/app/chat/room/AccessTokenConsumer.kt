package app.chat.room

import com.peldenix.gdny.repository.chat.model.ChatTokenResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Publishes the fetched chat token; postValue makes this callable from any thread.
 */
internal class AccessTokenConsumer(private val viewModel: ChatViewModel) : Consumer<ChatTokenResponse> {
    override fun accept(it: ChatTokenResponse) {
        Timber.d("getAccessToken ${it.access_token}")
        viewModel._accessToken.postValue(it.access_token)
    }
}
