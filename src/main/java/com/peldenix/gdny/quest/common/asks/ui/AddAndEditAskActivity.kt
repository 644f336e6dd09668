package com.peldenix.gdny.quest.common.asks.ui

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.Rx
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Writes a question (ask) of a quest, or changes the body of one. Extras: channel_id, board_body,
 * board_id (-1: a new ask).
 */
class AddAndEditAskActivity : BaseActivity() {
    @Inject
    lateinit var repository: Repository

    private var channelId: Long = -1
    private var boardId: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_and_edit_ask)

        channelId = intent.getLongExtra("channel_id", -1L)
        boardId = intent.getLongExtra("board_id", -1L)
        findViewById<EditText>(R.id.edit_text_ask).setText(intent.getStringExtra("board_body"))
        findViewById<Toolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.menu_complete)
            setOnMenuItemClickListener(AddAndEditAskMenuItemClickListener(this@AddAndEditAskActivity))
        }
    }

    /**
     * A board id of -1 adds the text as a new ask of the channel; any other id changes that ask.
     * On success the screen closes with RESULT_OK; errors are only logged.
     */
    fun complete() {
        val body = findViewById<EditText>(R.id.edit_text_ask).text.toString()
        val call = if (boardId == -1L) repository.addAsk(channelId, body) else repository.modifyAskOrAnswer(boardId, body)
        call.compose(Rx.applyUiDefault(this))
                .subscribe({
                    setResult(Activity.RESULT_OK)
                    finish()
                }, { timber.log.Timber.e("error complete ask $it") })
    }
}
