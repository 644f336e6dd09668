/*
 * Shows the tutor request result screen by adding one fragment to its container, with Dagger
 * handling injection, and closes with a slide to the right.
 */
package com.peldenix.gdny.tutor.result.ui

import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.HasSupportFragmentInjector

class TutorRequestResultActivity: DaggerAppCompatActivity(),HasSupportFragmentInjector {

    override fun finish() {
        super.finish()
        // Must follow super.finish() to replace the default exit animation.
        this.overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutor_request_result)
        addFragment("TutorRequestResult", R.id.fragment_container, RequestResultArgsLambda(this))
    }
}
