/*
 * Hosts the photo question list screen: the toolbar gets a fixed title string and a back icon, and
 * the fragment from IntentIdFragmentProvider goes into the container under the tag
 * AskAlteRioListFragment.
 */
package com.peldenix.gdny.mypage.qna

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.HasSupportFragmentInjector

class AskAlteRioListActivity : DaggerAppCompatActivity(), HasSupportFragmentInjector {

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.title_ask_photo_qna_all)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackPressClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_ask_photo_question_list)

        setupToolbar()

        // The provider receives this activity and is passed to addFragment as newInstance.
        val provider = IntentIdFragmentProvider(this)
        // R.id.container exists only because the layout was set first in onCreate.
        addFragment(tag = "AskAlteRioListFragment", containerId = R.id.container, newInstance = provider)
    }
}
