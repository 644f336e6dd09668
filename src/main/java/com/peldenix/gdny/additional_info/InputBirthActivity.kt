/*
 * Shows a year wheel so the user can pick a birth year, or skip that step. The screen binds the
 * layout to InputBirthViewModel, fills the picker, then attaches listeners and the observer. That
 * order matters, because setupListener reads the picker's displayed values that setupView sets.
 * The "select" label sits among the years as a placeholder, and the picker opens on it. Back
 * presses are ignored, so the screen is left only through the done or skip actions.
 */
package com.peldenix.gdny.additional_info

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.peldenix.talvaren.R
import com.peldenix.gdny.additional_info.vm.InputBirthViewModel
import com.peldenix.gdny.databinding.ActivityInputBirthBinding
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.android.support.DaggerAppCompatActivity
import java.text.SimpleDateFormat
import javax.inject.Inject

class InputBirthActivity : DaggerAppCompatActivity() {

    companion object

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: InputBirthViewModel by ViewModelLazy(
        InputBirthViewModel::class,
        { viewModelStore },
        { viewModelFactory }
    )

    @Inject lateinit var localRepository: LocalRepository

    private val minYear = 1950

    /**
     * The year comes from the device clock, formatted with the default locale and parsed as an
     * integer.
     */
    private val todayYear by lazy { SimpleDateFormat("yyyy").format(System.currentTimeMillis()).toInt() }

    private lateinit var binding: ActivityInputBirthBinding

    /**
     * Stays -1 until setupView stores the picker's starting index.
     */
    private var currentNpValue = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_input_birth)
        binding.lifecycleOwner = this
        binding.vm = viewModel

        setupView()
        setupListener()
        setupBinding()

        viewModel.sendFirebaseEvent(AnalyticsEvent.SHOW_VIEW)
        // The skip button is set hidden every time the screen is created.
        viewModel.isShowSkipBtn().value = false
    }

    override fun onBackPressed() {
        // NO OP
    }

    private fun setupView() {
        binding.run {
            np.run {
                minValue = 0
                // The picker index runs from 0 to maxValue, which gives todayYear - 1948 slots;
                // for example, 2024 gives maxValue 75 and 76 slots. displayedValues must have
                // exactly that many entries: 56 years (1950 to 2005), one "select" label, and the
                // years from 2006 on.
                maxValue = todayYear - minYear + 1

                // Years up to 2005, then the "select" entry, then 2006 up to the current year
                val beforeRange = (minYear..2005).map { it.toString() }
                val beforeSchoolRange = beforeRange.toTypedArray() + arrayOf(getString(R.string.select_birth))
                val afterSchoolRange = (2006..todayYear).map { it.toString() }.toTypedArray()

                displayedValues = beforeSchoolRange + afterSchoolRange
                // With the years above, the "select" label lands at index 56, so the wheel starts
                // there instead of on a real year.
                val defaultIndexOfSelect = np.displayedValues.indexOf(getString(R.string.select_birth))
                value = defaultIndexOfSelect
            }

            binding.apply {
                np.wrapSelectorWheel = false
                tvSkip.setOnClickListener(SkipClickListener(this@InputBirthActivity))

                currentNpValue = np.value
            }
        }
    }

    private fun setupListener() = binding.run {
        val values = np.displayedValues
        val selectText = getString(R.string.select_birth)
        // The listener receives this index so it can tell when the placeholder, rather than a
        // year, is selected.
        val defaultIndex = values.indexOf(selectText)

        np.setOnValueChangedListener(PickerValueChangedListener(this@InputBirthActivity, defaultIndex))
        // The done listener gets the whole label array so it can map the chosen index back to its
        // text.
        buttonDone.setOnClickListener(ConfirmClickListener(this@InputBirthActivity, values))
    }

    private fun setupBinding() {
        viewModel.isUpdateYear().observe(this, YearUpdateObserver(this))
    }
}
