/*
 * Shows a paged list of live or VOD media in a fragment whose type comes from the "EXTRA_TYPE"
 * argument. In onCreate the type is passed to MediaListViewModel, which supplies both the pages
 * and a loading flag. onViewCreated then wires the toolbar, swipe refresh, loading observer and
 * RecyclerView. The swipe spinner is cleared on refresh, when loading ends and when a page
 * arrives. A tapped item opens the streaming player for "live" media and the VOD player for
 * anything else.
 */
package com.peldenix.gdny.subhome.live.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.play.player.newIntentForStreamingPlayerActivity
import com.peldenix.gdny.play.vod.ui.newIntentForVODPlayerActivity
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp
import app.base.ErrorStateHandler
import app.media.adapter.MediaListAdapter
import app.livetv.viewmodel.MediaListViewModel
import app.ui.decoration.LastItemDecoration
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.fragment_live_home_sub_list.*
import javax.inject.Inject

/**
 * Stores the type under "EXTRA_TYPE", the key onCreate reads back.
 */
fun newLiveHomeSubListFragment(mediaType: String): Fragment {
    val fragment: Fragment = LiveHomeSubListFragment()
    fragment.arguments = Bundle().apply {
        putSerializable("EXTRA_TYPE", mediaType)
    }
    return fragment
}

class LiveHomeSubListFragment : Fragment(),
    ErrorStateHandler,
    HasSupportFragmentInjector {
    /**
     * Returned by supportFragmentInjector so child fragments can be injected through this
     * fragment.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var localRepository: LocalRepository

    //region local field
    private var mediaType: String = "live"
    /**
     * Nullable because it is created in onCreate, after the fragment is constructed.
     */
    private var viewModel: MediaListViewModel? = null
    private var listAdapter: MediaListAdapter? = null
    //endregion

    override fun supportFragmentInjector() = fragmentDispatchingAndroidInjector
    //region life cycle
    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection runs before super.onCreate so viewModelFactory is set before the view model is
        // requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model instance is returned again after a
        // configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MediaListViewModel::class.java)

        //set args
        arguments?.let {
            // A missing key falls back to "live"; the view model is given the same type so it
            // loads the matching media.
            mediaType = it.getString("EXTRA_TYPE", "live")
            viewModel?.mediaType = mediaType
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container the safe call yields no view.
        return container?.inflate(R.layout.fragment_live_home_sub_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        setupRefreshListener()
        observeLoadingState()
        setupRecyclerView()
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region method
    /**
     * 화면구성
     */
    private fun setupToolbar() {
        // Only "live" gets the live title; every other type gets the VOD title.
        toolbar.title = when (mediaType) {
            "live" -> getString(R.string.live_home_list_all)
            else   -> getString(R.string.live_home_vod_list_all)
        }

        toolbar.setNavigationIcon(R.drawable.nav_ic_back);
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * 스와이프하면 리프레쉬가 됨.
     */
    private fun setupRefreshListener() {
        // Refreshing only invalidates the data source and hides the swipe spinner at once;
        // progress is then shown by view_loading through observeLoadingState.
        layout_swipe
            .setOnRefreshListener {
                viewModel?.invalidateDataSource()
                layout_swipe?.apply {
                    isRefreshing = false
                }
            }
    }

    /**
     * data pagination 등을 사용하여 로딩 상태가 변경되었을때 브로드 캐스트 되면 프로그래스 바를 보여준다.
     */
    private fun observeLoadingState() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; false also clears
        // any swipe spinner.
        viewModel?.loadingState?.observe(viewLifecycleOwner, Observer {
            if (it == false) {
                layout_swipe?.apply {
                    isRefreshing = false
                }
            }
            view_loading?.isVisible = it
        })
    }

    private fun setupRecyclerView() {

        listAdapter = MediaListAdapter(localRepository, listener = {
            openMedium(it.medium)
        })

        recycler_live_list.apply {
            adapter = listAdapter
            // The count check keeps at most one decoration on the list.
            if (itemDecorationCount == 0) addItemDecoration(
                LastItemDecoration(topOffset = getDp(1))
            )
        }

        // Observes with viewLifecycleOwner, so the observer is removed together with the view.
        viewModel?.mediums?.observe(viewLifecycleOwner, Observer {
            // Each new page list also ends any pending swipe refresh.
            listAdapter?.submitList(it)
            layout_swipe.isRefreshing = false
        })
    }

    /**
     * 미디어를 선택하면 라이브 또는 VOD 플레이어를 실행함.
     */
    private fun openMedium(medium: Medium?) {
        medium?.let {
            // A null medium opens nothing; "live" goes to the streaming player and any other type
            // to the VOD player.
            if (medium.media_type == "live") {
                startActivity(activity?.newIntentForStreamingPlayerActivity(media = medium))
            } else {
                startActivity(activity?.newIntentForVODPlayerActivity(medium))
            }
        }
    }
    //endregion

}
