/*
 * Shows a user's media in a two-column grid, paged 10 items at a time. The arguments set the tab
 * type and the user id, and an id of -1 falls back to the id stored under "lounge_user_idx_".
 * Every load goes through `loadPage`, which is called from `onResume`, from swipe-to-refresh, from
 * the pagination listener and after a delete. `loadPage` picks one of two repository requests by
 * tab type and hands the response to `MadeLiveListConsumer`. The small listener and consumer
 * classes hold this fragment and call back into its adapter, `loadPage` and `deleteMedia`.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.decoration.MarginItemDecoration
import app.ui.list.MediumAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.MetaPaginationScrollListener
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Single
import kotlinx.android.synthetic.main.fragment_cabinet_secret_posts.*
import javax.inject.Inject

class CabinetPostsFragment : app.base.BaseFragment2() {

    @Inject
    lateinit var repository: Repository
    @Inject
    lateinit var localRepository: LocalRepository
    /**
     * Assigned in `setupRecyclerView`, and `MadeLiveListConsumer` writes into it, so `loadPage`
     * must not run before `onViewCreated`.
     */
    lateinit var adapter: MediumAdapter
    /**
     * Handed to the Rx pagination transformer so that page metadata from each response reaches it;
     * it is added per view and removed in `onDestroyView`.
     */
    private var scrollListener: MetaPaginationScrollListener? = null
    private var tabType: String = "tab_type_my"
    /**
     * A value of -1 means no user was passed, and `onCreate` replaces it with the stored id.
     */
    private var userId: Long = -1

    companion object {
        fun newInstance(type: String, userId: Long): CabinetPostsFragment {
            return CabinetPostsFragment().apply {
                arguments = Bundle().apply {
                    putString("bundle_key_type", type)
                    putLong("USER_ID", userId)
                }
            }
        }
    }

    override fun showLoading() {
        view_loading?.let { it.isVisible = true }
    }

    override fun hideLoading() {
        view_loading?.let { it.isVisible = false }
        swipe_refresh?.let { it.isRefreshing = false }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If arguments exist but lack a type, `tabType` becomes "" and `loadPage` then takes
            // the playlist branch.
            tabType = it.getString("bundle_key_type", "")
            userId = it.getLong("USER_ID", -1)
        }

        // For example, `newIntentForCabinetLiveActivity(context)` passes -1, so the stored id is
        // shown instead.
        if (this.userId == -1L) {
            this.userId = localRepository.getLong("lounge_user_idx_")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = container?.inflate(R.layout.fragment_cabinet_secret_posts)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this view's listener, since `setupRecyclerView` attaches a new one each time
        // the view is created.
        scrollListener?.let { recycler_secret_post.removeOnScrollListener(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        swipe_refresh.setOnRefreshListener(RefreshListener(this))
    }

    private fun setupRecyclerView() {
        recycler_secret_post
                .apply {
                    layoutManager = GridLayoutManager(this@CabinetPostsFragment.context, 2)
                }

        // The margin decoration is added only when none exists, so offsets don't stack if setup
        // runs again on the same view.
        if (recycler_secret_post.itemDecorationCount == 0) {
            recycler_secret_post.addItemDecoration(
                    MarginItemDecoration(
                            rightOffset = getDp(1),
                            bottomOffset = getDp(1),
                            topOffset = 0,
                            leftOffset = 0,
                            spanCount = 2,
                            includedRight = false,
                            includedBottom = true))
    }


    adapter = MediumAdapter()
    // Comparing the stored id with `userId` picks the layout: with stored 42 and shown 42 the
    // adapter uses `MY_PAGE_PLAY`, otherwise `SEARCH`.
    adapter.setViewType(if (localRepository.getLong("lounge_user_idx_") == userId) MediumAdapter.MediumViewType.MY_PAGE_PLAY else MediumAdapter.MediumViewType.SEARCH)
    adapter.setEventListener(MediaClickListener(this@CabinetPostsFragment))
    recycler_secret_post.adapter = adapter

    scrollListener = PaginationScrollListener(this)
    scrollListener?.let { recycler_secret_post.addOnScrollListener(it) }

}

    /**
     * "tab_type_my" fetches created VOD media, and any other type fetches the playlist. The
     * subscription is not kept; results go to `MadeLiveListConsumer` and errors are logged.
     */
    @SuppressLint("CheckResult")
    internal fun loadPage(page: Long) {

        (when(tabType) {
            "tab_type_my" ->  {
                fetchMadeVodMedia(this.userId, page)
            }
            else ->  {
                fetchPlayList(this.userId, page)
            }
        })
                .subscribe(MadeLiveListConsumer(this), ThrowableLogger)
    }




    /**
     * Requests 10 items with the page number as the offset. `singleOrError` turns the stream into
     * a `Single` that fails unless exactly one response is emitted.
     */
    private fun fetchMadeVodMedia(userId: Long, page: Long): Single<MadeLiveListResponse> {
        return repository.requestGetMadeVodMedia(userId = userId,
                offset = page,
                limit = 10L,
                type = app.config.UserAction.CREATE.order)
                .compose(Rx.applyUiDefault(this))
                .compose(Rx.applyPaginationScrollEventWithMeta(scrollListener))
                .singleOrError()
    }
    /**
     * Uses the same chain as `fetchMadeVodMedia`, against the playlist endpoint.
     */
    private fun fetchPlayList(userId: Long, page: Long): Single<MadeLiveListResponse> {
        return repository.requestGetPlayListCabinet(userId, page, 10L)
                .compose(Rx.applyUiDefault(this))
                .compose(Rx.applyPaginationScrollEventWithMeta(scrollListener))
                .singleOrError()
    }

    /**
     * A successful delete reloads page 1, and a failed delete is silently dropped.
     */
    @SuppressLint("CheckResult")
internal fun deleteMedia(mediaId: Long) {
        repository.requestDeleteMedia(mediaId)
                .compose(Rx.applyUiDefault(this))
                .subscribe(ReloadConsumer(this), IgnoreErrorConsumer)
}

    /**
     * Each resume reloads page 1, so changes made on other screens appear on return.
     */
    override fun onResume() {
        super.onResume()
        loadPage(1)
    }
}
