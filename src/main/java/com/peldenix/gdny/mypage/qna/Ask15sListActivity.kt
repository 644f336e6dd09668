/*
 * Hosts a 15s question list screen: onCreate sets the layout, titles the toolbar by the VIEW_TYPE
 * extra, then adds the list fragment to the container.
 */
package com.peldenix.gdny.mypage.qna

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.board.feed.adapter.Qna15sViewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity

class Ask15sListActivity : DaggerAppCompatActivity() {

    private fun setupToolbar() {
        // A missing VIEW_TYPE extra gives 0, and Qna15sViewType's titleId for that value becomes
        // the toolbar title.
        val type = Qna15sViewType(intent.getIntExtra("VIEW_TYPE", 0))
        findViewById<Toolbar>(R.id.toolbar).title = getString(type.titleId)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener3(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_ask_15s_list)

        // Runs after setContentView, since both the toolbar lookup and addFragment need views from
        // this layout.
        setupToolbar()

        addFragment(newInstance = Ask15sFragmentProvider(this), tag = "Ask15sListFragment", containerId = R.id.container)
    }
}
