/*
 * Hosts the tutor search web screen. It reads the concern id, required class id, search id,
 * address and subject id from the launching intent, using -1 or an empty string for any that are
 * absent. It then adds a SearchWebFragment built from those values into the fragment container.
 * Finishing the activity plays a slide-out-to-the-right transition.
 */
package com.peldenix.gdny.tutor.search.view

import android.os.Bundle
import app.base.ErrorStateHandler
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.HasSupportFragmentInjector

class TutorSearchActivity: DaggerAppCompatActivity(), HasSupportFragmentInjector, ErrorStateHandler {
    override fun finish() {
        super.finish()
        // Placed right after super.finish() so this pair replaces the default close animation.
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right);
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutor_web_view);

        var concernId = -1L
        var requiredClassId = -1L
        var searchId = -1L
        var addr = ""
        var subject_id = ""

        // With no intent, every default above stays in place.
        intent?.let {
            concernId = it.getLongExtra("EXTRA_CONCERN_ID", -1L)
            requiredClassId = it.getLongExtra(REQUIRED_ID, -1L)
            searchId = it.getLongExtra(SEARCH_ID, -1L)
            addr = it.getStringExtra(ADDRESS) ?: ""
            subject_id = it.getStringExtra(SUBJECT_ID) ?: ""
        }

        addFragment(SearchWebFragment.toString(), R.id.fragment_container) { SearchWebFragment.newInstance(concernId, requiredClassId, searchId, addr, subject_id)}
    }
}
