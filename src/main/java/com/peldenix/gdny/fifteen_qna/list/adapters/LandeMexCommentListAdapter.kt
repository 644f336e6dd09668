package com.peldenix.gdny.fifteen_qna.list.adapters

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.colorSpannable
import com.peldenix.gdny.util.extensions.setAvatarImage

/**
 * The comments shown over a 15-second answer in the list, oldest first. A tap on a long comment
 * opens it through the board listener; a tap on the author opens the author's profile.
 */
class LandeMexCommentListAdapter(val boardListener: LandeMexListAdapter.BoardEventListener?) : RecyclerView.Adapter<LandeMexCommentListAdapter.CommentAdapterHost>() {

    companion object {
        /**
         * Longer bodies are cut to this many characters plus "...".
         */
        const val MAX_BODY_LENGTH = 34
    }

    /**
     * The answer these comments belong to, and its position in the list.
     */
    var parentBoard: Board? = null
    var parentPosition: Int = -1

    private val items = mutableListOf<Board>()

    fun setData(list: List<Board>) {
        items.clear()
        items.addAll(list.sortedWith(CreatedAtComparator()))
        notifyDataSetChanged()
    }

    fun isLongBody(body: String): Boolean = body.length > MAX_BODY_LENGTH

    /**
     * The author's nickname (dimmed), two spaces, then the body, cut short when shorten is set.
     */
    fun formatCommentText(context: Context, board: Board, shorten: Boolean): CharSequence {
        val body = board.body.orEmpty()
        return SpannableStringBuilder()
            .append(board.nickname.orEmpty().colorSpannable(context, R.color.white_alpha_60))
            .append("  ")
            .append(if (shorten && isLongBody(body)) "${body.substring(0, MAX_BODY_LENGTH)}..." else body)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentAdapterHost = CommentAdapterHost(parent)

    override fun onBindViewHolder(holder: CommentAdapterHost, position: Int) {
        holder.bind(items[position])
    }

    inner class CommentAdapterHost(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_fifteen_qna_comment_overlay, parent, false)) {

        val adapter: LandeMexCommentListAdapter get() = this@LandeMexCommentListAdapter

        fun bind(board: Board) {
            val parent = parentBoard ?: board
            CommentBindAction(board, itemView, this, parent).invoke()
            itemView.findViewById<ImageView>(R.id.iv_avatar).setAvatarImage(board.avatar)
            itemView.setOnClickListener(CommentItemClickListener(board, itemView, this, parent))
            itemView.findViewById<ImageView>(R.id.iv_avatar).setOnClickListener(CommentBoardProfileClickListener(board, itemView, this, parent))
        }
    }
}
