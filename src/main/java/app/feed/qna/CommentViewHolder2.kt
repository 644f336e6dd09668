/*
 * Recycler row that shows one QnA comment as a single text line, built from the bound
 * FeedViewModel each time bindView is called.
 */
package app.feed.qna

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.FeedViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.boldSpannable
import com.peldenix.gdny.util.extensions.inflate

class CommentViewHolder2 (parent: ViewGroup): RecyclerView.ViewHolder(
	parent.inflate(R.layout.item_qna_module_holder_comment)) {
	private var item: FeedViewModel ?= null

	fun bindView(data: FeedViewModel) {
		item = data
		// Nickname "kim" with body "hi" renders as "kim hi", with only "kim" bold; a null value is
		// written by %s as the text "null".
		itemView.findViewById<TextView>(R.id.tv_qna_module_comment).text = SpannableStringBuilder().append(String.format("%s", data.nickname).boldSpannable()).append(String.format(" %s", data.body))
	}
}
