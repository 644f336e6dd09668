/*
 * Drives the consulting request screen: subjects from the view model become radio buttons, and a
 * click on the enabled next button asks for experts. Small listener and observer classes hold this
 * fragment and reach into its view model and views. An empty expert list shows a dialog that
 * closes the activity; otherwise the meet estimate is posted, and its result opens the request
 * list in ConsultingRequestActivity. Injection must come before the view model is created, and all
 * view wiring waits for onViewCreated.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.dialog.ConfirmDialog
import app.expert.consulting.factory.ConsultingViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_consulting_request.*

class ConsultingRequestFragment : Fragment(), HasSupportFragmentInjector {

    // Created on first use and cleared, not disposed, in onDestroyView, so it can take new
    // subscriptions when the view is recreated.
    private val disposable: CompositeDisposable by lazy(CompositeDisposableCreator)

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    // Null until onCreate; every caller uses safe calls.
    internal var viewModel: ConsultingViewModel? = null

    internal fun openRequestList() {
        // Does nothing if codeId is null or the host is not a ConsultingRequestActivity.
        viewModel?.codeId?.let { code_id ->
            (activity as? ConsultingRequestActivity)?.let {
                it.moveConsultingRequestListFragment(code_id)
            }
        }
    }

    // Observes with viewLifecycleOwner as owner, so these observers are removed when the view
    // is destroyed.
    private fun observeViewModel() {
        viewModel?.let {
            it.subjects?.observe(viewLifecycleOwner, SubjectsObserver(this))
            it.experts?.observe(viewLifecycleOwner, ExpertsObserver(this))
            it.isPostMeetEstimate?.observe(viewLifecycleOwner, PostMeetEstimateObserver(this))
        }
    }

    private fun observeLoadingState() {
        viewModel?.let {
            it.loadingState?.observe(viewLifecycleOwner, LoadingStateObserver(this))
        }
    }

    private fun setupToolbar() {
        toolbar.setTitle(getString(R.string.expert_consulting_request_title))
        toolbar.setNavigationIcon(R.drawable.ic_nav_close_black)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))

    }

    private fun setupButtons() {
        // Stays disabled until CodeCheckedListener sees a checked subject.
        btn_next.isEnabled = false

        disposable += btn_next.clicks().filterRapidClicks().subscribe(FetchExpertsConsumer(this))
        rg_subject.setOnCheckedChangeListener(CodeCheckedListener(this))
    }

    internal fun showEmptyDialog() {
        // No dialog is shown while fragmentManager is null.
        fragmentManager?.let {
            ConfirmDialog.Builder()
                    .setTitle(getString(R.string.expert_empty_dialog_title))
                    .setContent(getString(R.string.expert_empty_dialog_content))
                    .setPositiveButton(getString(R.string.action_ok), FinishActivityAction(this))
                    .create()
                    .show(it, "ConsultingDataEmptyDialog")
        }
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Yields null when container is null, since inflate is only called on a non-null
        // container.
        return container?.inflate(R.layout.fragment_consulting_request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before the ViewModelProviders call that reads
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ConsultingViewModel::class.java)
    }

    // The button and radio group listeners are set before the data observers attach.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        observeLoadingState()
        setupButtons()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Clearing keeps the composite usable; dispose would immediately dispose anything added
        // later.
        disposable.clear()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ConsultingRequestFragment {
            return ConsultingRequestFragment()
        }
    }
}
