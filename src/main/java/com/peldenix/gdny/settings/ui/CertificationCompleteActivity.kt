/*
 * Shows the completion screen that CertificationActivity opens with request code 1 after a passing
 * check. onCreate wires the confirm button to CertificationCompleteClickListener, and the
 * overrides toggle a loading overlay. Its back press sends a result back to CertificationActivity,
 * which then finishes itself.
 */
package com.peldenix.gdny.settings.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.setVisible
import app.base.BaseActivity
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.g_activity_certificationcomplete.*
import javax.inject.Inject

class CertificationCompleteActivity : BaseActivity() {

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any lifecycle
        // code uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_certificationcomplete)

        button_certification_confirm.setOnClickListener(CertificationCompleteClickListener(this))


    }

    override fun showLoading() {
        view_loading_certification_complete.setVisible(true)
    }

    override fun hideLoading() {
        view_loading_certification_complete.setVisible(false)
    }

    override fun showEmptyScreen() {
    }

    override fun hideEmptyScreen() {
    }

    /**
     * Does not call super. It returns RESULT_OK with result "OK", and CertificationActivity's
     * onActivityResult then finishes with RESULT_OK too.
     */
    override fun onBackPressed() {

        val intent = Intent().apply {
            putExtra("result","OK")
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
