/*
 * Shows a category's subjects as a selectable list and submits the chosen ones. onCreate injects
 * dependencies, reads the option id argument and obtains the view model. onViewCreated sets up the
 * toolbar, registers the error and subjects observers, subscribes to select-button clicks, then
 * asks the view model for the master categories of that option id. SubjectsObserver assigns
 * expandableListAdapter on each emission, and SubjectSelectClickHandler reads that adapter and the
 * view model. Until the first emission, the adapter is uninitialized and clicks are ignored.
 */
package com.peldenix.gdny.photo_qna.master_subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.base.ErrorStateHandler
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.photo_qna.master_subject.adapter.SubjectAdapter
import com.peldenix.gdny.photo_qna.master_subject.subject_selection.TelteVoSubjectViewModel
import com.peldenix.gdny.photo_qna.master_subject.subject_selection.TelteVoSubjectViewModelFactory
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SelectSubjectFragment : Fragment(), ErrorStateHandler {

    /**
     * Used by the click handler to store a flag once the save succeeds.
     */
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var viewModelFactory: TelteVoSubjectViewModelFactory

    /**
     * Public and nullable so the click handler can reach it; set in onCreate.
     */
    var viewModel: TelteVoSubjectViewModel? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays -1 only when arguments is null; Bundle.getLong returns 0 for a missing key.
     */
    private var optionId = -1L
    /**
     * Replaced by a new adapter on every subjects emission, so earlier selections are not carried
     * over.
     */
    lateinit var expandableListAdapter: SubjectAdapter

    // Lets the click handler check the adapter before the subjects have arrived
    internal val isExpandableListAdapterInitialized: Boolean
        get() = ::expandableListAdapter.isInitialized

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            optionId = it.getLong("optionID")
        }
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TelteVoSubjectViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            LayoutInflater.from(context).inflate(R.layout.fragment_select_subject, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel()
        subscribeSelectClicks()
        // Runs on every view creation, using the id read in onCreate.
        viewModel?.getMasterCategories(optionId)
    }

    override fun onDestroy() {
        // clear disposes the click subscription but leaves the container usable for later
        // additions.
        compositeDisposable.clear()
        super.onDestroy()
    }

    //endregion

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            title = context.getString(R.string.question_subject_choice_done)
            setNavigationIcon(R.drawable.nav_ic_close)
            setNavigationOnClickListener(MoveFollowClickListener(this@SelectSubjectFragment))
        }
    }

    private fun observeViewModel() {
        viewModel?.let { vm ->
            vm.errorState.observe(this, createErrorStateObserver(this))
            vm.subjects.observe(this, SubjectsObserver(this))
        }
    }

    private fun subscribeSelectClicks() {
        requireView().findViewById<Button>(R.id.button_select_subject).run {
            // An error ends this subscription silently through ErrorIgnoringConsumer; clicks first
            // pass through filterRapidClicks.
            compositeDisposable += clicks()
                    .filterRapidClicks()
                    .subscribe(SubjectSelectClickHandler(this@SelectSubjectFragment), ErrorIgnoringConsumer)
        }
    }

}
