/*
 * Shows a Q&A room's chat messages, its review and a paged reply list inside a nested scroll view.
 * The board and room ids come in as arguments and are read in onCreate. onViewCreated builds both
 * RecyclerViews, registers LiveData observers and starts the chat and review loads. A single
 * scroll listener, registered on the nested scroll view and removed in onDestroyView, runs a
 * lazily built LoadMoreReplyAction that requests further reply pages.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.stfalcon.imageviewer.StfalconImageViewer
import com.peldenix.talvaren.R
import app.ui.decoration.LastItemDecoration
import com.peldenix.gdny.repository.local.LocalRepository
import app.base.ErrorStateHandler
import chat.ui.adapter.BoardItemAdapter
import chat.ui.adapter.ChatMessageAdapter
import app.qna.answer.di.QnaRoomViewModel
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.extensions.urlTitle
import com.peldenix.gdny.util.getDp
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_qna_answer_chat_complete.*
import kotlinx.android.synthetic.main.fragment_qna_answer_chat_complete.view.*

class QnaAnswerChatCompleteFragment : Fragment(), ErrorStateHandler {
    companion object {
        /**
         * Both ids are required: a null boardId or roomId throws NullPointerException at the !!
         * before the fragment is returned.
         */
        fun newInstance(boardId: Long?, roomId: Long?): QnaAnswerChatCompleteFragment = QnaAnswerChatCompleteFragment().apply {
            arguments = Bundle().apply {
                putLong("boardId", boardId!!)
                putLong("roomId", roomId!!)
            }
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var rxPermissions: RxPermissions

    internal lateinit var  chatAdapter: ChatMessageAdapter
    internal lateinit var  replyAdapter: BoardItemAdapter

    private val disposables: CompositeDisposable = CompositeDisposable()

    // The view model is built on first read with the injected factory and scoped to this fragment,
    // so nothing may read it before onCreate injects viewModelFactory.
    internal val viewModel: QnaRoomViewModel by viewModels { viewModelFactory }

    internal var boardId: Long? = null
    internal var roomId: Long? = null

    internal var keyboardHidden: Boolean? = false

    // Loads the next reply page when the scroll view reaches its bottom
    private val onScrollChangedListener: () -> Unit by lazy(ScrollListenerProvider(this))
    // There is one wrapper per fragment, so the object added in setupReplyRecycler is the one
    // removed in onDestroyView. Each event runs the same lazily built LoadMoreReplyAction, so its
    // requestedHeight carries over between scrolls.
    private val scrollChangedListener = ScrollChangedListenerAdapter { onScrollChangedListener() }

    // Does nothing once the fragment is detached. Otherwise it opens a one-image viewer at
    // position 0, with a downloadable overlay named by urlTitle whose dismiss callback closes the
    // viewer.
    internal fun showImageViewer(url: String) {
        context?.let {
            val overlayView = DownloadOverlayView(it)
            overlayView.url = url
            overlayView.filename = urlTitle(url).toString()
            overlayView.setDownloadable(true)
            val viewer = StfalconImageViewer.Builder<String>(it, listOf(url), GlideImageLoader(it))
                .withStartPosition(0)
                .withHiddenStatusBar(true)
                .withOverlayView(overlayView)
                .show()
            overlayView.onDismisslistener { viewer.dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set first. Without
        // arguments both ids stay null, and a missing key reads as 0.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.run {
            boardId = getLong("boardId")
            roomId = getLong("roomId")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qna_answer_chat_complete, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The view has already left the window here; its listener sits in the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        super.onDestroyView()
    }

    // The adapters are lateinit, so both recyclers are built before any observer is registered or
    // any load starts.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupChatRecycler()
        setupReplyRecycler()

        observeViewModel()
        setupClickListeners()

        viewModel.fetchQuestionChatMessage(boardId, roomId, 1, 5)
        viewModel.getReview(boardId, roomId)
    }

    private fun setupChatRecycler() {
        LinearLayoutManager(context!!).run {
            reverseLayout = false
            stackFromEnd = false

            // One ChatItemClickHandler2 serves every chat item through its bound invoke, and
            // chatOwner is read once, here.
            chatAdapter = ChatMessageAdapter(viewModel.chatOwner, ChatItemClickHandler2(this@QnaAnswerChatCompleteFragment)::invoke)

            recycler_chat.apply {
                layoutManager = this@run
                adapter = chatAdapter

                // Only a list with no decorations gets one, so running setup again on the same
                // RecyclerView does not stack offsets.
                if(itemDecorationCount == 0)
                    addItemDecoration(LastItemDecoration(topOffset = 25.getDp()))
            }
        }
    }

    private fun setupReplyRecycler() {
        replyAdapter = BoardItemAdapter(ReplyItemClickHandler(this)::invoke)

        recycler_reply.apply {
            layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
            adapter = replyAdapter

            if(itemDecorationCount == 0)
                addItemDecoration(LastItemDecoration(bottomOffset = 15.getDp()))
        }

        // Both safe calls mean that, without nested_scroll, reply paging is simply never attached.
        // The same listener instance is registered every time and removed when the view is destroyed.
        nested_scroll?.viewTreeObserver?.addOnScrollChangedListener (scrollChangedListener)
    }

    private fun observeViewModel() {
        // Both sections become visible before any data arrives. The observers are tied to
        // viewLifecycleOwner, so they stop with the view, and a recreated view gets fresh ones.
        requireView().layout_qna_chat_all.visibility = View.VISIBLE
        requireView().layout_qna_review.visibility = View.VISIBLE
        viewModel.chatResultList.observe(viewLifecycleOwner, ChatListObserver3(this))
        viewModel.review.observe(viewLifecycleOwner, ReviewObserver(this))
        viewModel.replyList.observe(viewLifecycleOwner, ReplyListObserver(this))
    }

    private fun setupClickListeners() {
        // The "all" row's toggle listener (ChatLoadToggleListener) exists nowhere: the row stays unwired.
    }

    fun onRefresh() {
        // Handler() binds to the calling thread's Looper, so onRefresh must run on a thread that
        // has one, such as the main thread.
        viewModel.getReply(boardId, roomId, 1)
        Handler().postDelayed(ScrollToBottomRunnable(this), 100)
    }
}
