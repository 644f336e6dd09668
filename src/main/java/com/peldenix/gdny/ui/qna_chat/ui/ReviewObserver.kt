package com.peldenix.gdny.ui.qna_chat.ui

import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.qna.model.ReviewResult

/**
 * QnaAnswerChatCompleteFragment 의 리뷰 목록 변화 처리를 담당하는 Observer 클래스
 */
class ReviewObserver(val fragment: QnaAnswerChatCompleteFragment) : Observer<List<ReviewResult>> {

    /**
     * 리뷰 목록 변화 처리
     *
     * @param reviewResultList 전달 받은 List<ReviewResult> 리뷰 목록
     */
    override fun onChanged(reviewResultList: List<ReviewResult>) {
        // Only the first review of type "0" is shown. If none matches, the rating and text keep
        // their previous values.
        val reviewResult = reviewResultList.firstOrNull { it.type == "0" }
        if (null != reviewResult) {
            val ratingBar_count = fragment.requireView().findViewById<RatingBar>(R.id.ratingBar)
            ratingBar_count.rating = reviewResult.rank.toFloat()

            val tv_review = fragment.requireView().findViewById<TextView>(R.id.tv_review)
            tv_review.text = reviewResult.body
        }
    }
}
