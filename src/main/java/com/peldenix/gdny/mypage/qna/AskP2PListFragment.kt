/*
 * Shows a paged list of P2P question boards for one request id and view type, and handles results
 * from the camera and review screens it launches. newInstance stores both values as arguments.
 * onViewCreated then wires swipe refresh, puts a QnaP2pAdapter on the RecyclerView, passes
 * requestId and viewType to the view model and observes its boardList. boardId and question hold
 * values that onActivityResult forwards to the activity-side result handlers.
 */
package com.peldenix.gdny.mypage.qna

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.activity.CallToActionLauncher
import app.activity.CallToActionLauncher.RequestCode
import app.board.feed.adapter.P2pViewType
import app.board.feed.adapter.QnaP2pAdapter
import app.feed.model.BoardMapper
import app.ui.decoration.EdgeItemDecoration
import app.feed.action.PlusEventActions
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.isOK
import com.peldenix.gdny.util.getDp
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AskP2PListFragment  : DaggerFragment(), CallToActionLauncher {

    companion object {
        @JvmStatic
        fun newInstance(requestId: Long, viewType: P2pViewType): AskP2PListFragment {
            return AskP2PListFragment().apply {
                arguments = bundleOf("requestId" to requestId, "viewType" to viewType)
            }
        }

    }

    /**
     * Both are lazy delegates built from helper objects that receive this fragment, so nothing is
     * created until first access.
     */
    internal val event: PlusEventActions by lazy(AdapterInitializer(this))
    internal val viewModel: AskP2PBoardListViewModel by lazy(ViewModelLazyInitializer(this))
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var feedViewModelMapper: BoardMapper
    /**
     * Read from the arguments newInstance sets, so a fragment the system recreates keeps them;
     * without them Long.NONE and AskP2P stand.
     */
    private val requestId:Long get() = arguments?.getLong("requestId", Long.NONE) ?: Long.NONE
    /**
     * A value that is present but is not a P2pViewType also yields AskP2P, because of the safe
     * cast.
     */
    private val viewType: P2pViewType get() = arguments?.getSerializable("viewType") as? P2pViewType ?: P2pViewType.AskP2P

    private fun setupRecyclerView() {
        // view is null before onCreateView has returned, and then nothing is set up.
        view?.findViewById<RecyclerView>(R.id.recycler_ask_list)?.run {
            // Only the AskP2P type gets edge spacing: 20dp left and right, plus 10dp above the
            // first item.
            if(P2pViewType.AskP2P == viewType) {
                addItemDecoration(EdgeItemDecoration(
                        leftOffset = 20.getDp(),
                        rightOffset = 20.getDp(),
                        topOffset = 0.getDp(),
                        bottomOffset = 0.getDp(),
                        firstLeftOffset = 0.getDp(),
                        lastRightOffset = 0.getDp(),
                        firstTopOffset = 10.getDp(),
                        lastBottomOffset = 0.getDp()
                ))
            }
            adapter = QnaP2pAdapter(viewType, BoardClickListener(this@AskP2PListFragment), feedViewModelMapper, BoardActionListener(this@AskP2PListFragment))
        }
    }
    /**
     * Kept here for onActivityResult. boardId stays null and question stays empty until something
     * assigns them.
     */
    internal var boardId : Long? = null
    internal var question:String = ""
    private fun setupRefreshLayout() {
        // requireView throws when there is no view; here it is called only from onViewCreated.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(RefreshListener(this))
    }

    private fun observeBoardList() {
        // requestId and viewType are handed to the view model before boardList is observed.
        viewModel.requestId = requestId
        viewModel.viewType = viewType
        (view?.findViewById<RecyclerView>(R.id.recycler_ask_list)?.adapter as? QnaP2pAdapter)?.let {
            viewModel.boardList.observe(this, PagedListObserver(it))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Codes that match none of the three cases do nothing.
        when (RequestCode(requestCode)) {
            RequestCode.FOR_15S_CAMERA -> {
                // Camera and 15s review results are forwarded only on an OK result.
                if (resultCode.isOK()) {
                    // Passes boardId, which may still be null, and question along with the
                    // returned intent.
                    activity?.let { it.requestCodeFor15sCamera(this, intent, boardId, question) }
                }
            }
            RequestCode.FOR_15S_REVIEW -> {
                if (resultCode.isOK()) {
                    activity?.let { it.requestCodeFor15sReview(this, intent, question) { } }
                }
            }
            RequestCode.FOR_TEXT_REVIEW -> {
                // Text review results are forwarded whatever the result, with resultCode passed
                // along.
                activity?.let { it.requestCodeForTextReview(this, intent, question, resultCode) { } }
            }
            else -> {
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_profile_ask_p2p_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefreshLayout()
        // Must run before observeBoardList, which looks up the adapter this call sets.
        setupRecyclerView()
        observeBoardList()
    }
}
