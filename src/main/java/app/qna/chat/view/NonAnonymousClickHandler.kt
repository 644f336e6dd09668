/*
 * Forwards a view id and the holder's chat item to its listener only when the item is not
 * anonymous.
 */
package app.qna.chat.view

internal class NonAnonymousClickHandler(private val holder : ReceiveMessageViewHolder): ((Int) -> Unit){
    override fun invoke(viewId: Int) {
        if (!holder.chatItem?.isAnonymous!!) {
            holder.listener(viewId, holder.chatItem!!)
        }
    }
}
