/*
 * Shows answer-list models in a RecyclerView through AnswerViewHolder, whose listener receives the
 * tapped model. setData swaps the whole list and redraws every row, while setAppendData adds items
 * to the end and notifies only the new range.
 */
package chat.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.qna.chat.view.AnswerViewHolder
import app.qna.chat.view.QnaAnswerListModel

class SimpleMessageAdapter(private val listener: (QnaAnswerListModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: ArrayList<QnaAnswerListModel> = arrayListOf()

    override fun getItemCount(): Int = data.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnswerViewHolder).bindView(data[position])
    }

    /**
     * All rows use the same holder, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            AnswerViewHolder(parent, listener)

    fun setAppendData(list: List<QnaAnswerListModel>?) {
        val curSize = data.size
        data.addAll(list!!)
        notifyItemRangeInserted(curSize, list.size)
    }

    fun setData(list: List<QnaAnswerListModel>?) {
        data.clear()
        list?.let {
            data.addAll(it)
        }
        notifyDataSetChanged()
    }
}
