/*
 * Shows the screen after a quest is completed. onCreate injects dependencies and builds
 * QuestResultViewModel. It then wires two buttons, each of which leaves this screen. Last, it
 * reads the quest id from the launching intent and reports that the result was accepted through
 * the view model. Callers build that intent with newInstance, so its extra key and the read in
 * onCreate must stay matched.
 */
package com.peldenix.gdny.quest.result.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.MainActivity
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_quest_complete.*
import javax.inject.Inject

class QuestCompleteActivity: AppCompatActivity() {

    @Inject
    lateinit
    var viewModelFactory: QuestResultViewModelFactory
    lateinit var  questResultViewModel: QuestResultViewModel

    /**
     * Holds the sentinel -1 until onCreate reads the extra. getLongExtra also returns -1 when the
     * extra is absent, so acceptQuestResult can send -1.
     */
    private var questId: Long = -1

    companion object {
        const val INTENT_QUEST_ID = "quest_id"

        @JvmStatic
        fun newInstance(context: Context, questId: Long = -1): Intent {
            return Intent(context, QuestCompleteActivity::class.java).apply {
                putExtra(INTENT_QUEST_ID, questId)
            }
        }
    }


    private fun acceptQuestResult(){
        questResultViewModel.setUserQuestResultAcceptInfo(questId)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything touches viewModelFactory, because reading that lateinit field
        // before injection throws.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quest_complete)

        this.questResultViewModel = ViewModelProviders.of(this, viewModelFactory).get(QuestResultViewModel::class.java)

        text_start_quest.setOnClickListener {

            var intentStartOpenQuest = Intent(this, MainActivity::class.java)
            intentStartOpenQuest.putExtra("EXTRA_IS_QUEST_OPEN", true)
            // CLEAR_TOP removes any activities above an existing MainActivity in the task.
            // finish() then also drops this screen, so it is not left behind.
            intentStartOpenQuest.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intentStartOpenQuest)
            finish()
        }

        text_cash_confirm.setOnClickListener {
            var intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("connects://challenge_cash_lists?title="+getString(R.string.setting_my_study_cash_title)))
            // The request code is 7002, but finish() runs right after this call.
            startActivityForResult(intent, 7002)
            finish()
        }

        questId = intent.getLongExtra(QuestCompleteActivity.INTENT_QUEST_ID, -1)

        // Must follow the questId read above, or the view model would get the -1 sentinel.
        acceptQuestResult()

    }


}
