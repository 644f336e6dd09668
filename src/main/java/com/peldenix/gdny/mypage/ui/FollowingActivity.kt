/*
 * Shows, in a paged list, either the users a given user follows or that user's followers, with
 * follow and unfollow actions on each row. onCreate reads the user id and mode from the intent
 * URI, then builds the toolbar, list and empty-state texts, which all depend on that mode.
 * onResume starts loading from page 1. Each network call goes through the shared UI defaults, and
 * its result goes to a consumer that holds this activity.
 */
package com.peldenix.gdny.mypage.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.profile.adapter.UserListAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setOnClickListener
import dagger.android.AndroidInjection
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_following.*
import timber.log.Timber
import javax.inject.Inject

class FollowingActivity : BaseActivity()
{

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var localRepository: LocalRepository

    internal var page: Long = 1
    internal var initialPage: Long = 1

    /**
     * Stays -1 when the URI has no user_id, and then loadFollowing returns without making a
     * request.
     */
    internal var userId: Long = -1
    /**
     * True lists the users this user follows, and false lists the followers. It picks the toolbar
     * title and every empty-state text.
     */
    internal var following: Boolean = false
    internal lateinit var mUsersAdapter: UserListAdapter
    private var endlessScrollListener: EndlessRecyclerViewScrollListener? = null

    private fun readIntent() {
        intent.data?.let { uri ->
            try {
                // Example: a URI without user_id gives -1. A non-numeric value throws
                // NumberFormatException, which is caught below, so the next line never runs and
                // following stays false.
                userId = uri.getQueryParameter("user_id")?.toLong() ?: -1
                following = uri.getBooleanQueryParameter("following", true)
            } catch (e:Exception) {
                Timber.e(e)
            }
        }.ifNull(FollowingIntentLoader(this))
    }

    private fun setupToolbar() {
        toolbar.title = getString(if (following) R.string.title_mypage_following else R.string.title_mypage_follower)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(FollowingBackClickListener(this))
    }

    private fun setupRecycler() {
        recycler_following_user.layoutManager = LinearLayoutManager(this@FollowingActivity)
        mUsersAdapter = UserListAdapter(
                this@FollowingActivity,
                OpenProfileHandler(this),
                FollowingUserToggleAction(this@FollowingActivity),
                FollowingUserMenuAction(this@FollowingActivity))
        recycler_following_user.adapter = mUsersAdapter
        val layoutManager = recycler_following_user.layoutManager as LinearLayoutManager
        // The scroll listener gets this activity and the same layout manager that the list uses.
        endlessScrollListener = FollowingEndlessScrollListener(this, layoutManager)
        recycler_following_user.addOnScrollListener(endlessScrollListener!!)
    }

    private fun bindEmptyState() {
        text_empty_title.text = getString(if (following) R.string.message_mypage_following_empty_title else R.string.message_mypage_follow_empty_title)
        text_empty_sub.text =  getString(if (following) R.string.message_mypage_following_empty_sub else R.string.message_mypage_follow_empty_sub)
        text_move_follow.text = getString(if (following) R.string.message_mypage_following_move else R.string.message_mypage_follow_move)
        text_move_follow.setOnClickListener(this, InterestClickHandler(this))

        // Only the title starts visible. The subtitle and the move link begin hidden.
        text_empty_sub.visibility = View.GONE
        text_move_follow.visibility = View.GONE
    }

    override fun showLoading() {
        view_loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view_loading.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    internal fun loadFollowing(page : Long)
    {
        Timber.d("loadFollowing")
        if(userId == -1L)
            return

        // defer builds the request only on subscription. The same page number goes to the
        // consumer, so it knows which page arrived. The returned Disposable is not kept.
        Observable.defer(UsersPageCallable(this@FollowingActivity, page))
                .compose(Rx.applyUiDefault<SearchUsersResponse>(this@FollowingActivity))
                .subscribe(FollowingListConsumer(this@FollowingActivity, page), FollowingListErrorConsumer)
    }

    @SuppressLint("CheckResult")
    internal fun followUser(user: User, position: Int) {
        Timber.d("saveUserBookmark")

        // The row's user and position go to the consumer, so that it can update that row once the
        // follow succeeds.
        repository
                .follow(user.id)
                .compose(Rx.applyUiDefault<Response>(this@FollowingActivity))
                .subscribe(BookmarkUserConsumer(this@FollowingActivity, user, position), BookmarkUserErrorConsumer)
    }

    @SuppressLint("CheckResult")
    internal fun unfollowUser(user: User, position: Int) {
        Timber.d("deleteUserBookmark")

        repository
                .unfollow(user.id)
                .compose(Rx.applyUiDefault<Response>(this@FollowingActivity))
                .subscribe(UnbookmarkUserConsumer(this@FollowingActivity, user, position), UnbookmarkUserErrorConsumer)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate makes repository and localRepository available to
        // everything that runs during creation.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_following)

        // readIntent comes first because the toolbar and empty-state texts read following.
        readIntent()
        setupToolbar()
        setupRecycler()
        bindEmptyState()
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground reloads from the first page.
        loadFollowing(1)
    }


}
