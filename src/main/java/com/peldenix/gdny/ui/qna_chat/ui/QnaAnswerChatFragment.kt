/*
 * Shows a Q&A answer chat room. The board and room ids come from the fragment arguments, and
 * injection fills the repository, factory and permissions helper. Once the view exists, two
 * observers receive the question list and the chat list. showImage opens one picture full-screen
 * with a download overlay.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.stfalcon.imageviewer.StfalconImageViewer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import app.base.ErrorStateHandler
import chat.ui.adapter.ChatMessageAdapter
import app.qna.answer.di.QnaRoomViewModel
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.EndlessRecyclerViewScrollListener
import com.peldenix.gdny.util.extensions.urlTitle
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class QnaAnswerChatFragment : Fragment(), ErrorStateHandler {

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * It is built on first access from this fragment's own store and needs the injected factory,
     * so it must not be read before onCreate has run injection.
     */
    internal val viewModel: QnaRoomViewModel by createViewModelLazy(QnaRoomViewModel::class,
            ViewModelStoreProducer({ this }), { viewModelFactory })

    @Inject
    lateinit var rxPermissions: RxPermissions

    private val disposables = CompositeDisposable()

    companion object {
        // Both ids are force-unwrapped, so a null id throws here rather than later.
        fun newInstance(boardId: Long?, roomId: Long?) = QnaAnswerChatFragment().apply {
            arguments = Bundle().apply {
                putLong("boardId", boardId!!)
                putLong("roomId", roomId!!)
            }
        }
    }

    /**
     * These are filled from the arguments in onCreate, and getLong yields 0 for a missing key.
     */
    internal var boardId: Long? = null
    internal var roomId: Long? = null

    internal lateinit var chatAdapter: ChatMessageAdapter

    internal var scrollListener: EndlessRecyclerViewScrollListener? = null

    internal fun showImage(url: String) {
        // Without a context, for example when detached, nothing is shown.
        context?.let {
            var overlayView = DownloadOverlayView(it)
            overlayView.url = url
            overlayView.filename = urlTitle(url).toString()
            overlayView.setDownloadable(true)

            val images = listOf(url)
            var loader = GlideImageLoader(it)
            val dialog = StfalconImageViewer.Builder(it, images, loader)
                    .withStartPosition(0)
                    .withHiddenStatusBar(true)
                    .withOverlayView(overlayView)
                    .show()
            // The dialog exists only after show(), so the dismiss listener is attached last, and
            // dismissing the overlay closes the viewer.
            overlayView.onDismisslistener { dialog.dismiss() }

        }
    }

    private fun observeViewModel() {
        viewModel.questionList.observe(viewLifecycleOwner, ChatListObserver(this))
        viewModel.chatList.observe(viewLifecycleOwner, ChatListObserver2(this))
        // Starts the load only after both observers are attached, so the first result reaches
        // them; the room's members are read first, as the chat's rows take their sides from them.
        viewModel.getChatRoomInformation(boardId, roomId) { viewModel.fetchRoomChatMessage(boardId, roomId) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qna_answer_chat_open, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are ready for every later
        // lifecycle step, including the lazy view model.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            boardId = args.getLong("boardId")
            roomId = args.getLong("roomId")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reloads the messages without re-reading the room information, unlike the first load.
     */
    fun onRefresh() {
        viewModel.fetchRoomChatMessage(boardId, roomId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again if it is recreated.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
