/*
 * Shows an onboarding screen where the user picks interests from four grid lists and saves them.
 * When the view is created, it sets up the header, the button and the lists, then loads interest
 * groups. setInterestGroupsData fills the adapters, seeds selectedItem from items already marked
 * selected, and snapshots that selection into savedInterestIds. Each tap toggles an id through
 * ItemSelectionHandler. Saving posts selectedItem; on success, InterestsSavedConsumer records set
 * times for newly added ids, updates the deeplink flag, stores the first id and hands off to the
 * host activity.
 */
package com.peldenix.gdny.welcome.onboarding.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.InterestGroups
import com.peldenix.gdny.repository.legacy.model.InterestGroupsData
import com.peldenix.gdny.repository.local.LocalRepository
import app.base.BaseFragment2
import com.peldenix.gdny.util.FirebaseAnalyticsHelper
import com.peldenix.gdny.util.ItemOffsetDecoration
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setVisible
import app.onboarding.ui.InterestGroupAdapter as HomeOnBoardingRecommendAdapter

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_home_on_boarding_recommend.*

import timber.log.Timber

class OnBoardingRecommendFragment : BaseFragment2() {

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var mFirebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var localRepository: LocalRepository

    private lateinit var recyclerViews: List<RecyclerView>
    /**
     * Ids currently chosen. They are seeded from server data, toggled on taps, sent whole by
     * saveInterests and read by the helper classes, hence internal.
     */
    internal var selectedItem: ArrayList<Long> = arrayListOf()
    /**
     * Selection as it stood right after loading, so saveInterestsSetTime can tell which ids were
     * added afterwards.
     */
    private val savedInterestIds = arrayListOf<Long>()

    /**
     * Toggles membership: with [3, 7], id 7 gives [3] and id 9 gives [3, 7, 9]; this toggle never
     * adds an id already present.
     */
    internal fun updateItemStatus(id: Long) {
        if (selectedItem.contains(id)) {
            selectedItem.remove(id)
        } else {
            selectedItem.add(id)
        }
    }

    @SuppressLint("CheckResult")
    private fun loadInterestGroups() {
        repository.getInterestGroups()
            .compose(Rx.applyUiDefault(this))
            .subscribe(
                InterestGroupsConsumer(this),
                InterestGroupsErrorConsumer
            )
    }

    @SuppressLint("CheckResult")
    internal fun saveInterests() {
        // Sends the whole current selection, not a diff. On failure, SaveErrorConsumer only logs,
        // so the user stays on this screen.
        repository.saveInterests(selectedItem)
            .compose(Rx.applyUiDefault(this))
            .subscribe(
                InterestsSavedConsumer(this),
                SaveErrorConsumer
            )
    }

    internal fun proceedToIntro() {
        // The cast requires the host to be HomeOnBoardingActivity; any other host throws
        // ClassCastException here.
        val onBoardingContainer = activity as HomeOnBoardingActivity
        onBoardingContainer.setupIntroFragment()
    }

    internal fun showList() {
        layout_list.visibility = View.VISIBLE
    }

    internal fun updateDeeplinkFlag(){
        // IS_RUN_DEEPLINK is set only when IS_RUN_DEFERRED_DEEPLINK is true; otherwise it is left
        // as it was.
        if(localRepository.getBoolean("IS_RUN_DEFERRED_DEEPLINK",false)){
            localRepository.save("IS_RUN_DEEPLINK",true)
        }

    }

    internal fun updateSaveButton() {
        // Enabled only while at least one interest is selected, so this button never submits an
        // empty list.
        btn_save.isEnabled = selectedItem.size != 0
    }

    private fun setupHeaderAndButton() {
        tv_title.text = getString(R.string.onboarding_recommend_title)
        btn_save.text = getString(R.string.onboarding_recommend_button)
        btn_save.setOnClickListener(this, SubmitClickHandler(this))
    }

