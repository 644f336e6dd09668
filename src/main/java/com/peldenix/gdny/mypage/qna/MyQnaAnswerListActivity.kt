/*
 * Shows one fragment under a toolbar. onCreate inflates the layout, sets the toolbar's title,
 * navigation icon and navigation listener, then adds the fragment built by QnaFragmentFactory into
 * the container view under the tag MyQnaAnswerListFragment.
 */
package com.peldenix.gdny.mypage.qna

import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_my_qna_answer_list.*

class MyQnaAnswerListActivity : DaggerAppCompatActivity() {

    private fun setupToolbar() {
        toolbar.setTitle(getString(R.string.title_ask_qna_all))
        toolbar.setNavigationIcon(2131231940)
        toolbar.setNavigationOnClickListener(QnaNavigationClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_qna_answer_list)
        // This must run after setContentView, because toolbar is looked up in the inflated layout
        // and does not exist before it.
        setupToolbar()

        addFragment("MyQnaAnswerListFragment", R.id.container, QnaFragmentFactory(this))
    }
}
