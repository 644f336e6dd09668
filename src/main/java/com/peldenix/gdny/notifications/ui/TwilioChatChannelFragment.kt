/*
 * Shows chat notification channels in a swipe-refreshable list backed by ChatListViewModel. On
 * view creation it wires the refresh listener, installs a new adapter, then subscribes the list,
 * loading and error LiveData to observers that push results into that adapter and view. The order
 * matters: observeViewModel reads the adapter back from the RecyclerView, so it must run after
 * setupRecyclerView or no observers get attached. Refresh hides the empty view before asking the
 * view model to reload.
 */
package com.peldenix.gdny.notifications.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.chat.notificationlist.ChatListViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.notifications.adapter.TwilioChatChannelAdapter
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.inflate
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class TwilioChatChannelFragment: DaggerFragment(), ErrorStateHandler {
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun newInstance(): TwilioChatChannelFragment {
            return TwilioChatChannelFragment()
        }
    }

    /**
     * Created on first use, after injection has set viewModelFactory; the provider hands back the
     * same instance for this fragment across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ChatListViewModel::class.java)
    }

    private fun setupRecyclerView() {
        val recyclerView: RecyclerView? = view?.findViewById(R.id.recyclerview)
        recyclerView?.apply {
            // A fresh adapter is created each time the view is built, and item taps go to
            // ChatNotificationClickListener bound to this fragment.
            val adapter = TwilioChatChannelAdapter(ChatNotificationClickListener(this@TwilioChatChannelFragment))
            this.adapter = adapter
        }
    }

    private fun setupSwipeRefresh() {
        val swipe_layout: SwipeRefreshLayout = requireView().findViewById(R.id.swipe_layout)
        swipe_layout.apply {
            setOnRefreshListener(SwipeRefreshListener(this@TwilioChatChannelFragment))
        }
    }

    private fun observeViewModel() {
        val recyclerView: RecyclerView? = view?.findViewById(R.id.recyclerview)
        val adapter: TwilioChatChannelAdapter? = (recyclerView?.adapter) as? TwilioChatChannelAdapter
        adapter?.let {
            // Observers are bound to the view's lifecycle, so they are removed when the view is
            // destroyed.
            viewModel.chatList.observe(viewLifecycleOwner, ChatListObserver(adapter = it))
            viewModel.loadingState.observe(viewLifecycleOwner, LoadingStateObserver(adapter = it, fragment = this))
            viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(fragment = this))
        }
    }

    /**
     * If the container is null, no view is inflated and onViewCreated is never called, so none of
     * the setup runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            container?.inflate(R.layout.fragment_twillo_chat_cahnnel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSwipeRefresh()
        setupRecyclerView()
        observeViewModel()
    }

    fun refresh() {
        val empty_view: TextView = requireView().findViewById(R.id.empty_view)
        empty_view.visibility = View.GONE

        viewModel.refresh()
    }
}
