/*
 * Shows the answers of a Q&A post as a RecyclerView list. setData replaces the adapter's own copy
 * of the boards and redraws everything. Each row binds the nickname, date and body, plus a report
 * button whose visibility depends on the viewer's userType and userId. Tapping that button sends
 * the row's Board to the listener passed to the constructor through a BoardClickListener.
 */
package com.peldenix.gdny.quest.qna.adapter

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm

class AnswerAdapter(
        private val context: Context,
        private val userType: String,
        private val userId: Long,
        private val listener:(Board) -> Unit)
    : RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {

    private val boards: MutableList<Board> = mutableListOf()

    fun setData(data: List<Board>) {
        // The list is cleared and refilled rather than replaced, so later changes to the caller's
        // list do not affect the adapter.
        boards.clear()
        boards.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = boards.size

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        holder.bind(boards[position], position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        return AnswerViewHolder(context, parent.inflate(R.layout.g_item_qna_detail_answer))
    }

    inner class AnswerViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The bold span always starts at index 0 and covers length characters of the formatted
         * text. For example, with name "kim" only the first 3 characters are bold.
         */
        private fun boldNickname(name: String, length: Int): CharSequence {
            return (SpannableStringBuilder(name)).apply {
                setSpan(StyleSpan(BOLD), 0, length, 0)
            }
        }

        fun bind(data: Board, position: Int, listener:(Board) -> Unit) {
            // 구분 라인
            if (position > 0) {
                itemView.findViewById<ImageView>(R.id.image_line).visibility = View.VISIBLE
            }

            // 닉네임
            data.nickname?.let { name ->
                itemView.findViewById<TextView>(R.id.text_nick_name).apply {
                    // Clearing before append stops a recycled view from keeping the previous row's
                    // nickname.
                    text =""
                    append(boldNickname(String.format(this@AnswerViewHolder.context.getString(R.string.home_feed_answer_nick_name),name),name.length))
                }
            }

            // 답변 날짜
            data.created_at?.let { timeStamp ->
                itemView.findViewById<TextView>(R.id.text_date).text = timeStamp.toDateTimeForHomeAndAlarm(context)
            }

            // 답변
            data.body?.let { body ->
                itemView.findViewById<TextView>(R.id.text_answer_body).apply {
                    text = body
                    // Linkify runs after the text is set, turning web URLs in the body into
                    // clickable links.
                    Linkify.addLinks(this, Linkify.WEB_URLS)
                }
            }

            // The report button is shown for specialist or channel_manager users and for the
            // answer's own author; otherwise it is hidden on rebind.
            if((userType.equals("specialist") ||
                            userType.equals("channel_manager")) ||
                    (data.user_id != null && data.user_id.equals(userId))){
                (itemView.findViewById<ImageView>(R.id.button_show_all_accuses_qna)).apply {
                    visibility = View.VISIBLE
                    setOnClickListener(BoardClickListener(listener, data))
                }
            } else {
                (itemView.findViewById<ImageView>(R.id.button_show_all_accuses_qna)).apply {
                    // Visibility and the listener are both reset in this branch, so a recycled row
                    // never keeps a button or click target from an earlier board.
                    visibility = View.GONE
                    setOnClickListener(null)
                }
            }
        }
    }
}
