/*
 * Hosts the question reply list screen: it inflates the layout, sets up the toolbar and places the
 * fragment in R.id.container. The fragment is built by a FragmentFactory that reads the INTENT_ID
 * extra written by newIntentForQuestionReplyListActivity.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_15s_question_reply_list.*

class QuestionReplyListActivity : DaggerAppCompatActivity(), HasSupportFragmentInjector {

    private fun setupToolbar() {
        toolbar.setTitle(R.string.video15s_reply_list_title)

        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_15s_question_reply_list)
        // Runs after setContentView, because the synthetic toolbar view exists only once the
        // layout is inflated.
        setupToolbar()
        val simpleName = QuestionReplyListFragment::class.java.simpleName
        // Tags the fragment with its class simple name and passes the factory instead of a built
        // instance.
        addFragment(simpleName, R.id.container, FragmentFactory(this))
    }
}
