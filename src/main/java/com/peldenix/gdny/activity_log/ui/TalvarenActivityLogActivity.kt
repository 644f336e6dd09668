/*
 * Hosts the activity-log screen: it sets up the toolbar and places the list fragment in the
 * container. replaceDetailFragment swaps in a detail fragment for one history type through
 * addFragmentBackStack. Both fragments go into the same container, each tagged with its class's
 * simple name.
 */
package com.peldenix.gdny.activity_log.ui

import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_talvaren_activity_log.*

class TalvarenActivityLogActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talvaren_activity_log)
        toolbar.run {
            title = getString(R.string.talvaren_activity_log_title)
            setNavigationIcon(2131231940)
            // The listener is handed this activity rather than a lambda, so it can act on the
            // activity itself when navigation is tapped.
            setNavigationOnClickListener(ToolbarNavigationListener(this@TalvarenActivityLogActivity))
        }

        val fragmentTag = TalvarenActivityLogFragment::class.java.simpleName
        addFragment(fragmentTag, R.id.container, ActivityLogFragmentFactory)
    }

    // Detail fragments are tagged with their class's simple name, so every history type uses the
    // same tag; only the historyType given to the factory tells them apart.
    fun replaceDetailFragment(historyType: String) {
        val fragmentTag = TalvarenActivityLogDetailFragment::class.java.simpleName
        addFragmentBackStack(fragmentTag, R.id.container, HistoryDetailFragmentFactory(historyType))
    }
}
