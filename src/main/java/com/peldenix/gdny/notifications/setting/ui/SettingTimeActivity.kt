/*
 * Hosts the time-setting fragment: it injects itself, serves Dagger injection to its child
 * fragments, inflates the setting layout, configures the toolbar and adds the fragment under the
 * tag SettingTimeFragment. The save text view and the toolbar save item both look that tag up and
 * call timeSave, so the tag in addFragment and in both lookups must stay identical. Back
 * navigation, from the toolbar arrow or the system, closes with a slide-out animation.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment


import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.getFragment

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class SettingTimeActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Fragments hosted here take their dependencies from this injector.
     */
    override fun supportFragmentInjector() = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, which can restore fragments that already need
        // the fragment injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        setupToolbar()

        addFragment(tag = "SettingTimeFragment", containerId = R.id.container, newInstance = SettingTimeFragmentProvider(this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applied after the base back handling, so the exit animation covers the finishing
        // activity.
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.title_notification_time_setting)
            setNavigationIcon(R.drawable.nav_ic_back)
            // Routes the arrow through onBackPressed so it shares the same exit animation.
            setNavigationOnClickListener { onBackPressed() }
        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            val activity = this
            // A missing fragment or one of another type makes the tap do nothing.
            activity.getFragment("SettingTimeFragment")?.let {
                if (it is SettingTimeFragment) {
                    it.timeSave()
                }
            }
        }
        // Every menu item is reported as handled, whether or not it is the save action.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_save) {
                val activity = this
                activity.getFragment("SettingTimeFragment")?.let {
                    if (it is SettingTimeFragment) {
                        it.timeSave()
                    }
                }
            }
            true
        }
    }
}
