/*
 * Hosts TutorResultFragment in activity_tutor_home. It reads the concern id and option string from
 * the launch intent and passes them to the fragment under the tag "TutorSearchResult".
 */
package com.peldenix.gdny.tutor.result.ui

import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity

class TutorSearchResultActivity : DaggerAppCompatActivity() {

    internal var concernId: Long =-1
    /**
     * Assigned only inside loadExtras, which must run before option is read in onCreate.
     */
    internal lateinit var option: String
    internal var isTag = false

    private fun loadExtras() {
        intent?.let {
            concernId = it.getLongExtra("EXTRA_CONCERN_ID", -1)
            isTag = it.getBooleanExtra("isTag", false)
            option = it.getStringExtra("option")
        }
    }

    override fun finish() {
        super.finish()
        // Applied after finish so that closing the screen plays the slide-out-to-right animation.
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutor_home)
        loadExtras()
        addFragment("TutorSearchResult", R.id.fragment_container) {
            TutorResultFragment.newInstance(concernId, option)
        }
    }
}
