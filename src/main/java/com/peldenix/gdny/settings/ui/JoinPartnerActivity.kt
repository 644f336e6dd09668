/*
 * Presents the join-partner screen with two rows. The recommender row opens the certification
 * screen in recommend mode, and the phone row opens a phone-number screen, both under request code
 * 1. When either child returns RESULT_OK, onActivityResult finishes this screen too. Any other
 * code or result leaves it open. All texts come from string resources set in bindViews.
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
import kotlinx.android.synthetic.main.g_activity_joinpartner.*
import javax.inject.Inject

class JoinPartnerActivity : BaseActivity() {

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository

    override fun showEmptyScreen() {
    }

    override fun hideEmptyScreen() {
    }

    override fun showLoading() {
        view_loading_partner.setVisible(true)
    }

    override fun hideLoading() {
        view_loading_partner.setVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the repositories are set before base-class setup.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_joinpartner)

        bindViews()
        setupToolbar()
    }

    private fun bindViews() {
        text_partner_title.text = getString(R.string.title_join_partner)
        text_partner_msg.text = getString(R.string.title_join_partner_msg)
        text_cell_phone_certification_title.text = getString(R.string.title_cell_phone_certification)
        text_cell_phone_certification_msg.text = getString(R.string.title_cell_phone_certification_msg)
        text_recommender_title.text = getString(R.string.title_recommender)
        text_recommender_msg.text = getString(R.string.title_recommender_msg)
        text_addition_msg.text = getString(R.string.title_recommender_addition_msg)

        // Both rows start child screens for a result, and onActivityResult decides whether this
        // screen closes.
        layout_recommender.setOnClickListener(RecommenderClickListener(this))
        layout_cell_phone_certification.setOnClickListener(PhoneNumberClickListener(this))
    }

    private fun setupToolbar() {
        toolbar.setTitle(getString(R.string.title_setting_join_partner))
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 is shared by PhoneNumberClickListener and RecommenderClickListener, so
        // success from either screen closes this one.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val result = data?.getStringExtra("result")
            finish()
        }
    }
}
