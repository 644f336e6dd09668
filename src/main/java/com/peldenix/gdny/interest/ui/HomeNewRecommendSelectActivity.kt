/*
 * Lets the user pick interests from four three-column grids (school, university, career, life) and
 * shapes the screen by one of four view types read from the launching intent. onCreate injects
 * dependencies, reads the view type, and only then sets up the toolbar and adapters, because both
 * depend on it; per-type title, button and margin setup follows. Interest groups then load
 * asynchronously from the repository: each grid receives its list, and the code id of every item
 * flagged selected is appended to selectedItems, which decides whether the confirm button is
 * enabled and is copied into previousSelectedIds. Confirm, toolbar navigation and per-grid
 * selection callbacks are separate objects built with this activity.
 */
package com.peldenix.gdny.interest.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import app.base.BaseActivity
import app.home.curate.PickViewModelFactory
import app.goal.interest.ui.InterestGroupsAdapter

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.InterestGroups
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.FirebaseAnalyticsHelper
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.getDp
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import com.peldenix.gdny.util.extensions.setVisible

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import kotlinx.android.synthetic.main.g_activity_home_new_recommend_select.*

import timber.log.Timber

import javax.inject.Inject

class HomeNewRecommendSelectActivity : BaseActivity(), HasSupportFragmentInjector {
    /**
     * Values of the INTENT_FOR_VIEW_TYPE extra; a missing extra means VIEW_TYPE_NORMAL.
     */
    companion object {
        const val VIEW_TYPE_ON_BOARDING = 1
        const val VIEW_TYPE_WRITE = 2
        const val VIEW_TYPE_NORMAL = 3
        const val VIEW_TYPE_GOAL_POPUP = 4
    }

    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var viewModelFactory: PickViewModelFactory
    @Inject lateinit var localRepository : LocalRepository
    @Inject lateinit var repository: Repository
    @Inject lateinit var mFirebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Assigned in setupRecyclerViews, which must run before loadInterestGroups, or
     * setGroupsAdapter would hit an uninitialized lateinit property.
     */
    private lateinit var schoolAdapter : InterestGroupsAdapter
    private lateinit var universityAdapter : InterestGroupsAdapter
    private lateinit var careerAdapter : InterestGroupsAdapter
    private lateinit var lifeAdapter : InterestGroupsAdapter

    /**
     * Code ids of items whose selected flag is true, appended in school, university, career, life
     * order.
     */
    internal var selectedItems: ArrayList<Long> = ArrayList()

    private val previousSelectedIds = ArrayList<Long>()

    /**
     * Nullable by type, but readViewTypeFromIntent always stores a non-null Int.
     */
    internal var viewType: Int? = VIEW_TYPE_NORMAL

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected lateinit fields are set before
        // anything reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.g_activity_home_new_recommend_select)


        readViewTypeFromIntent()
        updateToolbarForViewType()
        setupRecyclerViews()

        // The stored nickname fills the placeholder in the normal and onboarding title strings.
        val nickname = localRepository.get("lounge_nickname_")
        when (viewType) {
            VIEW_TYPE_NORMAL -> {
                // Normal and onboarding both reserve the bottom margin and show the button layout
                // labelled Next; only their title strings differ.
                adjustLayoutBottomMargin()
                text_title.setText(String.format(getString(R.string.user_interested), nickname))
                layout_button.visibility = View.VISIBLE
                button_interest_modify.setText(R.string.next)
            }

            VIEW_TYPE_ON_BOARDING -> {
                text_title.setText(String.format(getString(R.string.what_r_u_interest_in), nickname))
                adjustLayoutBottomMargin()
                layout_button.visibility = View.VISIBLE
                button_interest_modify.setText(R.string.next)
            }


            VIEW_TYPE_WRITE -> {
                // Write mode hides the confirm button; its toolbar and title were already swapped
                // in updateToolbarForViewType.
                button_interest_modify.visibility=View.GONE
            }


            VIEW_TYPE_GOAL_POPUP -> {
                // A null or negative stored id (for example -1) opens no fragment; 0 and above
                // show the goal fragment in frame_layout without a back stack entry.
                localRepository.getLong("interest_id")?.let{interestIdx ->
                    if(0L<=interestIdx) addFragment("HomeSelectGoalFragment",R.id.frame_layout,SelectedGoalFragmentProvider(interestIdx, this))
                }
            }
        }

        // The listener is attached for every view type, including write, where the button is
        // hidden.
        button_interest_modify.setOnClickListener (ConfirmClickListener(this))

