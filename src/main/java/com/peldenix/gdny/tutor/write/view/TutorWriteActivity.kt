/*
 * Hosts the tutor write screen in a single fragment container and injects its dependencies through
 * Dagger before the layout is set. The class id and draft flag come from the launching intent and
 * are passed into TutorWriteFragment. Back presses go to that fragment first, and finishing plays
 * a slide-out animation.
 */
package com.peldenix.gdny.tutor.write.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.base.ErrorStateHandler
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class TutorWriteActivity : AppCompatActivity(), HasSupportFragmentInjector, ErrorStateHandler {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    /**
     * Back navigation goes ahead only when the fragment in the container implements
     * OnBackPressListener and returns true. A missing fragment, another fragment type or a false
     * result swallows the press.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.findFragmentById(R.id.fragment_container)
                ?.let { (it as? OnBackPressListener)?.onBackPressed() } == true
        ) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injector field is already set when restored
        // fragments attach and ask for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutor_write)
        addFragment(TutorWriteFragment.toString(), R.id.fragment_container) {
            TutorWriteFragment.newInstance(
                intent.getLongExtra("EXTRA_CLASS_ID", -1L),
                intent.getBooleanExtra("EXTRA_IS_DRAFT", false)
            )
        }
    }
}
