/*
 * Fills one curate card from a board: a colored waiting count taken from thanks_count, the
 * question body, a description with highlighted keywords, a horizontal row of at most three
 * answers, and a tap target for the reply list. bindView stores the board in a field, and each
 * later step reads it back with null fallbacks. A fresh VideoResponseAdapter is built on every
 * bind and set on the recycled RecyclerView.
 */
package app.curate.module2

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.colorSpannable
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toStringPrice

class FifteenResponseViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_fifteen_response)) {

    private var board: Board? = null

    fun bindView(data: Board?) {
        board = data

        itemView.apply {
            // 대기중 답변 개수
            val requestCountText = board?.thanks_count?.toStringPrice() ?: "0"
            // The accent span covers indices 0 until the count text's length, so it lands on the
            // count only when the string resource puts the count first.
            findViewById<TextView>(R.id.tv_response_count).text =
                String.format(context.getString(R.string.ask_popular_waiting_answer_count), requestCountText)
                    .colorSpannable(ContextCompat.getColor(context, R.color.colorAccent), 0, requestCountText.length)

            // 게시물 질문
            findViewById<TextView>(R.id.tv_title).text = board?.body ?: ""

            // 15초 답변 설명
            val description = String.format(
                context.getString(R.string.video_response_desc),
                board?.qna_detail?.video_count ?: 0
            )
            val videoKeyword = context.getString(R.string.video_response)
            val peopleKeyword = context.getString(R.string.video_response_people)
            // Each highlight uses the first occurrence of its keyword in the formatted
            // description.
            val spannable = SpannableStringBuilder(description).apply {
                colorSpannable(
                    context,
                    start = description.indexOf(videoKeyword),
                    end = description.indexOf(videoKeyword) + videoKeyword.length
                )
                // One span runs from the first "+" through the end of the people keyword.
                colorSpannable(context, start = description.indexOf("+"), end = description.indexOf(peopleKeyword) + peopleKeyword.length)
            }

            // 설명
            findViewById<TextView>(R.id.tv_description).text = spannable

            // videoboard id
            val videoBoardId = board?.id ?: -1L
            // 15초 답변 adapter
            val videoRecyclerAdapter = VideoResponseAdapter(videoBoardId).apply {
                // Null answers clear the adapter, leaving only its add cell.
                setData(board?.answers?.take(3))
            }

            // QnA 미리보기 item 간 간격
            findViewById<RecyclerView>(R.id.recycler_video_response).run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The RecyclerView survives rebinds, so the margin decoration is added once
                // instead of stacking.
                if (itemDecorationCount == 0) {
                    addItemDecoration(ItemMarginDecoration(context, R.dimen.curate_item_margin_right))
                }

                adapter = videoRecyclerAdapter
            }

            // 자세히보기 클릭 리스너
            findViewById<ConstraintLayout>(R.id.layout_more).setOnClickListener(BoardMoreClickListener(this, board))
        }
    }
}
