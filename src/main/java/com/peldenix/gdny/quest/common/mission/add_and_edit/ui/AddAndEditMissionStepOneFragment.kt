/*
 * Runs the first step of creating or editing a study mission: it reads ids from its arguments,
 * wires the form's views to small listener classes, then starts loading. Loading is chained.
 * Recommended hashtags arrive first, and their subscriber calls setMission, which fills the form
 * from the host activity's mission or from an empty one. Then loadStudyMission fetches an existing
 * mission in edit mode and feeds it back through setMission. studyMission holds the form's working
 * copy, and both adapters are shared with the helper classes, so setupRecyclerViews has to run
 * before any load result arrives.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment2
import com.google.android.flexbox.FlexboxLayoutManager
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.mission.adapter.HashTagAdapter
import com.peldenix.gdny.quest.mission.adapter.MissionDayAdapter
import com.peldenix.gdny.repository.channel.model.StudyMission
import com.peldenix.gdny.repository.common.model.Mission
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.afterTextChanged
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.limitLength
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.util.extensions.showToastCenter
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toMissionDateForUploading
import com.peldenix.gdny.util.extensions.toStringOrZero
import com.peldenix.gdny.util.extensions.toStringWithoutNull
import com.peldenix.gdny.util.extensions.toDateWithDayOfWeek
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_add_and_edit_mission_step_one.*
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

class AddAndEditMissionStepOneFragment : BaseFragment2() {
    /**
     * Source of the recommended hashtags and of an existing mission.
     */
    @Inject lateinit var repository: Repository
    @Inject lateinit var localRepository: Repository

    private var groupType: String? = null
    internal lateinit var missionDaysAdapter: MissionDayAdapter
    internal lateinit var hashTagsAdapter: HashTagAdapter

    /**
     * The three ids keep -1 when no argument is given; every check below is > -1, so 0 counts as a
     * real id.
     */
    private var categoryId = -1L
    private var channelId = -1L
    private var missionId = -1L
    /**
     * Stays Int.MAX_VALUE when there is no arguments bundle; otherwise missionLimitDays(groupType)
     * replaces it, even when the group type is null.
     */
    internal var missionLimitDays : Int = Int.MAX_VALUE

    /**
     * Working copy shown in the form, replaced as a whole by setMission or by the activity
     * fallback.
     */
    internal var studyMission : StudyMission? = null

    companion object {
        const val TAG = "AddAndEditMissionStepOneFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the lateinit repositories are set before
        // onViewCreated reads them; reading one unset would throw.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * With a null container this returns null, so no view is created and onViewCreated does not
     * run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)=container?.inflate(R.layout.fragment_add_and_edit_mission_step_one)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // readArguments comes first because the toolbar and button titles depend on missionId; the
        // adapters are built before loadRecommendHashTags because its subscriber writes to them.
        readArguments()
        setupToolbar()
        setupRecyclerViews()
        setupDateClicks()
        setupHolidayRadios()
        setupEditListeners()
        setupContentEditor()

        loadRecommendHashTags()
    }

    override fun showLoading() { view_loading?.setVisible(true) }

    override fun hideLoading() { view_loading?.setVisible(false) }

    internal fun showMessage(message: String) {
        showToastCenter(message)
    }

    private fun readArguments() {
        arguments?.let {
            channelId = it.getLong("channel_id", -1)
            categoryId = it.getLong("category_id", -1)
            missionId = it.getLong("mission_id", -1)

            groupType = it.getString("group_type")
            missionLimitDays = missionLimitDays(groupType)
        }
    }

    private fun setupToolbar() {
        // A missionId of 0 or more selects the edit title; -1 selects the create title.
        if(missionId > -1) {
            toolbar.title = "미션 수정하기"
        } else {
            toolbar.title = "미션 생성하기"
        }
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(FragmentBackClickListener(this))
    }

    private fun setupRecyclerViews() {
        // Selection is capped at four tags, with SelectionLimitToastFunction as the error
        // listener.
        hashTagsAdapter = HashTagAdapter(
            maxSelectable = 4,
            readOnly = false,
            errorListener = SelectionLimitToastFunction(this),
            listener = HashTagSelectFunction(this)
        )

        // Flexbox wraps the tags into rows instead of laying them out as a single list.
        recycler_view_tags.layoutManager = FlexboxLayoutManager(context)
        recycler_view_tags.adapter = hashTagsAdapter

        // 21 means Lollipop
        if (Build.VERSION.SDK_INT < 21) {
            // Only below API 21 do both lists get these fling listeners; from 21 up,
            // onFlingListener is left unset.
            recycler_view_tags.onFlingListener = TagListFlingListener(this)
        }

        missionDaysAdapter = MissionDayAdapter(
            startTimeListener = StartTimeListener(this),
            endTimeListener = EndTimeListener(this)
        )
        recycler_view_mission_days.adapter = missionDaysAdapter

        if (Build.VERSION.SDK_INT < 21) {
            recycler_view_mission_days.onFlingListener = RecyclerFlingListener(this)
        }
    }

    private fun setupDateClicks() {
        // Both date listeners share one calendar, so a change either makes to it is seen by the
        // other; now is a separate snapshot taken at setup.
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()

        text_start_date.setOnClickListener(StartDatePickerClickListener(this, calendar, now))
        text_end_date.setOnClickListener(EndDatePickerClickListener(this, calendar, now))
    }

    private fun setupHolidayRadios() {
        radio_no.setOnClickListener(HolidayClearClickListener(this))
        radio_yes.setOnClickListener(HolidayShowClickListener(this))
    }

    private fun setupEditListeners() {
        edit_text_holiday.setOnFocusChangeListener(HolidayFocusListener(this))
        button_add_and_edit_mission.setOnClickListener(SaveMissionClickListener(this))
    }

    private fun setupContentEditor() {
        // limitLength caps the content at 22, and ContentLengthUpdater runs after every text
        // change.
        edit_mission_content.limitLength(22)
        edit_mission_content.afterTextChanged(ContentLengthUpdater(this))
        // 미션 생성하기 or 미션 수정하기 update
        text_add_and_edit_mission.text = if(missionId > -1) { "미션 수정하기" }else { "미션 생성하기" }
    }

    private fun loadRecommendHashTags() {
        // Without a category id nothing is loaded, because setMission and loadStudyMission are
        // reached only through this request's subscriber, and a failed request only logs.
        if (categoryId > -1) {
            repository
                    .getStudyRecommendHashTag(categoryId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe(RecommendTagsSubscriber(this), RecommendTagsErrorHandler)
        }
    }

    internal fun setMission(studyMission: Mission? = null) {
        // When a Mission is passed, its dates are converted for upload and the rest is copied into
        // a new StudyMission, and the let yields Unit; only a null argument makes it yield null,
        // which is what ifNull receives.
        studyMission?.let {
            this.studyMission = StudyMission(
                    it.name,
                    it.tag_list,
                    it.description,
                    it.started_at.toMissionDateForUploading(),
                    it.finished_at.toMissionDateForUploading(),
                    it.penalty,
                    it.holidays,
                    it.mission_date_detail
            )
        }.ifNull {
            // The fallback takes the host activity's mission, or builds an empty one around the
            // day adapter's items.
            LoadMissionFromActivityAction(this)()
        }

        Timber.d("missionDaysAdapter.getItems() ${missionDaysAdapter.getItems()}")


        // On the empty fallback mission, every field here receives null values.
        this.studyMission?.let {
            hashTagsAdapter.update(it.tag_list)

            edit_text_mission_name.setText(toStringWithoutNull(it.name))
            edit_mission_content.setText(toStringWithoutNull(it.description))

            text_start_date.setText(toDateWithDayOfWeek(it.started_at))
            text_end_date.setText(toDateWithDayOfWeek(it.finished_at))

            // The two radios are set as opposites from hasHolidays, and the holiday layout's
            // visibility follows the same test.
            radio_no.isChecked = !it.holidays.hasHolidays()
            radio_yes.isChecked = it.holidays.hasHolidays()

            layout_holiday.visibility = if (it.holidays.hasHolidays()) { View.VISIBLE } else { View.GONE }
            // A null holidays count becomes 0L before formatting, so the field shows the zero
            // form.
            edit_text_holiday.setText((it.holidays ?: 0L).toStringOrZero())

            missionDaysAdapter.setDate(it.mission_dates_attributes)
        }
    }

    internal fun loadStudyMission() {
        // Runs only in edit mode; its result arrives after setMission has already filled the form
        // once, and it replaces that content.
        if (missionId > -1) {
            repository
                    .getStudyMission(missionId)
                    .compose(Rx.applyUiDefault(this))
                    .subscribe(StudyMissionSubscriber(this), StudyMissionErrorHandler)
        }
    }

    internal fun showConfirmApplyHolidayDialog(message : String) {
        // The message is not displayed; it goes to UpdateStartTimeForAllListener, which runs only
        // on confirm, while cancel just dismisses the dialog.
        AlertDialog
                .Builder(this.context )
                .setNegativeButton("취소", null)
                .setPositiveButton("확인", UpdateStartTimeForAllListener(this, message))
                .setMessage("모든 요일에 적용하시겠습니까?")
                .create()
                .show()
    }

    internal fun showConfirmApplyDialog(message : String) {
        // Same dialog as above, but confirming runs UpdateEndTimeForAllListener with the message.
        AlertDialog
                .Builder(this.context)
                .setNegativeButton("취소", null)
                .setPositiveButton("확인", UpdateEndTimeForAllListener(this, message))
                .setMessage("모든 요일에 적용하시겠습니까?")
                .create()
                .show()
    }
}
