/*
 * Passes a view id and the holder's chat item to its listener.
 */
package app.qna.chat.view

internal class ClickCallbackLambda(private val holder : ReceiveMessageViewHolder): ((Int) -> Unit) {
    override fun invoke(viewId: Int) {
        holder.listener(viewId, holder.chatItem!!)
    }
}
