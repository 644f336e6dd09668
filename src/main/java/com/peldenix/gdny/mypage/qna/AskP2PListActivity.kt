/*
 * Hosts the P2P question list: the toolbar title comes from the VIEW_TYPE extra, and a fragment
 * from ListFragmentArgsLazy fills the container. Leaving with back plays a custom exit animation.
 */
package com.peldenix.gdny.mypage.qna

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.board.feed.adapter.P2pViewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity

class AskP2PListActivity : DaggerAppCompatActivity() {

    private fun setupToolbar() {
        // A missing VIEW_TYPE extra falls back to 0 before P2pViewType turns it into a title
        // resource.
        val type = P2pViewType(intent.getIntExtra("VIEW_TYPE", 0))
        findViewById<Toolbar>(R.id.toolbar).title = getString(type.titleId)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackPressClickListener2(this))
    }

    override fun onBackPressed() {
        // The transition is set right after the back press is handled, so it replaces the default
        // one: the screen beneath holds and this one leaves to the right.
        super.onBackPressed()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_ask_p2p_list)

        setupToolbar()

        // The tag is the fragment class's simple name, so it follows the class if it is renamed.
        addFragment(tag = AskP2PListFragment::class.java.simpleName, containerId = R.id.container, newInstance = ListFragmentArgsLazy(this))
    }
}
