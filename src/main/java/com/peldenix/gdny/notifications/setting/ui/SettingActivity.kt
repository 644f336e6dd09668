/*
 * Hosts the notification settings screen. After Dagger injects the activity, it sets the layout,
 * wires the toolbar and save button to listener objects, and adds a fragment tagged
 * "SettingFragment" into R.id.container. onActivityResult uses that same tag to find the fragment
 * and pass results on to it.
 */
package com.peldenix.gdny.notifications.setting.ui

import android.content.Intent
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

class SettingActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Replaces the default transition with the hold and exit_to_right animations for the back
        // navigation just started.
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because fragments restored there may ask
        // supportFragmentInjector for the injected field.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        setupToolbar()
        addFragment("SettingFragment", R.id.container, SettingFragmentFactory)
    }

    private fun setupToolbar(){
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.title_notification_setting)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(NavigationClickListener(this))
        findViewById<TextView>(R.id.tv_save).setOnClickListener(SaveClickListener(this))
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener(MenuItemClickListener(this))
    }

    /**
     * The safe cast skips forwarding when no fragment with that tag is attached or it is of
     * another type.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (getFragment("SettingFragment") as? SettingFragment)?.onActivityResult(requestCode,resultCode,data)
    }
}
