/*
 * Lets the user pick a start time and a finish time and returns them to the calling activity. Both
 * times are kept here as "hour:minute" strings, filled from arguments or saved state in onCreate
 * and from the picker through setTime. Each change is also passed to the view model as index 0 for
 * start or 1 for finish, and timeSave sends both strings back.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.notification.listener.NotificationSettingListener
import app.notification.settings.NotificationTimeViewModel
import app.ui.databinding.FragmentTimeSettingBinding
import com.peldenix.talvaren.R
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import javax.inject.Inject

class SettingTimeFragment : Fragment(), NotificationSettingListener {
    companion object {
        fun newInstance() = SettingFragment()
    }

    private lateinit var viewDataBinding: FragmentTimeSettingBinding

    private var viewModel: NotificationTimeViewModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var startTime = ""
    private var finishTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory must be injected before the view model is requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The view model must exist before getArgumentsData runs, or its saveTime calls are
        // skipped.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NotificationTimeViewModel::class.java)
        // The times saved before a turn of the screen win over the ones the caller passed.
        getArgumentsData(savedInstanceState ?: arguments)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onCreate restore both times after recreation; an empty string means not set.
        outState.putString(INTENT_START_TIME, startTime)
        outState.putString(INTENT_FINISH_TIME, finishTime)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // lifecycleOwner lets LiveData used in the layout refresh the views.
        viewDataBinding = DataBindingUtil.inflate<FragmentTimeSettingBinding>(inflater, R.layout.fragment_time_setting, container, false).apply {
            this.viewModel = this@SettingTimeFragment.viewModel
            this.handler = this@SettingTimeFragment
            this.lifecycleOwner = this@SettingTimeFragment
        }

        return viewDataBinding.root
    }


    /**
     * Reads "hour:minute" strings, so "21:05" gives 21 and 5. A missing or empty value leaves the
     * field empty and skips the view model; text without a colon or with non-digits throws.
     */
    fun getArgumentsData(bundle: Bundle?) {
        bundle?.let {
            this.startTime = it?.getString(INTENT_START_TIME) ?: ""
            if (this.startTime.length > 0) {
                val hourMinute = startTime.split(":")
                viewModel?.saveTime(0, hourMinute[0].toInt(), hourMinute[1].toInt() )
            }

            this.finishTime = it?.getString(INTENT_FINISH_TIME) ?: ""
            if (this.finishTime.length > 0) {
                    val hourMinute = finishTime.split(":")
                viewModel?.saveTime(1, hourMinute[0].toInt(), hourMinute[1].toInt() )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onClick(view: View) {
        Timber.d("onClick $view")
        // Opens a 12-hour picker that starts at 0:00, passing the clicked row along so setTime
        // knows which time to change.
        context?.also { it ->
            TimePickerDialog(it, TimeSetListener(this, view), 0,0, false).show()
        }
    }

    /**
     * Other view ids are ignored. Minutes are not padded, so 9:05 becomes "9:5", which
     * getArgumentsData reads back as 9 and 5.
     */
    fun setTime(view: View, hour : Int, minute : Int)
    {
        when (view.id) {
            R.id.cl_start_time -> {
                startTime = "$hour:$minute"
                viewModel?.saveTime(0, hour, minute)
            }
            R.id.cl_finish_time -> {
                finishTime = "$hour:$minute"
                viewModel?.saveTime(1,  hour, minute)
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Timber.d("onCheckedChanged $isChecked ${buttonView.getId()}")
    }



    /**
     * If either time is empty it shows a toast and stays open; otherwise the host activity gets
     * RESULT_OK with both strings and finishes.
     */
    fun timeSave() {
        if (startTime.isEmpty() || finishTime.isEmpty()) {
            Toast.makeText(context, getString(R.string.interference_time_setting_required), Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent()
            intent.putExtra(INTENT_START_TIME, startTime)
            intent.putExtra(INTENT_FINISH_TIME, finishTime)
            Timber.d("timeSave $startTime : $finishTime")
            activity?.let {
                it.setResult(Activity.RESULT_OK, intent)
                it.finish()
            }
        }
    }


}
