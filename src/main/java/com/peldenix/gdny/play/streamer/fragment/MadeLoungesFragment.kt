/*
 * Lists the current user's made channels page by page in a RecyclerView and forwards the user's
 * choices to the host activity, which must implement BroadcastSettingsListener. onViewCreated
 * wires the buttons, switches and check-all box, attaches an endless scroll listener and then
 * loads page 1. Each scroll to the end raises page and loads the next page. The channels list
 * holds both the loaded items and their check state, and loading, toggleAll and onNextClick all
 * share it. The listener is set in onAttach and cleared in onDetach, so callbacks that arrive
 * after detach do nothing.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.Switch

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment2

import com.peldenix.talvaren.R
import com.peldenix.gdny.play.streamer.BroadcastSettingsListener
import com.peldenix.gdny.play.streamer.fragment.adapter.MadeLoungeAdapter
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.Rx

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class MadeLoungesFragment : BaseFragment2() {

    /**
     * The page number to request next; loadMorePosts raises it before each load.
     */
    private var page: Long = 1L
    /**
     * Advanced by one each time a response reports visibleNext, and reset to 1 on a first-page
     * load.
     */
    private var pageCursor: Long = 1L
    private var listener: BroadcastSettingsListener? = null
    private var channels: List<Channel> = mutableListOf()

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var repository: Repository

    private lateinit var adapter: MadeLoungeAdapter
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Changes isChecked in place on every loaded channel, including channels appended from earlier
     * pages, then passes the same list back to the adapter.
     */
    private fun toggleAll(checked: Boolean) {
        channels.forEach {
            it.isChecked = checked
        }
        adapter.submitList(channels)
    }

    private fun onPreviewToggle(checked: Boolean) {
        listener?.showPreview(checked)
    }

    private fun onSendNotice(checked: Boolean) {
        listener?.onSendNotice(checked)
    }

    private fun onPreviousClick() {
        listener?.onPrevious()
    }

    private fun onNextClick() {
        // With exactly one loaded channel that is the user's own, Next turns on the preview
        // instead. Otherwise it sends the ids of the checked channels: for A (checked), B and C
        // (checked), onNext gets [A.id, C.id], and with none checked it gets an empty list.
        if (channels.size == 1 && channels[0].isCurrentUserMadeChannel) {
            listener?.showPreview(true)
        } else {
            listener?.onNext(channels.filter { it.isChecked }.map { it.id })
        }
    }

    private fun loadMorePosts() {
        // The counter is raised before loading, and the scroll listener's own page argument is
        // ignored.
        page++
        loadMadeChannels()
    }

    @SuppressLint("CheckResult")
    private fun loadMadeChannels() {
        // A first-page load restarts the cursor at 1.
        if (page == 1L) {
            page = 1L
            pageCursor = 1L
        }
        val userId = localRepository.getLong("lounge_user_idx_")
            repository
                .getMadeChannelsByUserId(userId, page)
                .compose(Rx.applyUiDefault(this))
                .subscribe({
                    // An empty page leaves the current list untouched; a non-empty first page
                    // replaces channels and later pages are appended, so earlier pages stay in the
                    // adapter.
                    if (it.results.size > 0) {
                        channels = if (page == 1L) it.results else channels + it.results
                        // offer is the first channel flagged isCurrentUserMadeChannel, or false
                        // when no channel is flagged, and either value is passed to submitList.
                        val offer = channels.find { it.isCurrentUserMadeChannel } ?: false
                        adapter.submitList(channels, offer)
                    }
                    if (it.visibleNext) {
                        pageCursor++
                    }
                }, {
                    // Failures are only logged; page stays raised, so this code does not request
                    // the failed page again.
                    Log.e("MadeLoungesFragment", "loadMadeChannels message:${it.message}")
                })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BroadcastSettingsListener) {
            listener = context
        } else {
            // Attaching to a host that does not implement BroadcastSettingsListener fails at once
            // instead of failing later at a click.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so localRepository and repository are set before
        // any later lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_category_news, container, false)
    }

    override fun onDestroyView() {
        scrollListener?.also {
            // The view still exists before super.onDestroyView, so requireView works here to
            // detach the scroll listener from the RecyclerView.
            requireView().findViewById<RecyclerView>(R.id.recycler_view_made_lounges)
                .removeOnScrollListener(it)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView()
            .findViewById<Button>(R.id.button_live_setting_pre)
            .setOnClickListener {
                onPreviousClick()
            }
        requireView()
            .findViewById<Button>(R.id.button_live_setting_next)
            .setOnClickListener {
                onNextClick()
            }

        requireView().findViewById<Switch>(R.id.switch_promotion)
            .setOnCheckedChangeListener { _, isChecked ->
                onPreviewToggle(isChecked)
            }

        requireView().findViewById<Switch>(R.id.switch_publish)
            .setOnCheckedChangeListener { _, isChecked ->
                onSendNotice(isChecked)
            }

        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_made_lounges)
            .layoutManager =
            layoutManager
        // The adapter's check-all callback only syncs the check_all box; the box itself uses
        // toggleAll, which marks every loaded channel and resubmits the list.
        adapter = MadeLoungeAdapter(checkAllToggler = { checked ->
            view?.findViewById<CheckBox>(R.id.check_all)?.isChecked = checked
        })
        requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_made_lounges)
            .adapter =
            adapter

        // The first load comes from loadMadeChannels below; this listener only triggers later
        // pages.
        scrollListener = object : EndlessRecyclerViewScrollListener(
            requireView().findViewById<RecyclerView>(R.id.recycler_view_made_lounges)
                .layoutManager as LinearLayoutManager
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadMorePosts()
            }
        }
        requireView()
            .findViewById<RecyclerView>(R.id.recycler_view_made_lounges)
            .addOnScrollListener(scrollListener!!)
        requireView()
            .findViewById<CheckBox>(R.id.check_all)
            .setOnClickListener {
                if (it is CheckBox) {
                    toggleAll(it.isChecked)
                }
            }
        // Loading runs after adapter is assigned because the success handler calls
        // adapter.submitList, and an unassigned lateinit would throw.
        loadMadeChannels()
    }

    /**
     * This screen shows no loading indicator of its own.
     */
    override fun hideLoading() {}

    override fun showLoading() {}
}
