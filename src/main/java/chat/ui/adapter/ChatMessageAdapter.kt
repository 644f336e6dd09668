/*
 * Shows chat messages in a RecyclerView using two holder types chosen from each message's type.
 * getItemViewType and onCreateViewHolder must agree on the type codes, and onBindViewHolder
 * dispatches on the holder's class. Only the receive holder is given the chat owner and the row
 * position. Data is replaced, appended, or patched by board id, with the matching notification
 * each time.
 */
package chat.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.qna.chat.view.ReceiveMessageViewHolder
import app.qna.chat.view.SendMessageViewHolder
import app.qna.reply.model.ChatMessageType
import app.qna.reply.model.QnaChatModel
import app.qna.answer.di.QnaRoomViewModel

class ChatMessageAdapter(private val owner: QnaRoomViewModel.ChatOwner, private val listener: (Int, QnaChatModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: ArrayList<QnaChatModel> = arrayListOf()

    override fun getItemCount(): Int = data.size

    // 0: ReceiveMessageViewHolder, 1: SendMessageViewHolder
    override fun getItemViewType(position: Int): Int {
        // Messages of type Mine get code 0, and every other type gets 1.
        return if (data[position].chatMessageType is ChatMessageType.Mine) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReceiveMessageViewHolder) {
            holder.bindView(data[position], position)
        } else if (holder is SendMessageViewHolder) {
            holder.bindView(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any code other than 0 falls through to the send holder.
            0 -> ReceiveMessageViewHolder(parent, owner, listener)
            else -> SendMessageViewHolder(parent, listener)
        }
    }

    fun setAppendData(list: List<QnaChatModel>?) {
        val curSize = data.size
        // A null list cannot be appended. Adding 2 messages to 10 notifies the range that starts
        // at position 10 with length 2.
        data.addAll(list!!)
        notifyItemRangeInserted(curSize, list.size)
    }

    /**
     * Passing null clears every message.
     */
    fun setData(list: List<QnaChatModel>?) {
        data.clear()
        list?.let {
            data.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * All messages that share the given board id are replaced, and each one is refreshed at its
     * own position.
     */
    fun updateData(data: QnaChatModel) {
        this.data.forEachIndexed { index, qnaChatModel ->
            if (qnaChatModel.boardId == data.boardId) {
                this.data[index] = data
                notifyItemChanged(index)
            }
        }
    }
}
