/*
 * Hosts the area-selection tutor search screen. It passes TutorSearchFragmentFactory2 to
 * addFragment for the fragment container, keyed by TutorSearchWebFragment.toString(), and slides
 * out to the right on finish.
 */
package com.peldenix.gdny.tutor.search.view

import android.os.Bundle
import app.base.ErrorStateHandler
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.HasSupportFragmentInjector

class TutorSearchSelectAreaActivity : DaggerAppCompatActivity(), HasSupportFragmentInjector, ErrorStateHandler {
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right);
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate, so they are in place before the
        // framework sets up the activity.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_web_view);
        addFragment(TutorSearchWebFragment.toString(), R.id.fragment_container, TutorSearchFragmentFactory2)
    }
}
