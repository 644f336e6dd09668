/*
 * On each text change, refreshes the send button and puts back the reply target's name if the text
 * no longer starts with it.
 */
package app.chat.sheet

import io.reactivex.functions.Consumer

internal class CommentTextWatcherConsumer(private val host: ChatBottomSheet) : Consumer<String> {
    override fun accept(s: String) {
        host.updateSendButton()
        host.viewModel?.targetAnswerWriteUser?.userName?.let {
            if (!s.startsWith(it)) host.prefillTargetUser()
        }
    }
}
