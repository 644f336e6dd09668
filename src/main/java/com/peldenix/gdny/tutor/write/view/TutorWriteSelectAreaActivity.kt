/*
 * Hosts the area selection step in its own fragment container and injects dependencies through
 * Dagger before the layout is set. Unlike TutorWriteActivity, it keeps the default back handling.
 * Finishing plays the same slide-out animation.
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

class TutorWriteSelectAreaActivity : AppCompatActivity(), HasSupportFragmentInjector, ErrorStateHandler {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutor_write_select_area)
        // The fragment is added under the tag SelectAreaFragment.toString() and is built by
        // TutorWriteSelectAreaFactory, which receives this activity.
        addFragment(SelectAreaFragment.toString(), R.id.fragment_container, TutorWriteSelectAreaFactory(this))
    }
}
