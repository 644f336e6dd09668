/*
 * Shows the completed question list, with data from TelteVoViewModel built in onCreate from the
 * injected factory. The view only wires swipe-to-refresh at creation; the list, total count and
 * loading flag are observed once fetchList is called, for example by CategorySelectedHandler.
 * Helper observers and listeners keep a reference to this fragment and read its view and
 * viewModel.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import app.teltevo.paging3.Status2
import app.teltevo.question.TelteVoViewModel
import com.peldenix.talvaren.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AlteRioCompleteListFragment : Fragment(), ErrorStateHandler{

    @Inject
    lateinit var  viewModelFactory: ViewModelProvider.Factory
    internal lateinit var viewModel: TelteVoViewModel
    /**
     * One shared instance, so repeated fetchList calls re-register the same observer, which
     * LiveData ignores for the same owner.
     */
    private val listObserver =
            QuestionListObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run first so viewModelFactory is set before it is read below; otherwise
        // the lateinit access throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TelteVoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_photo_question_list_complete, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRefreshLayout()
    }

    private fun setupRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout)
            ?.run {
                setOnRefreshListener(QuestionListRefreshListener(this@AlteRioCompleteListFragment))
            }
    }

    /**
     * Starts a fetch, then observes with this fragment as lifecycle owner; the count and loading
     * observers are new instances each call, so every call adds another pair. A null alteRioList
     * leaves the list unobserved.
     */
    fun fetchList(status: Status2, categoryId: Long?, subjectId: Long?, curriculumId: Long?) {
        viewModel.fetchAlteRioList(status = status, categoryId = categoryId, subjectId = subjectId, curriculumId = curriculumId)
        viewModel.alteRioList?.observe(this, listObserver)
        viewModel.subjectListCount.observe(this, TotalCountObserver(this))
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
    }
}
