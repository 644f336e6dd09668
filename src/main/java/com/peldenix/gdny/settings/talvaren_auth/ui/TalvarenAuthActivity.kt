/*
 * Hosts TalvarenAuthFragment in one container and acts as the fragment injector for it through
 * Dagger's dispatching injector. A back press goes first to the top fragment if it implements
 * BackPressHandler. Otherwise, or when that fragment declines, the activity falls back to the
 * default behaviour with a custom exit animation.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import navigation.BackPressHandler
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class TalvarenAuthActivity : BaseActivity(), HasSupportFragmentInjector {
    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_fragment_container)

        // After recreation the fragment manager restores the fragment itself, so replacing it
        // again would reset its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, TalvarenAuthFragment.newInstance())
                    .commit()
        }
    }

    override fun onBackPressed() {
        val topFragment = supportFragmentManager.findFragmentById(R.id.container)

        // The current fragment gets the first chance to consume the back press.
        when(topFragment) {
            is BackPressHandler -> {
                // A false return means the fragment did not consume the press, so the activity
                // handles it.
                if (!topFragment.onBackPressed()) {
                    super.onBackPressed()
                    // This is called after super so these animations replace the default
                    // transition for the closing screen.
                    overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
                }
            } else ->  {
                super.onBackPressed()
                overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
            }
        }
    }

    /**
     * The injector is only valid after AndroidInjection.inject has run in onCreate.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return supportFragmentInjector
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}
