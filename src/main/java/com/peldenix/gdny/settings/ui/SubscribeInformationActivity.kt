/*
 * Shows the subscription information screen. Both the toolbar back icon and the system back key go
 * through onBackPressed, which returns RESULT_OK with result "OK" to the caller. The memo and
 * card-info buttons call finish() directly instead, so the caller gets no RESULT_OK from them, and
 * the result is RESULT_CANCELED unless another result was set earlier.
 */
package com.peldenix.gdny.settings.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.g_activity_subscribe_information.*
import javax.inject.Inject

class SubscribeInformationActivity : BaseActivity() {

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository

    override fun showEmptyScreen() {
    }

    override fun hideEmptyScreen() {
    }

    override fun showLoading() {
        view_loading_subscribe.setVisible(true)
    }

    override fun hideLoading() {
        view_loading_subscribe.setVisible(false)
    }

    /**
     * super.onBackPressed is never called, so this override fully replaces default back handling
     * and always reports success before closing.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result", "OK")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate so the repository fields are ready
        // during base setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_subscribe_information)

        button_memo.setOnClickListener(MemoClickListener(this))
        button_change_card_info.setOnClickListener(ChangeCardInfoClickListener(this))
        setupToolbar()
    }

    private fun setupToolbar() {
        toolbar.setTitle(getString(R.string.title_setting_my_subscription))
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(SubscribeBackClickListener(this))
    }

}
