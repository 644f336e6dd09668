/*
 * Reads the ids and any existing rating and text from the launching intent in onCreate, fills the
 * form with them, and wires the toolbar back arrow and the submit button to handler objects.
 * addReview and updateReview differ only in the id they pass to review: null for a new review,
 * reviewId for an edit. Each builds a TutorReview from the stored ids and the current form, sends
 * it through the repository on an io thread and hands the answer to a consumer on the main thread.
 * The subscriptions live in disposables, which onDestroy clears.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.TutorReview
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Writes a review of a study class, or edits one when newIntentForTutorReviewAddActivity gave a
 * review id. Both go to api/study/review/save; an ok answer closes the screen with RESULT_OK.
 */
class TutorReviewAddActivity : BaseActivity() {

    @Inject
    lateinit var repository: TutorRepository

    /**
     * Each id is -1 when its extra is absent, never null once onCreate has run, since getLongExtra
     * falls back to -1L.
     */
    internal var concernId: Long? = null
    internal var tutorId: Long? = null
    internal var classId: Long? = null
    internal var reviewId: Long? = null

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutor_review_add)

        concernId = intent.getLongExtra("EXTRA_CONCERN_ID", -1L)
        tutorId = intent.getLongExtra("EXTRA_TUTOR_ID", -1L)
        classId = intent.getLongExtra("EXTRA_CLASS_ID", -1L)
        reviewId = intent.getLongExtra("EXTRA_REVIEW_ID", -1L)

        // An edit starts from the review's rating and text.
        findViewById<RatingBar>(R.id.rating_review).rating = intent.getLongExtra("EXTRA_REVIEW_RATING", 0L).toFloat()
        // Without a content extra the text field stays as the layout left it.
        intent.getStringExtra("EXTRA_REVIEW_CONTENT")?.let { findViewById<EditText>(R.id.edit_review).setText(it) }

        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(ReviewAddBackHandler(this@TutorReviewAddActivity))
        }
        findViewById<TextView>(R.id.button_submit).setOnClickListener(ReviewSubmitClickHandler(this))
    }

    override fun onDestroy() {
        // Clearing disposes any request still running, so no consumer touches this screen after it
        // is gone.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The rating bar's value is truncated to a whole number: 3.5 stars is sent as 3.
     */
    private fun review(id: Long?): TutorReview = TutorReview(
            id = id,
            concernId = concernId,
            tutorId = tutorId,
            classId = classId,
            content = findViewById<EditText>(R.id.edit_review).text.toString(),
            scores = findViewById<RatingBar>(R.id.rating_review).rating.toLong()
    )

    private fun showLoading(visible: Boolean) = findViewById<ProgressBar>(R.id.view_loading).setVisible(visible)

    internal fun addReview() {
        // The spinner shows from subscription and hides on success, error or disposal alike.
        disposables += repository.saveReview(review(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading(true) }
                .doFinally { showLoading(false) }
                .subscribe(AddReviewResponseConsumer(this), AddReviewErrorConsumer)
    }

    internal fun updateReview() {
        disposables += repository.saveReview(review(reviewId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading(true) }
                .doFinally { showLoading(false) }
                .subscribe(UpdateReviewResponseConsumer(this), UpdateReviewErrorConsumer)
    }
}
