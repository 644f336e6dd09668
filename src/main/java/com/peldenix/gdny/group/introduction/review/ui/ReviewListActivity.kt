/*
 * Shows a paged, pull-to-refresh list of reviews for one channel and sends review actions (pin,
 * unpin, delete) to the repository. onCreate wires up the toolbar, list and swipe refresh, then
 * reads the channel from either a data URI or intent extras and loads page 1. Each request is
 * composed with Rx.applyUiDefault and answered by its own consumer class. The load consumer fills
 * mReviewsAdapter and totalPages, while successful pin, unpin and delete responses call refresh(),
 * which resets paging and reloads from the first page. mChange decides whether leaving the screen
 * returns RESULT_OK.
 */
package com.peldenix.gdny.group.introduction.review.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.base.BaseActivity
import app.review.adapter.ReviewAdapter

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.showToast

import dagger.android.AndroidInjection
import timber.log.Timber

import javax.inject.Inject

class ReviewListActivity : BaseActivity() {
    /**
     * Both repositories are lateinit and are set by AndroidInjection.inject at the start of
     * onCreate, so they cannot be used before that call.
     */
    @Inject
    lateinit var repository: Repository
    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Created in setupRecyclerView; readIntentData and the load consumers both write to it, so it
     * must exist before either of them runs.
     */
    internal lateinit var mReviewsAdapter: ReviewAdapter
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * When true, back navigation returns RESULT_OK to the caller instead of the default back
     * behaviour; this class only reads the flag.
     */
    internal var mChange: Boolean = false

    /* paging */
    internal var currentPage = 1L
    /**
     * ReviewsLoadResponseConsumer overwrites totalPages from meta.total_page, and refresh() puts
     * both counters back to 1.
     */
    internal var totalPages = 1L

    /* intent data */
    internal var channelId = -1L
    /**
     * These channel fields, specialistNickname and channelUserCount are filled only on the
     * data-URI path of readIntentData; the extras path leaves them at their defaults.
     */
    internal var channelCover = ""
    internal var channelName = ""
    internal var channelIntroduction = ""