    private fun setupRecyclerViews() {
        // Each list gets its own adapter and handler, but all of them write to the same
        // selectedItem.
        recyclerViews = mutableListOf(
            recycler_school, recycler_university,
            recycler_career, recycler_life
        )

        recyclerViews.forEach { recyclerView ->
            recyclerView.adapter = HomeOnBoardingRecommendAdapter(ItemSelectionHandler(this))
            recyclerView.layoutManager = GridLayoutManager(activity, 3)
            recyclerView.addItemDecoration(
                ItemOffsetDecoration(context, R.dimen.on_boarding_recommend_item_spacing)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any
        // base-class lifecycle code runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_home_on_boarding_recommend,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupHeaderAndButton()
        setupRecyclerViews()
        // Must follow setupRecyclerViews, because setInterestGroupsData casts each list's adapter,
        // which exists only after setup.
        loadInterestGroups()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showLoading() {
        view_loading?.setVisible(true)
    }

    override fun hideLoading() {
        view_loading?.setVisible(false)
    }

    /**
     * Populate interest groups data
     */
    internal fun setInterestGroupsData(interestGroups: InterestGroups?) {
        // Collects items from all four categories so pre-selected ones can be gathered in one
        // pass.
        val data = arrayListOf<InterestGroupsData>()

        // A null response or missing category is skipped, leaving that list's adapter empty.
        interestGroups?.school?.let { schoolGroups ->
            (recycler_school.adapter as HomeOnBoardingRecommendAdapter).setData(schoolGroups)
            data += schoolGroups
        }

        interestGroups?.university?.let { universityGroups ->
            (recycler_university.adapter as HomeOnBoardingRecommendAdapter).setData(universityGroups)
            data += universityGroups
        }

        interestGroups?.career?.let { careerGroups ->
            (recycler_career.adapter as HomeOnBoardingRecommendAdapter).setData(careerGroups)
            data += careerGroups
        }

        interestGroups?.life?.let { lifeGroups ->
            (recycler_life.adapter as HomeOnBoardingRecommendAdapter).setData(lifeGroups)
            data += lifeGroups
        }

        // Items the server marks selected seed selectedItem; items without a code_id are ignored.
        data.filter { it.selected!! }.forEach { item ->
            item.code_id?.let { selectedItem.add(it) }
        }

        // The snapshot is taken after seeding, so ids the server already had do not count as new.
        savedInterestIds.clear()
        savedInterestIds.addAll(selectedItem)

        updateSaveButton()
        showList()
    }

    /**
     * Set interest set timestamps
     */
    internal fun saveInterestsSetTime(savedInterests: ArrayList<Long>) {
        if (savedInterests.size == 0) {
            return
        }

        val diff = ArrayList<Long>()
        diff.addAll(savedInterests)
        // Keeps only ids added since load: saved [3, 7, 9] minus snapshot [3] leaves [7, 9],
        // giving keys INTEREST_SET_TIME_KEY_7 and INTEREST_SET_TIME_KEY_9.
        diff.removeAll(savedInterestIds)

        diff.forEach { id ->
            val key = String.format("%s%s", "INTEREST_SET_TIME_KEY_", id.toString())
            // A stored value other than -1 is left alone, so each id keeps the time it was first
            // set.
            if (localRepository.getLong(key) == -1L) {
                localRepository.save(key, System.currentTimeMillis())
                Timber.d("saveInterestsSetTime $key ${System.currentTimeMillis()}")
            }
        }
    }

    /**
     * Track interest change analytics
     */
    internal fun trackInterestChange(id: Long, name: String, position: Int) {
        // Runs after updateItemStatus, so membership here means the tap just added the id.
        if (selectedItem.contains(id)) {
            mFirebaseAnalyticsHelper.sendInterestAddEvent(id.toString(), name, position.toString())
        } else {
            mFirebaseAnalyticsHelper.sendInterestRemoveEvent(id.toString(), name, position.toString())
        }
    }
}
