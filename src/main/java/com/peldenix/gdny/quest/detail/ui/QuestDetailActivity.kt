/*
 * Hosts the quest detail screen. It reads a quest id, or failing that a chat room id, from a deep
 * link or from intent extras, hands it to QuestDetailViewModel and adds a QuestDetailFragment to
 * fragment_container. When there is only a chat room id, the fragment is added once the view
 * model's chat room lookup emits. The activity also passes a lounge shutdown result back to its
 * caller, plays an exit animation on finish and, for deep-link entries, sends back presses home.
 */
package com.peldenix.gdny.quest.detail.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.repository.channel.ChannelRepository
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.goHomeAfterDeepLink
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isEnterDeepLink
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class QuestDetailActivity : dagger.android.support.DaggerAppCompatActivity(), dagger.android.support.HasSupportFragmentInjector {
    companion object {
        // The mission id of NameIdSet.emptySet(): no mission chosen.
        val PARAM_MISSION_NONE_ID: Long? = null
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var detailViewModel : QuestDetailViewModel

    @Inject
    lateinit var channelRepository: ChannelRepository

    /**
     * -1 means no quest id; any negative value sends onCreate down the chat room path.
     */
    private var questId : Long = -1
    private var chatRoomId : String? = null
    private var chatRoomLookup: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quest_detail)
        detailViewModel = ViewModelProviders.of(this, viewModelFactory).get(QuestDetailViewModel::class.java)
        loadIntentParams()

        // Without a quest id the quest is resolved from the chat room first
        if(questId < 0) {
            detailViewModel.chatRoomId = chatRoomId
            // The fragment is added inside the subscription, so nothing is shown until the lookup
            // emits; the Disposable is kept so onDestroy can end it.
            chatRoomLookup = detailViewModel.getChatRoomByQuestId().subscribe {
                addFragment(
                    "QuestDetailFragment",
                    R.id.fragment_container,
                    ChatDetailFragmentFactory
                )
            }
        } else {
            detailViewModel.questId = questId
            addFragment(
                "QuestDetailFragment",
                R.id.fragment_container,
                ChatDetailFragmentFactory
            )
        }
    }

    /**
     * A channel_id query parameter on the deep link takes precedence over the EXTRA_QUEST_ID
     * extra, which defaults to -1. A non-numeric channel_id makes toLong throw
     * NumberFormatException. The chat room id is looked up the same way, and only while the quest
     * id is still negative.
     */
    private fun loadIntentParams() {
        intent?.let {
            intent.data?.getQueryParameter("channel_id")?.also { id ->
                questId = id.toLong()
            }.ifNull {
                questId = intent.getLongExtra("EXTRA_QUEST_ID", -1L)
            }

            if(questId < 0) {
                intent.data?.getQueryParameter("chatroom_id")?.also { id ->
                    chatRoomId = id
                }.ifNull {
                    chatRoomId = intent.getStringExtra("EXTRA_CHAT_ROOM_QUEST_ID")
                }
            }
        }
    }


    /**
     * Disposing before super stops a late lookup result from adding a fragment to a destroyed
     * activity.
     */
    override fun onDestroy() {
        chatRoomLookup?.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A lounge shut down in its settings is reported to the screen that opened this one.
        if (data?.getBooleanExtra("result_shutdown_lounge", false) == true) setResult(resultCode, data)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onBackPressed() {
        if(isEnterDeepLink()) {
            goHomeAfterDeepLink()
        } else {
            super.onBackPressed()
        }
    }
}
