/*
 * Shows the specialists of one category in a paged list, lets the user pick some to mention in a
 * question, and closes the activity once the request ends. The view model is taken from the host
 * activity, so it outlives this fragment's view. onViewCreated wires the LiveData observers, the
 * mention button and the list before handing the arguments to the view model, which posts the
 * category ID that starts paging. Taps reach the list through a touch listener that either opens a
 * profile or toggles a selection. The chosen IDs live in the view model's position-keyed
 * SparseArray, which the adapter also reads.
 */
package com.peldenix.gdny.metion_question

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ErrorStateHandler
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.metion_question.MentionQuestionViewModel.ResultState
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.util.extensions.colorSpannableMatched
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class MentionQuestionFragment : DaggerFragment(), ErrorStateHandler {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * ownerProducer scopes the view model to the activity, so the same instance survives view
     * recreation and is shared with anything else in that activity that asks for it with this
     * factory.
     */
    private val viewModel by viewModels<MentionQuestionViewModel>(
        ownerProducer = ::requireActivity,
        factoryProducer = { viewModelFactory })

    // CategorySpecialist 를 RecyclerView에 보여주기 위한 Adapter 입니다.
    private val categoryAdapter = MentionQuestionAdapter()

    // 멘션 버튼 클릭 구독을 보관하는 CompositeDisposable 입니다.
    private val disposables = CompositeDisposable()

    // 전문가 리스트의 클릭 이벤트를 처리하기 위한 GestureDetector 입니다.
    private val gestureDetector = GestureDetector(context, MentionGestureListener())

    /**
     * Inflates through the container extension, so a null container means no view is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = container?.inflate(R.layout.fragment_mention_question)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupMentionButton()
        setupRecyclerView()

        // arguments 가 없으면 화면을 종료합니다.
        if (arguments == null) {
            finishWithResult()
        }
        // Handing over the arguments checks the IDs and posts the category ID, which is what
        // starts loading the specialist list.
        viewModel.setInstanceState(arguments!!)

        // categoryAdapter에 전문가 리스트 클릭 데이터 보관용 SparseArray 를 연결해 둡니다.
        categoryAdapter.keyProvider = viewModel.mentionedSpecialists
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // RV의 Touch Listener 입니다.
    inner class MentionQuestionOnItemTouchListener : RecyclerView.OnItemTouchListener {
        /**
         * Runs on every touch before the list handles it; because onSingleTapUp returns true, the
         * detector reports a tap and lets the selection logic run.
         */
        override fun onInterceptTouchEvent(recyclerView: RecyclerView, event: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(event.x, event.y)
            if (child != null && mGestureDetector.onTouchEvent(event)) {
                val holder = recyclerView.getChildViewHolder(child) as? MentionQuestionAdapter.MentionViewHolder
                holder?.apply {
                    val layoutAvatar = child.findViewById<View>(R.id.layout_avatar) as FrameLayout
                    // A tap inside the avatar's horizontal range opens that specialist's profile
                    // instead of changing the selection.
                    if (layoutAvatar.isInsideAvatar(event.x, event.y)) {
                        goToProfileActivity(getId())
                    } else {
                        // 선택여부에 따라 추가 또는 삭제를 실행.
                        val specialistId = getId()
                        val position = adapterPosition
                        Timber.d("onSelectedItem: id=$specialistId, position=$position")
                        // When select() returns true the specialist ID is stored under its adapter
                        // position, otherwise that position is removed; both paths refresh the
                        // mention button's enabled state.
                        if (select()) {
                            viewModel.putKey(position, specialistId)
                        } else {
                            viewModel.deleteKey(position)
                        }
                    }
                }
            }
            // Returning false means touches are never intercepted, so the RecyclerView keeps
            // scrolling and its children still get the events.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    // Observe ViewModel 에서 제공하는 LiveData 와 관계된 설정.
    private fun observeViewModel() {
        viewModel.run {
            loadingState.observe(viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    requireView().findViewById<ProgressBar>(R.id.view_loading).visibility =
                        if (it) View.VISIBLE else View.GONE
                })
            mentionResultState.observe(viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    // SUCCESS, EMPTY_LIST and INVALID_PARAMETER all close the activity with
                    // RESULT_OK; FAILED falls into the empty branch and leaves the screen open.
                    when (it) {
                        ResultState.SUCCESS,
                        ResultState.EMPTY_LIST,
                        ResultState.INVALID_PARAMETER -> finishWithResult()
                        else -> {
                        }
                    }
                })
            mentionedState.observe(viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    // The mention button is enabled only while at least one specialist is
                    // selected, and it starts disabled because the view model posts false at
                    // creation.
                    requireView().findViewById<Button>(R.id.button_mention_question).run { isEnabled = it }
                })
            titleProperty.observe(viewLifecycleOwner,
                androidx.lifecycle.Observer {
                    requireView().findViewById<TextView>(R.id.tv_title).run {
                        // The total count picks the plural form and, together with the category
                        // name, fills the format; the name is also passed to colorSpannableMatched
                        // with the accent color. For example, (3, name) selects the plural form
                        // for the quantity 3.
                        val stringFormat = this@MentionQuestionFragment.resources.getQuantityString(R.plurals.mention_question_title, it.first.toInt(), it.first, it.second)
                        text = stringFormat.colorSpannableMatched(ContextCompat.getColor(requireContext(), R.color.colorAccent), it.second)
                    }
                })
            categorySpecialists.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                // Each new PagedList, including the one built after a new category ID, replaces
                // the adapter's current list.
                categoryAdapter.submitList(it)
            })
        }
    }

    // 멘션대상 전문가 리스트의 설정을 담당합니다.
    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rv_category_specialist).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoryAdapter
            addOnItemTouchListener(MentionQuestionOnItemTouchListener())
        }
    }

    // 멘션 버튼을 눌렀을 때의 설정입니다.
    private fun setupMentionButton() {
        // Clicks go through filterRapidClicks before each one calls mention(); the subscription is
        // kept in disposables, and the error handler ignores failures of the click stream.
        disposables += requireView()
            .findViewById<Button>(R.id.button_mention_question)
            .clicks()
            .filterRapidClicks()
            .subscribe({ viewModel.mention() }, {})
    }

    // x 좌표가 아바타 영역의 가로 범위 안에 있는지 확인합니다.
    private fun FrameLayout.isInsideAvatar(x: Float, y: Float): Boolean {
        val left = this.x
        val right = left + this.width
        return x in left..right
    }

    private fun goToProfileActivity(id: Long) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            it.startActivity(it.newIntentForProfileActivity(id))
        }
    }

    /**
     * Sets the result code, RESULT_OK unless another is given, and finishes the host activity;
     * every caller here uses the default.
     */
    private fun finishWithResult(resultCode: Int = Activity.RESULT_OK) = requireActivity().run {
        setResult(resultCode)
        finish()
    }

    val mGestureDetector: GestureDetector
        get() = gestureDetector

    companion object {
        /**
         * Copies the three extras into the arguments; missing IDs become -1L, and a missing name
         * stays null until setInstanceState turns it into an empty string.
         */
        fun newInstance(intent: Intent) = MentionQuestionFragment().apply {
            arguments = Bundle().apply {
                with(intent) {
                    putLong("category_id", getLongExtra("category_id", -1L))
                    putString("category_name", getStringExtra("category_name"))
                    putLong("board_id", getLongExtra("board_id", -1L))
                }
            }
        }
    }
}
