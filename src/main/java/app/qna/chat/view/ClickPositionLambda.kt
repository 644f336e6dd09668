/*
 * Invokes the send holder's listener with a given position and its bound item.
 */
package app.qna.chat.view

internal class ClickPositionLambda(
    private val holder: SendMessageViewHolder
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        holder.listener(position, holder.data!!)
    }
}
