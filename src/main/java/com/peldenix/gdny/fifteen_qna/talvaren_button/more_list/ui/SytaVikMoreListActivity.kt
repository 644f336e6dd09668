/*
 * Shows a "show all" list screen backed by TalvarenMoreListViewModel. onCreate injects
 * dependencies, binds the view model, then wires the toolbar, loading and error observers, swipe
 * refresh, the total count observer and the paged adapter. Data flows from the view model's
 * LiveData into small observer classes that reach back into this activity's views, viewModel and
 * adapter, which is why those two fields are internal and nullable. Item taps go to ListItemRouter
 * and refresh swipes go to RefreshListener.
 */
package com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.ErrorStateHandler
import app.sytavik.list.adapter.SytaVikListAdapter
import app.talvaren.feed.morelist.TalvarenMoreListViewModel
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory
import com.peldenix.gdny.util.getDp
import dagger.android.AndroidInjection
import javax.inject.Inject
import javax.inject.Named
import kotlinx.android.synthetic.main.activity_talvaren_button_more_list.*

/**
 * 더보기 리스트.
 */
class SytaVikMoreListActivity : AppCompatActivity(), ErrorStateHandler {
    companion object {
        const val EXTRA_LIST_TYPE = "extra_list_type"
        const val EXTRA_USER_ID = "extra_user_id"
        const val EXTRA_USER_NICKNAME = "extra_user_nickname"
    }

    // Within this class, only QUESTION changes behavior, by skipping the last-item decoration.
    enum class ListType {
        QUESTION,
        MEET,
        TUTORING,
        LECTURE,
        SECRET_FILE,
        SOLVED_PROBLEM
    }

    // region Dependency Injection
    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var viewModelFactory: CommonViewModelFactory
    // The list type comes from injection under the name "listType"; it is not read from the intent
    // here.
    @Inject
    @field:Named("listType")
    lateinit var listType: ListType
    // endregion

    internal var viewModel: TalvarenMoreListViewModel? = null

    internal var adapter: SytaVikListAdapter? = null

    // region Lifecycles & UI Configuration
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that the factory, repository and listType are set before the
        // view model and adapter are built below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The layout must be set before the setup calls, because they reach views such as toolbar,
        // swipe_refresh and recycler through synthetic properties.
        setContentView(R.layout.activity_talvaren_button_more_list)

        // view model binding
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TalvarenMoreListViewModel::class.java)

        setupToolbar()

        // Observers use this activity as lifecycle owner, so they receive values only while it is
        // started and are removed when it is destroyed.
        observeStates()

        setupRefresh()

        observeTotalCount()

        setupAdapter()
    }

    private fun setupToolbar() {
        toolbar?.run {
            setTitle(getString(R.string.show_all))
            navigationIcon = getDrawable(R.drawable.nav_ic_back)
            // Back navigation is handed to FinishButtonClickListener together with this activity.
            setNavigationOnClickListener(FinishButtonClickListener(activity = this@SytaVikMoreListActivity))
        }
    }

    private fun observeTotalCount() {
        viewModel?.totalCount?.observe(this, TotalCountObserver(activity = this))
    }

    private fun observeStates() {
        viewModel?.loadingState?.observe(this, LoadingStateObserver(
            activity = this
        ))
        // createErrorStateObserver(activity) is ErrorStateHandler's default, which this class
        // overrides only to call through.
        viewModel?.errorState?.observe(this, createErrorStateObserver(activity = this))
    }

    private fun setupRefresh() {
        swipe_refresh?.setOnRefreshListener(RefreshListener(
            activity = this
        ))
    }

    private fun setupAdapter() {
        // Registering this observer before the adapter is created is fine, because LiveData
        // delivers values only once the activity is started, after onCreate has assigned adapter.
        viewModel?.items?.observe(this, PagedListObserver(
            activity = this
        ))
        adapter = SytaVikListAdapter(
            localRepository = localRepository,
            listener = ListItemRouter(
                activity = this
            ))
        recycler.adapter = adapter
        // Every list type except QUESTION gets LastItemDecoration with a top offset of getDp(1).
        if (listType != ListType.QUESTION) recycler.addItemDecoration(LastItemDecoration(topOffset = getDp(1)))
    }
    // endregion

    // region ErrorHandler
    override fun createErrorStateObserver(fragment: Fragment): Observer<Triple<Long, String, String>> {
        // Both overloads simply defer to ErrorStateHandler's default implementations.
        return super.createErrorStateObserver(fragment)
    }

    override fun createErrorStateObserver(activity: FragmentActivity): Observer<Triple<Long, String, String>> {
        return super.createErrorStateObserver(activity)
    }

    // endregion
}
