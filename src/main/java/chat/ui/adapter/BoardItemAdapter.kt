/*
 * Lists reply models in a RecyclerView, with every row bound by a ChatReplyViewHolder that carries
 * the click listener. The list is replaced by setData, extended by setAppendData, or patched in
 * place by updateData, and each call sends its matching change notification.
 */
package chat.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.qna.chat.view.ChatReplyViewHolder
import app.qna.reply.model.QnaReplyModel

class BoardItemAdapter(private val listener: (Int, QnaReplyModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: ArrayList<QnaReplyModel> = arrayListOf()

    override fun getItemCount(): Int = data.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatReplyViewHolder).bindView(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ChatReplyViewHolder(parent, listener)

    fun setAppendData(list: List<QnaReplyModel>?) {
        val curSize = data.size
        // The list must be non-null. Appending 3 items to 5 notifies positions 5 through 7.
        data.addAll(list!!)
        notifyItemRangeInserted(curSize, list.size)
    }

    /**
     * A null list leaves the adapter empty.
     */
    fun setData(list: List<QnaReplyModel>?) {
        data.clear()
        list?.let {
            data.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Every entry with a matching id is replaced and refreshed, not only the first one.
     */
    fun updateData(data: QnaReplyModel) {
        this.data.forEachIndexed { index, qnaChatModel ->
            if (qnaChatModel.id == data.id) {
                this.data[index] = data
                notifyItemChanged(index)
            }
        }
    }
}
