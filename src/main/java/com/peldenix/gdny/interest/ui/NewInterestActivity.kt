/*
 * Screen where the user picks interests from a wrapping, centred flex grid. onCreate injects
 * dependencies, obtains InterestGoalViewModel2 and attaches the adapter and scroll listener. It
 * then observes the view model's interests and myInterests through separate observers and binds
 * the done button. Done clicks pass through filterRapidClicks to GoalSaveConsumer. Internal
 * helpers such as trackInterestChanges, showSelectGoalFragment and closeView can be called by
 * other classes in this module. The interests field is the list compared against when reporting
 * removals.
 */
package com.peldenix.gdny.interest.ui

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import app.goal.interest.ui.GoalInterestAdapter
import app.interest.goal.InterestGoalViewModel2
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.FirebaseAnalyticsHelper
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class NewInterestActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * These lateinit fields are filled by AndroidInjection.inject at the start of onCreate;
     * reading any of them earlier throws.
     */
    @Inject lateinit var mFirebaseAnalyticsHelper: FirebaseAnalyticsHelper
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Lets fragments hosted in this activity be injected from the same dispatching injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built by InterestAdapterProvider on first access; setupRecyclerView triggers that during
     * onCreate.
     */
    internal val newInterestAdapter by lazy { InterestAdapterProvider(this)() }
    /**
     * Collects the Rx subscription made by bindDoneButton.
     */
    private val disposables = CompositeDisposable()
    /**
     * Null until onCreate assigns it, hence the safe calls in observeViewModel.
     */
    internal var viewModel: InterestGoalViewModel2? = null
    /**
     * Starts empty, in which case trackInterestChanges sends no remove events.
     */
    internal var interests: List<Interest> = emptyList()

    // Sends an add event for each selected item and a remove event for each interest no longer selected
    internal fun trackInterestChanges(currentList: List<GoalInterestAdapter.InterestItem>) {
        // Add events use each item's position in currentList as index: three items give indices 0,
        // 1 and 2.
        currentList.forEachIndexed { index, item -> mFirebaseAnalyticsHelper.sendInterestAddEvent(item.idx.toString(), item.text, index.toString()) }
        // Remove indices count only the dropped interests. If interests has ids 1, 2 and 3 and
        // currentList holds only id 2, id 1 gets index 0 and id 3 gets index 1. The id list is
        // rebuilt for every interest checked.
        interests.filterNot { interest ->
            currentList.map { it.idx }.contains(interest.id)
        }.forEachIndexed { index, interest -> mFirebaseAnalyticsHelper.sendInterestRemoveEvent(interest.id.toString(), interest.name, index.toString()) }
    }

    private fun observeViewModel() {
        viewModel?.interests?.observe(this, InterestListObserver(this))
        viewModel?.myInterests?.observe(this, MyInterestObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every @Inject field, including viewModelFactory
        // used just below, is ready.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_interest)
        // ViewModelProviders keeps the same InterestGoalViewModel2 for this activity across
        // configuration changes, creating it through the injected factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(InterestGoalViewModel2::class.java)
        setupRecyclerView()
        observeViewModel()
        bindDoneButton()
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.rv_goal).apply {
            layoutManager = createLayoutManager()
            adapter = newInterestAdapter
            addOnScrollListener(InterestScrollListener(this@NewInterestActivity))
        }
    }

    private fun createLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(this).also {
            // Items wrap onto new lines instead of overflowing sideways, align on their baseline
            // and are centred within each line.
            it.flexWrap = FlexWrap.WRAP
            it.alignItems = AlignItems.BASELINE
            it.justifyContent = JustifyContent.CENTER
        }
    }

    private fun bindDoneButton() {
        // Clicks on button_done go through filterRapidClicks before GoalSaveConsumer receives
        // them; the subscription is added to disposables.
        disposables += findViewById<Button>(R.id.button_done).clicks()
            .filterRapidClicks()
            .subscribe(GoalSaveConsumer(this))
    }

    internal fun scrollToTop() {
        // runOnUiThread runs ScrollHeaderAnimRunnable at once when already on the main thread and
        // otherwise queues it there.
        runOnUiThread(ScrollHeaderAnimRunnable(this))
    }

    /**
     * Opens the goal picker for the interests the user just saved.
     */
    internal fun showSelectGoalFragment(interests: List<GoalInterestAdapter.InterestItem>) {
        // Only each item's idx is passed, packed into a LongArray, and the fragment is placed in
        // frame_layout through addFragmentBackStack.
        addFragmentBackStack("HomeSelectGoalFragment", R.id.frame_layout) { newHomeSelectGoalFragment(interests.map { it.idx }.toLongArray()) }
    }

    internal fun closeView() {
        // Returns the launching intent itself as the OK result data, then finishes.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
