/*
 * Shows the auth guide screen. Its toolbar goes back from the navigation icon and offers one next
 * action in light blue, handled by LaunchAuthActivityAction.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setOneActionMenu

class TalvarenAuthGuideActivity : BaseActivity() {

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(R.string.talvaren_auth_title)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(GuideBackClickListener(this))

        // findViewById on a view also matches the view itself, so this lookup returns the same
        // toolbar.
        toolbar.findViewById<Toolbar>(R.id.toolbar).setOneActionMenu(
            getString(R.string.action_next),
            ContextCompat.getColor(toolbar.context, R.color.talvaren_light_blue),
            LaunchAuthActivityAction(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talvaren_auth_guide)
        // Toolbar setup must follow setContentView, since it finds the toolbar by id.
        setupToolbar()
    }
}
