/*
 * Handles toolbar menu clicks: the complete action checks the review text and submits it with the
 * rating through the fragment's view model.
 */
package com.peldenix.gdny.quest.result.ui

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import kotlinx.android.synthetic.main.fragment_quest_review.*

internal class SubmitReviewMenuListener(private val fragment: QuestReviewFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean  {
        if(item?.itemId == R.id.action_complete) {
            val review = fragment.edit_review.text.toString()
            val rating = fragment.rating_review.rating
            // Only an empty string is rejected; whitespace-only text passes.
            if (review.isEmpty()) {
                fragment.showToast("리뷰를 남겨주세요")
            } else { // 작성 완료
                fragment.questReviewViewModel.setReviewInfo(fragment.questId, rating, review)
            }
        }
        // Every item, matched or not, reports the click as handled.
        return true
    }
}
