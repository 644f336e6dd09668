/*
 * Handles taps on a lecture row and on its bookmark toggle. A row tap opens the lecture detail
 * screen for a result. A bookmark tap updates the row to the flipped state first, then sends the
 * matching add or delete request through the view model.
 */
package com.peldenix.gdny.subhome.lecture.ui

import android.content.Intent
import app.subhome.adapter.OnLectureClickListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.bookmarked
import com.peldenix.gdny.subhome.lecture.detail.ui.newIntentForLectureDetailActivity
import com.peldenix.gdny.util.Constants

class LectureItemListener(val activity : SubHomeLectureActivity) : OnLectureClickListener {
    override fun onItemClick(position: Int, item: Lecture) {
        item.id?.let { it ->
            val intent: Intent? = activity.newIntentForLectureDetailActivity(SubHomeToDetailData(it, position))

            intent?.let {
                // The detail screen is started for a result under REQUEST_CODE_FOR_LECTURE_DETAIL.
                activity.startActivityForResult(intent, Constants.REQUEST_CODE_FOR_LECTURE_DETAIL)
            }
        }
        // The slide transition runs even when the id or the intent is null and nothing is started.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
    }

    override fun onBookmarkClick(position: Int, item: Lecture) {
        item.id?.let { id ->
            val bookmarked : Boolean = item.bookmarked
            val sendBoolean = !bookmarked

            // updateBookmark gets the new state before the network request is built.
            activity.updateBookmark(position, id, sendBoolean)

            val c: io.reactivex.Observable<Response> = when (sendBoolean) {
                true -> activity.repository.lectureBookmarks(id)
                false -> activity.repository.deleteLectureBookmarks(id)
            }

            // SetBookmarkLambda receives the state from before the toggle, along with the id, row
            // and position.
            activity.viewModel.updateBookmarks(c, SetBookmarkLambda(bookmarked, id, this, item, position))
        }
    }
}
