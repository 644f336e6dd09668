/*
 * Shows the question list of one quest. The activity injects itself and sets its layout, then
 * places the list fragment in R.id.container, built through NewFragmentAction from the quest id
 * carried by the starting intent.
 */
package com.peldenix.gdny.quest.qna.list.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Holds a quest's question list (QuestQnaListFragment) for the quest id given as EXTRA_QUEST_ID.
 */
class QuestQnaActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = supportFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quest_qna)
        // When the intent has no EXTRA_QUEST_ID extra, the fragment is built for quest id -1.
        addFragment("QuestQnaListFragment", R.id.container, NewFragmentAction(intent.getLongExtra("EXTRA_QUEST_ID", -1L)))
    }
}
