/*
 * Hosts the quest result screen. onCreate injects the activity and sets up a toolbar that
 * navigates back. It then reads the quest id from the intent built by newInstance and places
 * QuestResultFragment into R.id.container under the tag "QuestResultFragment". Through
 * supportFragmentInjector, the activity also hands Dagger's fragment injector to its fragments.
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
import kotlinx.android.synthetic.main.activity_quest_result.*
import javax.inject.Inject

class QuestResultActivity: AppCompatActivity(), HasSupportFragmentInjector{

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    companion object {
        const val INTENT_QUEST_ID = "quest_id"

        @JvmStatic
        fun newInstance(context: Context, questId: Long = -1): Intent {
            return Intent(context, QuestResultActivity::class.java).apply {
                putExtra(INTENT_QUEST_ID, questId)
            }
        }
    }

    private fun setupToolbar(){

        // The title is a fixed literal string rather than a string resource.
        toolbar.setTitle("스터디 그룹 결과")
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        // The toolbar's back icon calls onBackPressed, so both ways out play the same exit
        // animation.
        toolbar.setNavigationOnClickListener { onBackPressed() }

    }
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quest_result)
        setupToolbar()

        // Defaults to -1 when the extra is missing, and that value reaches the fragment unchanged.
        var questId:Long = intent.getLongExtra(INTENT_QUEST_ID,-1)
        addFragment("QuestResultFragment", R.id.container) { QuestResultFragment.newInstance(questId) }

    }

    /**
     * Fragments that inject themselves through Dagger's support library get this injector from
     * their host activity.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return supportFragmentInjector
    }
}
