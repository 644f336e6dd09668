/*
 * Shows and edits the show flag of one class. onCreate sets up the toolbar, reads classId from the
 * Intent, then fetches the class detail. ClassDetailConsumer passes the flag to
 * applyExposureState, which sets the switch and only then attaches ClassExposureSwitchListener, so
 * later toggles are saved through the repository.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_tutor_settings.*
import javax.inject.Inject

class TutorSettingActivity : BaseActivity() {
    // MARK: - Fields

    @Inject
    lateinit var repository: TutorRepository

    /**
     * Stays -1 when the extra is absent; ClassExposureSwitchListener sends this value with each
     * save.
     */
    internal var classId: Long = -1

    // MARK: - Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutor_settings)

        setupToolbar()
        readIntentExtras()

        loadClassDetail()
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.title_lounge_settings)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(SettingBackClickListener(this))
    }

    private fun readIntentExtras() {
        this.classId = intent.getLongExtra("EXTRA_CLASS_ID", -1)
        if (classId == -1L) closeView()
    }

    /**
     * The defaults give result code 0, which is RESULT_CANCELED; the slide_down animation is
     * applied after finish.
     */
    internal fun closeView(resultCode: Int = 0, data: Intent? = null) {
        setResult(resultCode, data)
        finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    @SuppressLint("CheckResult")
    private fun loadClassDetail() {
        repository
                .getClassDetail(classId)
                .compose(Rx.applyUiDefault(this))
                .subscribe(ClassDetailConsumer(this), ClassDetailErrorConsumer)
    }

    internal fun applyExposureState(showClass: Boolean) {
        // Checked state is set before the listener is attached, so loading the stored value does
        // not trigger a save.
        switch_class_exposure.isChecked = showClass
        switch_class_exposure.setOnCheckedChangeListener(ClassExposureSwitchListener(this))
    }

    // MARK: - Implements BaseActivity

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }
}