    internal var specialistNickname = ""
    internal var channelUserCount = -1L
    /**
     * Null unless it is found as the title_type query parameter or the channel_title_type extra;
     * the adapter receives it when the adapter is created.
     */
    internal var titleType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_review_list)

        setupToolbar()
        setupRecyclerView()
        setupSwipeRefresh()
        // Setup runs before the intent is read, so setupRecyclerView reads titleType itself;
        // readIntentData needs mReviewsAdapter to exist.
        readIntentData()

        // Loads page 1, but only if readIntentData set a channelId other than -1.
        loadReviews()
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("lounge activity result $requestCode $resultCode")
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 14 is handled. A RESULT_OK there reloads the list from page 1, while
        // other codes and cancelled results are ignored.
        when (requestCode) {
            14 -> {
                if (resultCode == Activity.RESULT_OK) {
                    refresh()
                }
            }
        }
    }

    override fun onBackPressed() {
        if (mChange) {
            setResult(Activity.RESULT_OK, null)
            this.finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).setTitle(getString(R.string.quest_title_review))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(ReviewListBackListener(this))
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recycler_view_review).layoutManager = LinearLayoutManager(this)
        val actionHandler = ReviewActionHandler(this)
        // A data URI's title_type query parameter takes priority; the channel_title_type extra is
        // used when there is no URI or the URI lacks that parameter.
        titleType = intent.data?.getQueryParameter("title_type") ?: intent.getStringExtra("channel_title_type")
        mReviewsAdapter = ReviewAdapter(actionHandler, titleType)
        findViewById<RecyclerView>(R.id.recycler_view_review).adapter = mReviewsAdapter
        val layoutManager = findViewById<RecyclerView>(R.id.recycler_view_review).layoutManager as LinearLayoutManager
        scrollListener = ReviewListScrollListener(this, layoutManager)
        findViewById<RecyclerView>(R.id.recycler_view_review).addOnScrollListener(scrollListener!!)
        scrollListener?.resetState()
    }

    private fun setupSwipeRefresh() {
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(ReviewListRefreshListener(this))
    }
    /**
     * Reads the channel from the data URI's query parameters, or from extras, then passes header
     * data to the adapter only when userId, loungeUserIdx, ratingArg and reviewCount are all
     * non-null.
     */
    private fun readIntentData() {
        var userId : Long? = null
        var ratingArg : String? = null
        var reviewCount : Long? = null
        var loungeUserIdx : Long? = null
        // The extras fallback is attached through ifNull to the result of intent.data?.run, which
        // is null when the intent has no data URI.
        intent.data?.run {
            try {
                // toLong throws NumberFormatException, an IllegalArgumentException, on non-numeric
                // text. The catch then shows the values read so far, and the later fields keep
                // their previous values. For example, channel_id=abc leaves channelId at -1, so
                // loadReviews makes no request.
                channelId = getQueryParameter("channel_id")?.toLong() ?: -1L
                userId = getQueryParameter("user_idx")?.toLong()
                ratingArg = getQueryParameter("rating_avg")

                reviewCount = getQueryParameter("total_count")?.toLong()
                // loungeUserIdx comes from local storage, not from the intent, on both paths.
                loungeUserIdx = localRepository.getLong("lounge_user_idx_")
                channelCover = getQueryParameter("channel_cover") ?: ""
                channelName = getQueryParameter("channel_name") ?: ""
                channelIntroduction = getQueryParameter("channel_introduction") ?: ""
                specialistNickname = getQueryParameter("specialist_nickname") ?: ""
                channelUserCount = getQueryParameter("channel_user_count")?.toLong() ?: -1L
                titleType = getQueryParameter("title_type")
            }catch (E : IllegalArgumentException){
                showToast("파라메터 에러! - channel_id=$channelId" +
                        ",user_idx=${userId}" +
                        ",rating_avg=${ratingArg}" +
                        ",total_count=${reviewCount}" +
                        ",channel_cover=${channelCover}" +
                        ",channel_name=${channelName}" +
                        ",channel_introduction=${channelIntroduction}" +
                        ",specialist_nickname=${specialistNickname}" +
                        ",channel_user_count=${channelUserCount}" +
                        ",title_type=${titleType}")
            }

        }.ifNull {
            intent.extras?.let {
                channelId = it.getLong("channel_id", -1L)
                // Bundle.getLong returns 0 for a missing key, so userId and reviewCount are never
                // null on this path. getString can return null for ratingArg, and in that case
                // setHeaderData is skipped.
                reviewCount = it.getLong("channel_total_count")
                userId = it.getLong("channel_user_id")
                ratingArg = it.getString("channel_rating_avg")
                loungeUserIdx = localRepository.getLong("lounge_user_idx_")
            }
        }

        // setHeaderData is called only when all four values are present; otherwise it is not
        // called at all.
        userId?.let { userId ->
            loungeUserIdx?.let { loungeUserIdx ->
                ratingArg?.let { ratingArg ->
                    reviewCount?.let { reviewCount ->
                        mReviewsAdapter.setHeaderData(userId, loungeUserIdx, ratingArg, reviewCount)
                    }
                }
            }
        }
    }


    /**
     * The page number is passed into ReviewsLoadResponseConsumer, which replaces the list for page
     * 1 and appends for any later page.
     */
    internal fun loadReviews(page: Long = 1) {

        // -1 means readIntentData found no usable channel, so no request is sent.
        if (channelId == -1L) {
            return
        }

        repository.getReviews(channelId, page).compose(Rx.applyUiDefault(this)).subscribe(ReviewsLoadResponseConsumer(this, page), ReviewsLoadErrorConsumer(this))
    }

    internal fun refresh() {
        // The counters go back to 1 and the scroll listener is reset before reloading, so paging
        // state matches the fresh page-1 load.
        currentPage = 1
        totalPages  = 1
        scrollListener?.resetState()
        loadReviews()
    }

    /* review pin api calls */
    internal fun setReviewPin(commentId: Long) {
        // Pin, unpin and delete each pass the response to a consumer that calls refresh() on an
        // "ok" status; their error consumers only log.
        repository.setReviewPin(commentId).compose(Rx.applyUiDefault(this)).subscribe(SetReviewPinResponseConsumer(this), SetReviewPinErrorConsumer)
    }

    internal fun deleteReviewPinApi(commentId: Long) {
        repository.deleteReviewPin(commentId).compose(Rx.applyUiDefault(this)).subscribe(DeleteReviewPinResponseConsumer(this), DeleteReviewPinErrorConsumer)
    }

    internal fun deleteReviewApi(commentId: Long?) {
        // showDeleteDialog may pass a null commentId through, and in that case no request is made.
        if (commentId == null) {
            return
        }
        repository.deleteReview(commentId).compose(Rx.applyUiDefault(this)).subscribe(DeleteReviewResponseConsumer(this), DeleteReviewErrorConsumer)
    }

    internal fun showDeleteDialog(commentId: Long?) {
        // The negative button has no listener and only dismisses the dialog. The positive button's
        // ReviewDeleteConfirmListener receives this activity and the commentId, which may be null.
        val dialog = AlertDialog.Builder(this)
                .setMessage(getString(R.string.dialog_review_delete_message))
                .setNegativeButton(R.string.msg_cancel, null).setPositiveButton(R.string.msg_ok, ReviewDeleteConfirmListener(this, commentId)).create()
        dialog.show()
    }
}
