/*
 * Shows the user's interests and, for one interest at a time, a group of checkable goal chips,
 * then saves the picks when the done button is pressed. Arguments read in onCreate set the title
 * and the view type; type 4 hides the back icon and keeps done disabled until enough goals are
 * picked. onViewCreated wires the toolbar, done clicks and observers, then fetches interests,
 * whose result is handled by the observers registered in observeViewModel. goalStates drives which
 * chips are checked, while selectedGoals and unselectedGoalNames feed updateErrorMessage.
 */
package com.peldenix.gdny.interest.ui

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.base.ErrorStateHandler
import app.home.curate.HomeCurateViewModel
import app.home.curate.PickViewModelFactory
import app.goal.interest.ui.InterestAdapter
import app.interest.goal.InterestGoalViewModel
import app.interest.goal.InterestGoalViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.search.database.InterestGoalTable
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class SelectGoalFragment : Fragment(), ErrorStateHandler{

    /**
     * Both view models are assigned in onCreate; every use here goes through ?., so a null one
     * skips observing or fetching instead of throwing.
     */
    internal var viewModel: HomeCurateViewModel? = null
    internal var saveGoalViewModel: InterestGoalViewModel? = null
    /**
     * In this class only its size is read, to choose a singular or plural title.
     */
    internal var preSelectedIds: LongArray? = null
    private var selectedInterests: List<Interest>? = null
    /**
     * Type 4 hides the back icon and needs more than one selected goal before done is enabled;
     * other types leave done enabled.
     */
    internal var viewType: Int? = null

    /**
     * Names joined, each followed by a space, in front of the check-goal message.
     */
    internal val unselectedGoalNames: MutableList<String> = mutableListOf()
    internal val selectedGoals: MutableList<InterestGoalTable> = mutableListOf()
    @Inject lateinit var localRepository:LocalRepository

    @Inject lateinit var viewModelFactory: PickViewModelFactory
    @Inject lateinit var saveGoalViewModelFactory: InterestGoalViewModelFactory

    /**
     * Chips now shown in the group; makeGoals clears and refills it.
     */
    private val chipList: MutableList<Chip> = mutableListOf()

    /**
     * Keyed by interest id; a chip is checked when the pair's first value equals its goal id.
     */
    internal val goalStates = mutableMapOf<Long, Pair<Long, String>>()

    internal val interests: MutableList<Interest> = mutableListOf()

    /**
     * Holds the done-click subscription and is cleared in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit factories exist for the view model lookups below,
        // which would otherwise throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            preSelectedIds = it.getLongArray("selectedItem")
            // getInt yields 0 when the key is absent, the same value the factory stores for a null
            // type.
            viewType = it.getInt("viewType")
            Timber.d("preSelectedList $preSelectedIds viewType $viewType")
        }
        // Scoped to this fragment, so the same instances come back after a configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeCurateViewModel::class.java)
        saveGoalViewModel = ViewModelProviders.of(this, saveGoalViewModelFactory).get(InterestGoalViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_select_goal, container, false)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        subscribeDoneClicks()
        updateTitle()
        setDoneButtonState(viewType != 4)
        observeViewModel()
        observeSaveGoalViewModel()
        // The fetch runs last, after the observers that render its result are registered.
        viewModel?.fetchMyInterests()
    }

    internal fun setDoneButtonState(enabled: Boolean) {
        // requireView throws if the view is gone, so this is valid only while the fragment's view
        // exists.
        requireView().findViewById<Button>(R.id.button_done).isEnabled = enabled
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar_layout)
        Timber.d("viewType $viewType")
        if(viewType != 4) {
            toolbar.setNavigationIcon(R.drawable.nav_ic_back)
            toolbar.setNavigationOnClickListener(BackClickListener2(this))
        }
    }

    fun finishWithResult() {
        // With no attached activity nothing happens; otherwise RESULT_OK is set with no data
        // intent.
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }


    private fun observeViewModel() {
        viewModel?.let {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed rather than
            // the fragment.
            it.interests.observe(viewLifecycleOwner,SelectedInterestsObserver(this))
            it.loadingState.observe(viewLifecycleOwner,ViewLoadingObserver(this))
            it.errorState.observe(viewLifecycleOwner,ErrorObserver(this))
        }
    }

    private fun observeSaveGoalViewModel() {
        saveGoalViewModel?.let{
            it.loadingState.observe(viewLifecycleOwner, ProgressBarObserver(this))
            it.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
        }
    }


    internal fun setAdapter(addedList: List<Interest>) {

        val interestRecyclerView = requireView().findViewById<RecyclerView>(R.id.rc_interest)

        val goalInterestAdapter = InterestAdapter(
            GoalInterestAction(
                this,
                addedList
            )
        )
        // The interest at position 0 drives the first chip group; if the adapter returns null for
        // it, the chips shown before are kept.
        goalInterestAdapter.setData(addedList, null)

        // firstOrNull gives null for an empty goal list instead of throwing.
        selectedInterests = goalInterestAdapter.getGoals().firstOrNull()?.items
        goalInterestAdapter.getData(0)?.let {
            makeGoals(it)
        }

        interestRecyclerView.setAdapter(goalInterestAdapter)
        interestRecyclerView.setHasFixedSize(false)
    }

    internal fun makeGoals(interest:Interest) {
        // Clearing both the group and chipList keeps them in step, so only the current interest's
        // goals are shown.
        requireView().findViewById<ChipGroup>(R.id.fl_goal).removeAllViews()
        chipList.clear()
        Timber.d("makeGoals interest  : $interest")

        interest.items?.let {
            for(goal in it) {
                Timber.d("CHIP : $goal")
                // Built with the group's context, so the chip takes the group's theme.
                val chip = Chip(requireView().findViewById<ChipGroup>(R.id.fl_goal).context)

                TextViewCompat.setTextAppearance(chip, R.style.MaterialAppTheme)
                chip.setChipBackgroundColorResource(R.color.white)
                chip.setChipStrokeWidth(1F.dpToPx())
                chip.chipMinHeight = 32F.dpToPx()
                chip.text = "#${goal.name}"
                chip.textSize = 14F
                chip.isClickable = true
                chip.isCheckable = true
                // No check icon or ripple; selection shows only through setChipChecked's colours.
                chip.checkedIcon = null
                chip.rippleColor = null
                chip.isSelected = false

                // For example, with goalStates[10] = (25, name), interest 10 checks the chip for
                // goal 25; an interest with no entry compares null and leaves every chip
                // unchecked.
                val selected = goalStates[interest.id]?.first == goal.id
                setChipChecked(chip,selected)
                requireView().findViewById<ChipGroup>(R.id.fl_goal).addView(chip)
                chipList.add(chip)
                chip.setOnClickListener(
                    ChipSelectListener(
                        goal,
                        this,
                        interest
                    )
                )
            }
        }
    }

    private fun subscribeDoneClicks() {
        // Each click passes through filterRapidClicks before SaveGoalConsumer runs, and the
        // subscription is kept in disposables for onDestroy.
        disposables += requireView().findViewById<Button>(R.id.button_done).clicks().filterRapidClicks().subscribe(SaveGoalConsumer(this))
    }

    fun showErrorDialog() {
        // Not cancellable, so the user must pick cancel or retry.
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_title_error)
            .setMessage(getString(R.string.check_network_state_and_retry))
            .setNegativeButton(
                R.string.tutor_search_confirm_cancel,
                CancelClickListener(this)
            )
            .setPositiveButton(R.string.network_retry, RetryClickListener(this))
            .setCancelable(false)
            .create()
            .show()
    }

    fun updateErrorMessage() {

        // For type 4, one selected goal keeps done disabled and two or more enable it; any other
        // type always enables it.
        var goalChecked = (viewType != 4)
        if(viewType == 4) {
            goalChecked = selectedGoals.size > 1
        }
        setDoneButtonState(goalChecked)
        val textView = requireView().findViewById<TextView>(R.id.tv_error_message)
        
        // With names [A, B] the text becomes "A B " followed by the check-goal string; with no
        // names the old text is kept but hidden.
        unselectedGoalNames.takeIfNotEmpty()?.let {
            requireView().findViewById<TextView>(R.id.tv_error_message).text =
                it.fold("") { acc, interestName -> "$acc$interestName " } + getString(R.string.check_goal_of_interest)
        }
        textView.visibility = unselectedGoalNames.takeIfNotEmpty()?.let { View.VISIBLE } ?: View.GONE
    }

    internal fun updateChipsState(chip: Chip) {
        // Reapplies the colours from the chip's own checked flag.
        setChipChecked(chip, chip.isChecked)
    }

    private fun setChipChecked(chip: Chip, checked: Boolean) {
        // Selection is tracked with isSelected and colour (blue when checked, grey otherwise), not
        // with the chip's check icon.
        chip.isSelected = checked
        val resId = if (checked) R.color.color_0a3cd2 else R.color.grey400
        chip.setChipStrokeColorResource(resId)
        chip.setTextColor(ContextCompat.getColor(chip.context, resId))
    }


    private fun updateTitle() {
        view?.findViewById<TextView>(R.id.tv_select_goal_title)?.let {
            // A single preselected id gives the singular title; zero, several or a null array give
            // the plural one. With no view, nothing changes.
            it.text = getString(preSelectedIds?.let {
                if (it.size == 1) R.string.select_goal
                else R.string.select_goals
            } ?: R.string.select_goals)

        }
    }

}
