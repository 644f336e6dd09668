/*
 * Shows one question with its answers in a scrolling screen that has a toolbar, swipe-to-refresh
 * and an answer RecyclerView. It gets its dependencies by injection, reads the question id from
 * its arguments, and then wires observer and listener classes that hold a reference back to this
 * fragment. In onViewCreated it registers LiveData observers on the view lifecycle before it asks
 * the view model for the question and its answers. A scroll listener is attached per view and
 * removed in onDestroyView.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import app.ui.decoration.LastItemDecoration
import com.peldenix.gdny.repository.local.LocalRepository
import app.base.ErrorStateHandler
import chat.ui.adapter.SimpleMessageAdapter
import app.qna.answer.di.QnaBoardViewModel
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.dp
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class QnaAnswerListFragment : Fragment(), ErrorStateHandler {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localRepository:LocalRepository

    val viewModel: QnaBoardViewModel by viewModels { viewModelFactory }

    /**
     * Long.NONE marks an id that is missing from the arguments; the check in onCreate depends on
     * this default.
     */
    internal var questionId: Long = Long.NONE

    /**
     * Created together with the fragment rather than with the view, so the same adapter is
     * reattached each time the view is recreated.
     */
    internal val answerAdapter = SimpleMessageAdapter(QnaAnswerNavigator(this))
    private var answerMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and localRepository are set
        // before any lifecycle code or viewModel access uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            questionId = it.getLong("boardId",  Long.NONE)
            answerMode = it.getBoolean("answerMode", false)
        }

        // When newQnaAnswerListFragment received a null boardId, the key is missing from the
        // arguments, questionId stays NONE and the hosting activity is closed.
        if(questionId == Long.NONE)
            requireActivity().finish()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_qna_answer_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to viewLifecycleOwner stops these observers when the view is destroyed, so a
        // recreated view does not collect duplicates.
        viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingObserver(this))

        setupToolbar()
        setupScrollListener()
        setupAnswerList()
        setupSwipeRefresh()
        observeViewModel()

        // The question and its answers load as two separate requests, and each result reaches its
        // own observer registered above.
        viewModel.fetchQuestion(questionId)
        viewModel.fetchAnswers(questionId)

    }

    /**
     * Returns null before onCreateView or after onDestroyView, when the fragment has no view.
     */
    private fun <T: View> XfindViewById(id: Int): T? {
        return view?.findViewById<T>(id)
    }

    override fun createErrorStateObserver(fragment: Fragment): Observer<Triple<Long, String, String>> =
        super.createErrorStateObserver(fragment)

    override fun createErrorStateObserver(activity: FragmentActivity): Observer<Triple<Long, String, String>> =
        super.createErrorStateObserver(activity)

    private fun observeViewModel() {
        viewModel.questionBody.observe(viewLifecycleOwner, BoardObserver(this))
        viewModel.answerCount.observe(viewLifecycleOwner, AnswerCountObserver(this))
        viewModel.answerList.observe(viewLifecycleOwner, AnswersObserver(this))
    }

    private fun setupScrollListener() {
        // Registers on the scroll view's ViewTreeObserver; if the scroll view is missing, no
        // listener is added.
        XfindViewById<NestedScrollView>(R.id.nested_scroll)?.viewTreeObserver?.let { viewTreeObserver ->
            viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
        }
    }

    private fun setupAnswerList() {
        // The !! fails fast if the layout has no answer list.
        XfindViewById<RecyclerView>(R.id.recycler_answers)!!.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = answerAdapter

            // The guard keeps a second LastItemDecoration from stacking onto the same RecyclerView
            // when setup runs on it again.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    LastItemDecoration(
                        bottomOffset = 0.5f.dp.toInt()
                    )
                )
            }
        }
    }

    private fun setupSwipeRefresh() {
        XfindViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.run {
            setOnRefreshListener(RefreshListener(this@QnaAnswerListFragment))
        }
    }

    private fun setupToolbar() {
        XfindViewById<Toolbar>(R.id.toolbar)!!.run {
            setTitle(R.string.qna_detail_title)
            setNavigationIcon(R.drawable.ic_nav_back_black)
            setNavigationOnClickListener(BackClickListener(this@QnaAnswerListFragment))
        }
    }

    /**
     * The lazy loader is built from the provider on the first scroll event and that same instance
     * is reused for every later scroll.
     */
    private val onScrollChangedListener by lazy(ScrollPageLoaderProvider(this))
    /**
     * A single adapter instance is held in a field so removeOnScrollChangedListener in
     * onDestroyView gets the same object that was registered.
     */
    private val scrollChangedListener = ScrollChangedListenerAdapter { onScrollChangedListener() }

    override fun onDestroyView() {
        // The view has already left the window here; its listener sits in the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        super.onDestroyView()
    }
}
