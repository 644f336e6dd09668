/*
 * Redraws the reply section whenever the reply list changes. It always makes the section visible
 * and rewrites the header, then either shows the empty label or fills the recycler. Views are
 * looked up with requireView, so this must only run while the fragment's view exists.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.qna.reply.model.QnaReplyModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.colorAndBoldSpannable

/**
 * QnaAnswerChatCompleteFragment 의 댓글 목록 변화 처리를 담당하는 Observer 클래스
 */
class ReplyListObserver(val fragment: QnaAnswerChatCompleteFragment) : Observer<List<QnaReplyModel>> {

    /**
     * 댓글 목록 변화 처리
     *
     * @param replyList 전달 받은 List<QnaReplyModel> 댓글 목록
     */
    override fun onChanged(replyList: List<QnaReplyModel>) {
        val layout_reply = fragment.requireView().findViewById<LinearLayout>(R.id.layout_reply)
        layout_reply.visibility = View.VISIBLE

        val tv_reply_count = fragment.requireView().findViewById<TextView>(R.id.tv_reply_count)
        // The number in parentheses comes from viewModel.replyCount, not replyList.size, so a
        // replyCount of 12 shows "(12)" even when a page holds fewer items. context!! throws if
        // the fragment is detached.
        tv_reply_count.text = SpannableStringBuilder()
            .append(fragment.getString(R.string.master_overlay_title_chat).colorAndBoldSpannable(fragment.context!!, R.color.grey_900))
            .append((String.format("(%s)", fragment.viewModel.replyCount?.toString())).colorAndBoldSpannable(fragment.context!!, R.color.color_0a3cd2))
        // An empty list shows the empty label and hides the recycler, whatever the current page.
        if (replyList.isEmpty()) {
            val tv_empty_comment = fragment.requireView().findViewById<TextView>(R.id.tv_empty_comment)
            tv_empty_comment.visibility = View.VISIBLE

            val recycler_reply = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_reply)
            recycler_reply.visibility = View.GONE
        } else {
            val tv_empty_comment = fragment.requireView().findViewById<TextView>(R.id.tv_empty_comment)
            tv_empty_comment.visibility = View.GONE

            val recycler_reply = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_reply)
            recycler_reply.visibility = View.VISIBLE

            // Page 1 replaces the adapter's data, and any later page is appended to what is
            // already shown.
            if (1L == fragment.viewModel.replyCurrentPage) {
                fragment.replyAdapter .setData(replyList)
            } else {
                fragment.replyAdapter.setAppendData(replyList)
            }
        }
    }
}
