/*
 * Lets the user switch a user mission's result between success and failure and give a reason,
 * working on the MissionStateEditViewModel passed in under the "user_mission" extra. onCreate
 * loads that model before building the views, because the header and radio buttons read from it.
 * submitStateChange writes the typed reason into the model and sends the result and reason to the
 * repository. confirmAndFinish stamps the model and returns it to the caller under the same extra
 * key. Toolbar menu, radio and navigation events go through listener objects that are given this
 * activity.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.base.BaseActivity
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.mission.viewmodel.MissionStateEditViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.MissionStateModel
import com.peldenix.gdny.repository.legacy.model.UserMissionStateRequest
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject

/**
 * Edits the success or failure result of a user mission and its reason, then returns the updated
 * MissionStateEditViewModel.
 */
class MissionStateEditActivity : BaseActivity() {
    @Inject lateinit var repository: Repository
    internal lateinit var viewModel : MissionStateEditViewModel

    /**
     * The launching intent must carry a parcelable under "user_mission"; the non-null return type
     * gives no fallback when it is absent.
     */
    private fun loadViewModel() : MissionStateEditViewModel = intent.getParcelableExtra("user_mission")

    private fun setupToolbarMenu(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.mission_state_change_actions)
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this))
    }

    private fun showResultSelection() {
        // Any value other than "success" checks the failure button.
        if (viewModel.results == "success") {
            findViewById<RadioButton>(R.id.radio_mission_success).isChecked = true
        }else{
            findViewById<RadioButton>(R.id.radio_mission_failure).isChecked = true
        }
    }

    private fun setupStateListener() {
        findViewById<RadioGroup>(R.id.radiogroup_mission_state)
            .setOnCheckedChangeListener(ResultCheckedListener(this))
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.mission_state_change_title)
        setupNavigation(findViewById(R.id.toolbar))
        setupToolbarMenu(findViewById(R.id.toolbar))

    }

    private fun setupViews() {
        loadHeader()
        showResultSelection()
        // The listener is attached after the initial check, so restoring the saved result does not
        // fire it.
        setupStateListener()
    }

    @SuppressLint("CheckResult")
    internal fun submitStateChange() {
        viewModel.apply {
            // The reason is read from the text field at submit time, so the request carries what
            // is typed now and overwrites any earlier reason in the model.
            changed_reason = findViewById<EditText>(R.id.edit_mission_state_change_reason)
                .text.toString()
        }
        with(viewModel) {
            // userMissionId picks the record to update, and the request body holds only the result
            // and the reason.
            repository.updateUserMissionState(userMissionId,UserMissionStateRequest(MissionStateModel(results,changed_reason)))
                .compose(Rx.applyUiDefault(this@MissionStateEditActivity))
                .subscribe(metaResultConsumer(this@MissionStateEditActivity),errorLogConsumer)

        }
    }

    internal fun confirmAndFinish() {
        viewModel.apply {
            // Epoch milliseconds, so the caller receives the moment the user confirmed.
            confirmed_at = Calendar.getInstance().timeInMillis
            // Inside apply, setResult still resolves to the activity; the model goes back under
            // the same key it arrived with.
            setResult(Activity.RESULT_OK,Intent().apply {
                putExtra("user_mission",viewModel)
            })
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_mission_state_edit)
        // Must run before setupViews, whose header and radio setup read the lateinit model;
        // reading it earlier throws.
        viewModel = loadViewModel()
        setupToolbar()
        setupViews()
    }

    private fun setupNavigation(toolbar: Toolbar) {
        toolbar.setNavigationIcon(R.drawable.chat_answer_close)
        toolbar.setNavigationOnClickListener(ActivityBackClickListener(this))
    }

    private fun loadHeader() {
        GlideApp.with(this)
            .load(viewModel.user_avatar)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_userprofile_default)
            .into(findViewById<ImageView>(R.id.image_profile))

        findViewById<TextView>(R.id.text_user_name).apply {
            text = viewModel.user_nickname
        }
    }

    override fun showLoading() {
        // The safe call keeps both loading methods from throwing when the layout has no
        // view_loading.
        findViewById<ProgressBar>(R.id.view_loading)?.isVisible = true
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading)?.isVisible = false
    }

}
