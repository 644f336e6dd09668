/*
 * Shows the paged list of questions to solve, with two sort labels, an on/off switch and
 * pull-to-refresh. The view model is created in onCreate after injection, and onViewCreated wires
 * up the listeners. Those listeners are separate classes that keep this fragment and use its
 * viewModel and view. fetchList starts a fetch with a status and ids and attaches observers for
 * the list, the total count and the loading state, all tied to the fragment's lifecycle.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import teltevo.adapter.model.AlteRioItem
import app.teltevo.paging3.Status2
import app.teltevo.question.TelteVoViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.util.extensions.setTextColor
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AlteRioSolveListFragment : Fragment(), ErrorStateHandler {

    lateinit var viewModel: TelteVoViewModel

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is created with the fragment and only touches the view when a list arrives, so it can
     * exist before the view does.
     */
    private val listObserver: Observer<PagedList<AlteRioItem>> = TelteVoListObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate and before the factory is read below, or
        // viewModelFactory is still uninitialised.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TelteVoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_photo_question_list_solve, container, false)
    }

    fun fetchList(status: Status2, categoryId: Long?, subjectId: Long?, curriculumId: Long?) {

        // Resets the labels to show descending as the active order. grey_700 marks the selected
        // label and grey_400 the other one.
        requireView().findViewById<TextView>(R.id.tv_order_desc).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_700))
        requireView().findViewById<TextView>(R.id.tv_order_asc).setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_400))
        val isEvent = requireView().findViewById<Switch>(R.id.switch_on_off)

        // The switch is read when the call runs, so fetchList needs the view to exist, because
        // requireView throws otherwise.
        viewModel.fetchAlteRioList(status = status, categoryId = categoryId, subjectId = subjectId, curriculumId = curriculumId, isEvent = isEvent.isChecked)
        // alteRioList is nullable, so if the view model has not produced it, no list observer is
        // attached.
        viewModel.alteRioList?.observe(this, listObserver)

        // These observers are new objects on every call and are bound to the fragment itself, not
        // to its view lifecycle.
        viewModel.subjectListCount.observe(this, TotalCountObserver2(this))
        viewModel.loadingState.observe(this, RefreshingStateObserver(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSwipeRefresh()

        // The event layout is visible only when the repository is not global.
        requireView().findViewById<ConstraintLayout>(R.id.layout_event_cash).visibility = if(!localRepository.isGlobal()) View.VISIBLE else View.GONE

        requireView().findViewById<TextView>(R.id.tv_order_desc).setOnClickListener(DescOrderClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_order_asc).setOnClickListener(AscOrderClickListener(this))
        requireView().findViewById<Switch>(R.id.switch_on_off).setOnCheckedChangeListener(OnOffCheckedListener(this))

        // The listener is attached first, so this reset reaches OnOffCheckedListener only when the
        // switch was checked, because CompoundButton reports actual changes only.
        requireView().findViewById<Switch>(R.id.switch_on_off).isChecked = false
    }

    private fun initSwipeRefresh() {
         // This reads the nullable view, and it runs from onViewCreated, where the view exists.
         view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.setOnRefreshListener(OrderRefreshListener(this))
    }
}