        // Runs last, after the adapters exist and the button is configured.
        loadInterestGroups()
    }




    private fun readViewTypeFromIntent() {
        // With no extra present, getIntExtra returns VIEW_TYPE_NORMAL (3).
        viewType = intent.getIntExtra("INTENT_FOR_VIEW_TYPE", VIEW_TYPE_NORMAL)
    }

    private fun updateToolbarForViewType() {
        // Write hides the toolbar and title and shows the write header; onboarding only hides the
        // toolbar; normal and goal popup get a close icon wired to BackClickListener.
        when (viewType) {
            VIEW_TYPE_WRITE -> {
                toolbar_add_review.visibility = View.GONE
                text_title.visibility=View.GONE
                layout_write.visibility = View.VISIBLE
                text_write_title.visibility=View.VISIBLE
            }
            VIEW_TYPE_ON_BOARDING -> {
                toolbar_add_review.visibility = View.GONE
            }
            else -> {
                toolbar_add_review.setNavigationIcon(R.drawable.chat_answer_close)
                toolbar_add_review.setNavigationOnClickListener(BackClickListener(this))
            }
        }
    }

    private fun setupRecyclerViews() {
        recycler_school.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        recycler_university.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        recycler_career.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        recycler_life.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)

        // Each grid gets its own callback object plus the current view type.
        schoolAdapter = InterestGroupsAdapter(GoalSelectionHandler(this), this.viewType)
        universityAdapter = InterestGroupsAdapter(GoalSelectionTracker(this), this.viewType)
        careerAdapter = InterestGroupsAdapter(GoalSelectionListener(this), this.viewType)
        lifeAdapter = InterestGroupsAdapter(GoalSelectionNotifier(this), this.viewType)

        recycler_school.adapter = schoolAdapter
        recycler_university.adapter = universityAdapter
        recycler_career.adapter = careerAdapter
        recycler_life.adapter = lifeAdapter
    }



    /**
     * The adapters are filled before selection is collected from the same result; failures go to
     * ErrorLogger.
     */
    @SuppressLint("CheckResult")
    private fun loadInterestGroups() {
        repository.getInterestGroups()
            .compose(Rx.applyUiDefault(this))
            .subscribe ({
            setGroupsAdapter(it.interests)
            collectSelectedGroups(it.interests)
        }, ErrorLogger)
    }








    /**
     * A null result or a null category leaves that adapter unchanged.
     */
    internal fun setGroupsAdapter(interestGroups: InterestGroups?) {
        interestGroups?.school?.let {
            schoolAdapter.setData(it)
        }
        interestGroups?.university?.let {
            universityAdapter.setData(it)
        }
        interestGroups?.career?.let {
            careerAdapter.setData(it)
        }
        interestGroups?.life?.let {
            lifeAdapter.setData(it)
        }
    }

    /**
     * A null selected flag, or a null code_id on a selected item, throws NullPointerException from
     * the !! operators.
     */
    internal fun collectSelectedGroups(interestGroups: InterestGroups?) {
        interestGroups?.school?.let {
            it.forEach {
                if (it.selected!!) selectedItems.add(it.code_id!!)
            }
        }
        interestGroups?.university?.let {
            it.forEach {
                if (it.selected!!) selectedItems.add(it.code_id!!)
            }
        }
        interestGroups?.career?.let {
            it.forEach {
                if (it.selected!!) selectedItems.add(it.code_id!!)
            }
        }
        interestGroups?.life?.let {
            it.forEach {
                if (it.selected!!) selectedItems.add(it.code_id!!)
            }
        }

        // Enabled only when at least one item was flagged; with zero selections the button stays
        // disabled.
        button_interest_modify.isEnabled = !selectedItems.isEmpty()

        // Snapshot of the selection as loaded, kept separate from selectedItems, which may change
        // afterward.
        previousSelectedIds.clear()
        previousSelectedIds.addAll(selectedItems)
    }




    internal fun adjustLayoutBottomMargin() {
        // The cast requires layout_scroll to sit in a LinearLayout; the params are reassigned so
        // the new margin is applied, and 83 dp is converted and truncated to whole pixels.
        layout_scroll.layoutParams = (layout_scroll.layoutParams as LinearLayout.LayoutParams).apply {
            bottomMargin = 83f.getDp().toInt()
        }
    }









    internal fun selectedGoals(interestIdx: Int?){
        // Unlike the goal popup path in onCreate, this adds the fragment with a back stack entry.
        addFragmentBackStack("HomeSelectGoalFragment",R.id.frame_layout,SelectedIdsFragmentProvider(this, interestIdx))
    }

    /**
     * No empty state is shown for this screen.
     */
    override fun showEmptyScreen() {

    }

    override fun hideEmptyScreen() {}

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }

    override fun onBackPressed() {
        Timber.d("onBackPressed viewType $viewType")
        // Back is ignored while the goal popup is shown.
        when(viewType){
            // Write and every type other than goal popup get the default back behaviour.
            HomeNewRecommendSelectActivity.VIEW_TYPE_WRITE -> super.onBackPressed()
            HomeNewRecommendSelectActivity.VIEW_TYPE_GOAL_POPUP -> { }
            else -> {
                super.onBackPressed()
            }
        }
    }

}
