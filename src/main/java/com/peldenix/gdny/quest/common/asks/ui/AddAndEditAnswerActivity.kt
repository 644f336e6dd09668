/*
 * Lets the user type an answer and send it. The intent extension packs the channel and board ids.
 * onCreate reads them back and adds a complete action to the toolbar. complete then posts the
 * typed text through the repository.
 */
package com.peldenix.gdny.quest.common.asks.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.Rx
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Null ids become -1L, the same default onCreate uses when an extra is missing.
 */
fun FragmentActivity.newIntentForAnswerAndEditAnswerActivity(channelId: Long?, boardId: Long?): Intent {
    return Intent(this, AddAndEditAnswerActivity::class.java).apply {
        putExtra("channel_id", channelId ?: -1L)
        putExtra("board_id", boardId ?: -1L)
    }
}

/**
 * Writes an answer to a quest's question (board_id) in the quest (channel_id).
 */
class AddAndEditAnswerActivity : BaseActivity() {
    @Inject
    lateinit var repository: Repository

    /**
     * Taken from the extras; -1 means no id was given, and it is passed to the repository
     * unchanged.
     */
    private var channelId: Long = -1
    private var boardId: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_and_edit_answer)

        channelId = intent.getLongExtra("channel_id", -1L)
        boardId = intent.getLongExtra("board_id", -1L)
        findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.menu_complete)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_complete) complete()
                // Every menu item is reported as handled, even ones other than complete.
                true
            }
        }
    }

    /**
     * On success the screen closes with RESULT_OK; errors are only logged.
     */
    fun complete() {
        // The text is sent as typed; an empty body is not stopped here.
        val body = findViewById<EditText>(R.id.edit_text_answer).text.toString()
        repository.addAnswerAsk(channelId, boardId, body)
                .compose(Rx.applyUiDefault(this))
                .subscribe({
                    // The result is set before finish so the caller's onActivityResult receives
                    // RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }, { timber.log.Timber.e("error complete answer $it") })
    }
}
