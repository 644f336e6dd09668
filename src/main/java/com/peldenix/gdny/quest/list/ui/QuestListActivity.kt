/*
 * Hosts the quest list fragment, which it builds from the group type and category id taken from
 * the launching intent. It also gives fragments the Dagger injector so they can be injected.
 */
package com.peldenix.gdny.quest.list.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Activity for displaying quests.
 *
 * It hosts a single Fragment that displays the quest list.
 *
 * @see QuestListFragment
 */
class QuestListActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Stays -1 when the intent has no category id.
     */
    private var categoryId = -1L
    private lateinit var pickType:String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injector is set before any restored fragment
        // asks for it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(com.peldenix.talvaren.R.layout.activity_quest_list)
        // Extras must be read before the fragment is added, because newQuestListFragment takes
        // categoryId and pickType.
        readIntentExtras()
        addQuestListFragment()
    }

    private fun addQuestListFragment() {
        addFragment("QuestListFragment", com.peldenix.talvaren.R.id.fragment_container) {
            newQuestListFragment(categoryId,pickType)
        }
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    private fun readIntentExtras() {
        intent?.let {
            pickType = intent.getStringExtra(INTENT_GROUP_TYPE)
            categoryId = intent.getLongExtra(INTENT_CATEGORY_ID, -1L)
        }
    }

    companion object {
        /**
         * These keys are shared with newIntentForQuestListActivity, which writes the values this
         * activity reads.
         */
        const val INTENT_CATEGORY_ID = "categoryId"
        const val INTENT_GROUP_TYPE = "group_type"
    }
}
