/*
 * Hosts the quest review screen. onCreate injects the activity, reads the quest id and places the
 * fragment built by QuestReviewFragmentFactory into R.id.container under the tag
 * "QuestReviewFragment". supportFragmentInjector lets that fragment receive Dagger injection.
 * Unlike the result screen, this screen sets up no toolbar.
 */
package com.peldenix.gdny.quest.result.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class QuestReviewActivity: AppCompatActivity(), HasSupportFragmentInjector{

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    companion object {
        // This key differs from the "quest_id" key used by the other two activities, so intents
        // for this screen must come from this class's newInstance.
        const val INTENT_QUEST_ID = "INTENT_QUEST_ID"

        @JvmStatic
        fun newInstance(context: Context, questId: Long = -1): Intent {
            return Intent(context, QuestReviewActivity::class.java).apply {
                putExtra(INTENT_QUEST_ID, questId)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Applies the hold and exit_to_right animations when the screen closes.
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quest_review)

        // Is -1 when the extra is absent, and the factory receives that value unchanged.
        var questId:Long = intent.getLongExtra(INTENT_QUEST_ID,-1)
        addFragment("QuestReviewFragment", R.id.container, QuestReviewFragmentFactory(questId))
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

}
