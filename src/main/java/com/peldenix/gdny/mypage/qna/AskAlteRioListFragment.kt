/*
 * Shows the question list for the id passed in the fragment's arguments. The screen also has four
 * filter radio buttons, three category lists (interest, subject and curriculum) and a swipeable
 * question list. onViewCreated labels the filters, wires swipe refresh, gives each RecyclerView
 * its adapter and then attaches view model observers. Each listener and observer class gets this
 * fragment and reaches back into its view or view model. The category adapters are read back from
 * the RecyclerViews, so the adapters must be set before the observers are attached.
 */
package com.peldenix.gdny.mypage.qna

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.board.feed.adapter.CategoryAdapter
import app.board.feed.adapter.CategoryAdapterType
import app.alterio.category.CategoryListAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.NONE
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AskAlteRioListFragment: DaggerFragment()  {

    companion object {
        @JvmStatic
        fun newInstance(intentId:Long) = AskAlteRioListFragment().apply {
            arguments = Bundle().apply { putLong("INTENT_ID", intentId) }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * TelteVoViewModelLazy builds the view model on first access, and the lazy delegate returns
     * that same instance on every later read.
     */
    internal val viewModel: TelteVoViewModel by lazy(TelteVoViewModelLazy(this))
    /**
     * Stays Long.NONE until onCreate copies the id from the arguments, and also when the arguments
     * hold no id.
     */
    internal var intentId:Long = Long.NONE

    internal fun observeQuestionList() {
        // Fetches the question pages for intentId and hands each PagedList to
        // QuestionListObserver, which submits it to the question list adapter.
        viewModel.fetchAlteRioList(intentId).observe(this, QuestionListObserver(this))
    }

    /**
     * requireView throws when there is no view, so this may only run from onViewCreated onward.
     */
    private fun bindFilterLabels() {
        requireView().findViewById<RadioButton>(R.id.radio_button_desc).text = TelteVoViewModel.TelteVoFilter.DATE_DESC.title(activity)
        requireView().findViewById<RadioButton>(R.id.radio_button_acs).text = TelteVoViewModel.TelteVoFilter.DATE_ASC.title(activity)
        requireView().findViewById<RadioButton>(R.id.radio_button_end).text = TelteVoViewModel.TelteVoFilter.END.title(activity)
        requireView().findViewById<RadioButton>(R.id.radio_button_ing).text = TelteVoViewModel.TelteVoFilter.ING.title(activity)
        requireView().findViewById<RadioGroup>(R.id.radio_group_filter).setOnCheckedChangeListener(QnaOrderChangeListener(this))
    }

    /**
     * The ?. calls skip any RecyclerView missing from the layout. The adapters created here are
     * the ones observeViewModel later reads back.
     */
    private fun setupRecyclerViews() {

        view?.findViewById<RecyclerView>(R.id.recycler_interest)?.run {
            adapter = CategoryAdapterType.INTEREST.createAdapter(InterestClickListener(this@AskAlteRioListFragment))
        }

        view?.findViewById<RecyclerView>(R.id.rc_subject)?.run {
            adapter = CategoryAdapterType.SUBJECT.createAdapter(SubjectClickListener(this@AskAlteRioListFragment))
        }


        view?.findViewById<RecyclerView>(R.id.rc_curriculum)?.run {
            adapter = CategoryAdapterType.CURRICULUM.createAdapter(CurriculumClickListener(this@AskAlteRioListFragment))
        }

        view?.findViewById<RecyclerView>(R.id.recycler_question_list)?.run {
            adapter = CategoryListAdapter(ItemClickListener(this@AskAlteRioListFragment))
        }

    }

    private fun setupSwipeRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).apply {
            setOnRefreshListener(RefreshListener2(this@AskAlteRioListFragment))
        }
    }

    private fun observeViewModel() {
        // The adapters are cast with as?, so a missing RecyclerView or a different adapter type
        // gives null, and the observers then receive null.
        val interestAdapter = view?.findViewById<RecyclerView>(R.id.recycler_interest)?.adapter as? CategoryAdapter
        val subjectAdapter1 = view?.findViewById<RecyclerView>(R.id.rc_subject)?.adapter as? CategoryAdapter
        val curriculumAdapter1 = view?.findViewById<RecyclerView>(R.id.rc_curriculum)?.adapter as? CategoryAdapter

        viewModel.run {
            // Requests the user data for intentId. The observers below push the category and index
            // values into the three adapters.
            getUserData(intentId)
            userAuthentication.observe(this@AskAlteRioListFragment, CategoryChangeObserver(this@AskAlteRioListFragment, interestAdapter))
            indexInterest.observe(this@AskAlteRioListFragment, AuthenticationSelectObserver(this@AskAlteRioListFragment, interestAdapter))
            userSelectedCategory.observe(this@AskAlteRioListFragment, SubjectsObserver(this@AskAlteRioListFragment))
            userSubjects.observe(this@AskAlteRioListFragment, CategorySelectObserver(this@AskAlteRioListFragment, subjectAdapter1, curriculumAdapter1))
            indexSubject.observe(this@AskAlteRioListFragment, SubjectIndexObserver(this@AskAlteRioListFragment, subjectAdapter1))
            userCurriculums.observe(this@AskAlteRioListFragment, CategoryListObserver(this@AskAlteRioListFragment, curriculumAdapter1))
            indexCurriculum.observe(this@AskAlteRioListFragment, IndexObserver(this@AskAlteRioListFragment, curriculumAdapter1))
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From the arguments newInstance sets, so a fragment the system recreates keeps the id.
        intentId = arguments?.getLong("INTENT_ID", Long.NONE) ?: Long.NONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_ask_photo_question_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerViews must run before observeViewModel, because observeViewModel reads the
        // adapters that setupRecyclerViews sets.
        bindFilterLabels()
        setupSwipeRefresh()
        setupRecyclerViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
