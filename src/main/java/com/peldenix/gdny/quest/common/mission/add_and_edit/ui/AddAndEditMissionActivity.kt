/*
 * Hosts a two-step mission editor. onCreate injects dependencies, reads the channel, group type,
 * category and mission ids from the Intent, and shows the step-one fragment. Step one hands a
 * mission to goToNextStepFragment, which stores it and pushes step two onto the back stack.
 * addOrEditStudyMission then saves the stored mission and shows the loading bar while the request
 * runs. closeView sets the result, finishes the screen and slides it down.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.StudyMission
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class AddAndEditMissionActivity: BaseActivity(), HasSupportFragmentInjector {
    /**
     * Supplies fragment injectors so the step fragments can get their dependencies from this
     * activity.
     */
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
    @Inject lateinit var repository: Repository

    /**
     * -1 marks an id that the Intent did not carry.
     */
    internal var channelId: Long = -1
    internal var missionId: Long = -1
    internal var categoryId: Long = -1
    internal var groupType: String? = null

    var studyMission: StudyMission? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger.android expects for activities.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_and_edit_mission)

        // Extras are read before step one is added, so these fields already hold the Intent values
        // when the fragment is created.
        loadIntentExtras()

        addFragment("AddAndEditMissionStepOneFragment", R.id.fragment_container, StepOneFragmentSupplier(this))
    }

    private fun loadIntentExtras() {
        with(intent) {
            channelId = getLongExtra("channel_id", -1)
            groupType = getStringExtra("group_type")

            categoryId = intent.getLongExtra("category_id", -1)
            missionId = intent.getLongExtra("mission_id", -1)
        }
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    fun addOrEditStudyMission() {
        // Does nothing until goToNextStepFragment has stored a mission.
        studyMission?.let {
            it->
            io.reactivex.Observable.defer(SaveMissionCallable(it, this))
                    .compose(Rx.applyUiDefault(this))
                    .subscribe(SaveSuccessConsumer(this), SaveErrorConsumer(this))
        }
    }

    fun goToNextStepFragment(pStudyMission: StudyMission?) {
        studyMission = pStudyMission

        addFragmentBackStack("AddAndEditMissionStepTwoFragment", R.id.fragment_container, StepTwoFragmentSupplier(this))
    }


    /**
     * By default the result is canceled and carries no data.
     */
    fun closeView(resultCode: Int = Activity.RESULT_CANCELED, intent: Intent? = null) {
        setResult(resultCode, intent)
        finish()
        overridePendingTransition(R.anim.hold,R.anim.slide_down)
    }
}
