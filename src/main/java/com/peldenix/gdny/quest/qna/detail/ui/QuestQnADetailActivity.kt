/*
 * Hosts the question-and-answer detail fragment. Callers build the launch Intent through
 * newInstance, and onCreate reads the same three extras back and adds the fragment through a
 * factory. The activity also supplies the Dagger fragment injector that the fragment's own
 * injection depends on.
 */
package com.peldenix.gdny.quest.qna.detail.ui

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

class QuestQnADetailActivity : AppCompatActivity(), HasSupportFragmentInjector {

    companion object {
        const val INTENT_QUEST_ID = "INTENT_QUEST_ID"
        const val INTENT_BOARD_ID = "INTENT_BOARD_ID"
        const val INTENT_USER_TYPE = "INTENT_USER_TYPE"
        /**
         * The extra keys must match those read in onCreate; omitted arguments give -1 ids and the
         * user type.
         */
        @JvmStatic fun newInstance(context: Context, questId:Long? = -1L, boardId:Long? = -1L, userType:String? = "user") : Intent {
            return Intent(context, QuestQnADetailActivity::class.java).apply {
                this.putExtra(QuestQnADetailActivity.INTENT_QUEST_ID, questId)
                this.putExtra(QuestQnADetailActivity.INTENT_BOARD_ID,boardId)
                this.putExtra(QuestQnADetailActivity.INTENT_USER_TYPE, userType)
            }
        }
    }


    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Returned to AndroidSupportInjection when the hosted fragment injects itself.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return supportFragmentInjector
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super so the slide-out animation applies to the finishing activity.
        overridePendingTransition(R.anim.hold,R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injector field is set before any fragment
        // restored during it asks for it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qn_adetail)
        val questId = this.intent.getLongExtra(INTENT_QUEST_ID, -1L)
        val boardId = this.intent.getLongExtra(INTENT_BOARD_ID, -1L)
        val userType = this.intent.getStringExtra(INTENT_USER_TYPE) ?: "user"
        this.addFragment("QuestQnADetailFragment",R.id.container, QnADetailFragmentFactory(questId,boardId,userType))
    }

}
