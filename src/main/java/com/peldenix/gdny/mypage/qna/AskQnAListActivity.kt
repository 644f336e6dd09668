/*
 * Hosts the Q&A list screen: after the layout is set, the toolbar gets a fixed title, a back icon
 * and a BackClickListener2 click handler. A fragment from AskQnAListFragmentFactory is added to
 * the container under the tag AskQnAListFragment.
 */
package com.peldenix.gdny.mypage.qna

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.HasSupportFragmentInjector

class AskQnAListActivity : DaggerAppCompatActivity(), HasSupportFragmentInjector {

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.title_ask_qna_all)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener2(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_ask_qna_list)

        setupToolbar()

        // The arguments are positional here: the tag, then the container id, then the factory.
        addFragment("AskQnAListFragment", R.id.container, AskQnAListFragmentFactory(this))
    }
}
