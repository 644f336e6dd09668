/*
 * Lets the user write a review of a channel, or edit an existing one, as a rating plus a text
 * body. onCreate reads the intent once: the channel extras fill the header. A comment_id other
 * than -1 switches the screen to edit mode and pre-fills the rating and body. The done button then
 * sends either addReview or updateReview through the repository with Rx.applyUiDefault(this)
 * applied, and the matching response and error consumers receive the result. showLoading and
 * hideLoading toggle the view_loading overlay.
 */
package com.peldenix.gdny.group.introduction.review.ui

import android.os.Bundle
import android.widget.Toast
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import app.base.BaseActivity
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.g_activity_add_review.*
import javax.inject.Inject

class AddReviewActivity : BaseActivity() {

    @Inject
    lateinit var repository: Repository
    /**
     * -1L marks a missing channel_id extra; submitNewReview does nothing while it holds that
     * value.
     */
    private var channelId: Long? = -1L
    /**
     * -1L means a new review. Any other value is the id of the comment being edited and makes the
     * done button call submitEditedReview.
     */
    internal var mCommentId: Long? = -1L

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_add_review)
        loadIntentData()
        bindClickListeners()
    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    private fun loadIntentData() {
        channelId = intent.getLongExtra("channel_id", -1L)
        bindChannelInfo(
            avatarUri = intent.getStringExtra("channel_avatar"),
            channelName = intent.getStringExtra("channel_name"),
            introduction = intent.getStringExtra("channel_introduction"),
            user = intent.getStringExtra("channel_user"),
            user_count = intent.getLongExtra("channel_user_count", -1L)
        )
        mCommentId = intent.getLongExtra("comment_id", -1L)
        if (-1L != mCommentId) {
            text_add_review.text = "리뷰 수정하기"
            val rating: Long = intent.getLongExtra("comment_rating", 0L)
            val review: String? = intent.getStringExtra("comment_body")
            // Ratings are stored at twice the star value, so a stored 7 shows as 3.5 stars; the
            // submit methods double the bar value again.
            ratingBar.rating = rating / 2.0f
            edit_text_review_body.setText(review)
        }
    }

    private fun bindChannelInfo(
        avatarUri: String?,
        channelName: String?,
        introduction: String?,
        user: String?,
        user_count: Long?
    ) {
        avatarUri?.let {
            GlideApp.with(this).load(it)
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(
                            5.0f.dpToPx(
                                this
                            ).toInt()
                        )
                    )
                )
                .centerCrop()
                .into(image_add_review_lounge_avatar)
        }
        channelName?.let { text_add_review_lounge_name.text = it }
        introduction?.let { text_add_review_lounge_des.text = it }
        user?.let {
            // The member line is set only when both the user text and a count other than -1 are
            // present. %,d groups digits using the default locale, so in an English locale 1234
            // shows as 1,234.
            if (user_count != null && -1L != user_count)
                text_add_review_lounge_members.text = String.format("%s·멤버 %,d명", it, user_count.toInt())
        }
    }

    private fun bindClickListeners() {
        button_add_review_close.setOnClickListener {
            finish()
        }
        button_add_review_done.setOnClickListener {
            if(-1L == mCommentId) submitNewReview()
            else submitEditedReview()
        }
    }

    internal fun submitNewReview() {
        // Returns silently, with no toast, when no channel id was passed.
        if (-1L == channelId || null == channelId) return
        val body: String = edit_text_review_body.text.toString()
        if (body.isEmpty()) {
            Toast.makeText(this, "리뷰 내용이 존재하지 않습니다.", Toast.LENGTH_SHORT).show()
            return
        }
        // toLong truncates, so a 3.5-star bar gives 7, and a bar value of 3.25 would give 6.
        val rating: Long = (ratingBar.rating * 2).toLong()
        repository.addReview(channelId!!, rating, body)
            .compose(Rx.applyUiDefault(this))
            .subscribe(AddReviewResponseConsumer(this),AddReviewErrorConsumer)
    }

    internal fun submitEditedReview() {
        val body: String = edit_text_review_body.text.toString()
        if (body.isEmpty()) {
            Toast.makeText(this, "리뷰 내용이 존재하지 않습니다.", Toast.LENGTH_SHORT).show()
            return
        }
        val rating: Long = (ratingBar.rating * 2).toLong()
        // mCommentId is not -1 here, because the done button calls this method only in edit mode.
        repository.updateReview(mCommentId!!, rating, body)
            .compose(Rx.applyUiDefault(this))
            .subscribe(UpdateReviewResponseConsumer(this), UpdateReviewErrorConsumer)
    }


}
