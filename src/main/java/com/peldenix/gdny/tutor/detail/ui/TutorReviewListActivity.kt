/*
 * Shows a paged review list for one concern and tutor, with pull-to-refresh and a confirm dialog
 * before deleting a review. onCreate wires the toolbar, list and swipe layout, reads both ids from
 * the Intent, then requests page one; every request goes through loadReviews, which does nothing
 * unless both ids are set. Back navigation returns RESULT_OK when wasChanged is true.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.tutor.detail.adapter.TutorReviewAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_tutor_review_list.*
import javax.inject.Inject

class TutorReviewListActivity : BaseActivity() {
    // MARK: - Fields

    @Inject
    lateinit var repository: TutorRepository

    @Inject
    lateinit var localRepository: LocalRepository

    internal lateinit var tutorReviewAdapter: TutorReviewAdapter
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Drives the result sent from onBackPressed: true makes it return RESULT_OK.
     */
    internal var wasChanged: Boolean = false
    /**
     * Both counters start at 1 and are set back to 1 by refreshReviews.
     */
    internal var pageIndex: Long = 1
    internal var pageCount: Long = 1

    private var concernId: Long? = 1L
    private var tutorId: Long? = 1L

    // MARK: - Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so repository and localRepository are set before setupRecyclerView
        // reads localRepository.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutor_review_list)

        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()

        // Must run before loadReviews; until then both ids hold their initial 1L.
        readIntentExtras()

        loadReviews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9912 together with RESULT_OK triggers a reload from page one; other
        // results are ignored.
        if ((requestCode == 9912) && (resultCode == Activity.RESULT_OK)) {
            refreshReviews()
        }
    }

    override fun onBackPressed() {
        // RESULT_OK with no data tells the caller the list changed; otherwise the default back
        // handling runs.
        if (wasChanged) {
            setResult(Activity.RESULT_OK, null)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    // MARK: - Main Methods

    private fun readIntentExtras() {
        // A missing extra yields -1, which loadReviews treats as unset.
        concernId = intent.getLongExtra("EXTRA_CONCERN_ID", -1)
        tutorId = intent.getLongExtra("EXTRA_TUTOR_ID", -1)
    }

    private fun setupToolbar() {
        toolbar.setTitle("과외 리뷰 전체보기")
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(ReviewBackClickListener(this))
    }

    private fun setupRecyclerView() {
        recycler_review_list.layoutManager = LinearLayoutManager(this)
        // The adapter gets the long stored under lounge_user_idx_, the flag true, and an action
        // handler bound to this activity.
        tutorReviewAdapter = TutorReviewAdapter(localRepository.getLong("lounge_user_idx_"), true, ReviewItemActionHandler(this))
        recycler_review_list.adapter = tutorReviewAdapter
        scrollListener = ReviewListScrollListener(this, recycler_review_list.layoutManager as LinearLayoutManager)
        recycler_review_list.addOnScrollListener(scrollListener!!)
        scrollListener?.resetState()
    }

    private fun setupSwipeRefresh() {
        swipe_layout.setOnRefreshListener(ReviewRefreshListener(this))
    }

    /**
     * Counters and scroll state go back to their start before page one is requested.
     */
    internal fun refreshReviews() {
        pageIndex = 1
        pageCount = 1
        scrollListener?.resetState()
        loadReviews()
    }

    @SuppressLint("CheckResult")
    internal fun loadReviews(page: Long = 1) {
        // Example: if EXTRA_TUTOR_ID is absent, tutorId is -1 and no request is made; past this
        // guard both !! see non-null values. The Disposable from subscribe is discarded, which is
        // why CheckResult is suppressed.
        if (null == concernId || null == tutorId || concernId == -1L || tutorId == -1L) return

        repository.getReviewList(concernId!!, tutorId!!, page)
                .compose(Rx.applyUiDefault(this))
                .subscribe(ReviewListResponseConsumer(this, page), ReviewListErrorConsumer(this))
    }

    internal fun showDeleteDialog(reviewId: Long?) {
        AlertDialog.Builder(this)
                .setMessage(getString(R.string.dialog_review_delete_message))
                .setNegativeButton(R.string.msg_cancel, null)
                .setPositiveButton(R.string.msg_ok, DeleteReviewClickListener(this, reviewId))
                .create()
                .show()
    }

    @SuppressLint("CheckResult")
    internal fun deleteReviewApi(reviewId: Long?) {
        // A null id from the dialog ends here without a network call.
        if (null == reviewId) return
        repository.deleteReview(reviewId)
                .compose(Rx.applyUiDefault(this))
                .subscribe(DeleteReviewResponseConsumer(this), DeleteReviewErrorConsumer)
    }

    // MARK: - Implements BaseActivity

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }
}
