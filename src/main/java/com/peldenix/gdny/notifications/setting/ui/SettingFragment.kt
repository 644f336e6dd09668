/*
 * Notification settings screen backed by NotificationSettingsViewModel: onCreate injects the
 * factory and obtains the view model, onCreateView binds it to the layout with this fragment as
 * click and switch handler, and onViewCreated subscribes observers, then fetches the current
 * settings. A click opens a time-picking activity seeded with the current start and finish times,
 * and its result goes back through saveTime. The two switches toggle interruption time and all
 * notifications. The hosting activity's save controls reach the view model through save, and
 * SaveStateObserver confirms the outcome.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.base.ErrorStateHandler
import app.ui.databinding.FragmentSettingBinding
import app.notification.listener.NotificationSettingListener
import app.notification.settings.NotificationSettingsViewModel

import com.peldenix.talvaren.R

import dagger.android.support.AndroidSupportInjection

import timber.log.Timber

import javax.inject.Inject

class SettingFragment : Fragment(), ErrorStateHandler, NotificationSettingListener {

    /**
     * Nullable because it is created in onCreate; every use goes through ?., so calls made before
     * then do nothing.
     */
    private var viewModel: NotificationSettingsViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewDataBinding: FragmentSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false)
        // onCreate runs before onCreateView, so viewModel is already set when it is bound to the
        // layout.
        viewDataBinding.viewModel = viewModel
        viewDataBinding.handler = this
        // Lets LiveData used by the layout refresh the views while this fragment is active.
        viewDataBinding.lifecycleOwner = this

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.run {
            // Each observer is tied to the fragment's lifecycle, so updates stop reaching it once
            // the fragment is destroyed.
            errorState.observe(this@SettingFragment, createErrorStateObserver(this@SettingFragment))
            loadingState.observe(this@SettingFragment, NoOpBooleanObserver)
            saveState.observe(this@SettingFragment, SaveStateObserver(this@SettingFragment))
            notificationStatus.observe(this@SettingFragment, SettingStatusObserver(this@SettingFragment))
            fetchNotificationSettings()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before it is read below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationSettingsViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun save() {
        viewModel?.save()
    }

    companion object {
        fun newInstance(): SettingFragment {
            return SettingFragment()
        }
    }

    override fun onClick(view: View) {
        Timber.d("onClick")
        activity?.let {
            // Missing times are passed on as empty strings rather than null.
            val startTime = viewModel?.startTime?.value ?: ""
            val finishTime = viewModel?.finishTime?.value ?: ""
            // The request code must match the check in onActivityResult.
            it.startActivityForResult(it.newIntentForSettingTimeActivity(startTime, finishTime), REQUEST_CODE_FOR_TIME)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results of the time request are handled; a cancelled picker leaves the
        // settings unchanged.
        if (requestCode == REQUEST_CODE_FOR_TIME && resultCode == Activity.RESULT_OK) {
            val startTime = data?.getStringExtra("intent_start_time")
            val finishTime = data?.getStringExtra("intent_finish_time")
            Timber.d("onActivityResult $startTime $finishTime")
            // Each time is saved on its own, slot 0 for start and 1 for finish, and a null or
            // empty value skips its slot: a non-empty start with an empty finish calls only
            // saveTime(0, start).
            if (!startTime.isNullOrEmpty()) {
                viewModel?.saveTime(0, startTime)
            }
            if (!finishTime.isNullOrEmpty()) {
                viewModel?.saveTime(1, finishTime)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Timber.d("onCheckedChanged $isChecked ${buttonView.id} ${viewDataBinding.switchStopTime.id}")
        // The clicked view is matched by id against the two bound switches; any other compound
        // button is ignored.
        when (buttonView.id) {
            viewDataBinding.switchStopTime.id -> viewModel?.setInterruptionTimeOpen(isChecked)
            viewDataBinding.switchAll.id -> viewModel?.setNotificationOpen(isChecked)
        }
    }
}
