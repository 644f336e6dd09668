/*
 * Shows one Q&A chat entry on its own screen, with a Q or A icon, the entry text and, for video
 * answers, an AI-generated notice. All of these are read from the launching intent's "chat_type"
 * and "body" extras. Toolbar navigation finishes the activity through FinishActivityListener.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import dagger.android.support.DaggerAppCompatActivity

class QnaAnswerChatDetailActivity : DaggerAppCompatActivity() {
    /**
     * "chat_type" holds an ordinal of this enum, so reordering the constants changes how extras
     * are read.
     */
    enum class ChatType {
        Question, // 처음 질문
        VideoAnswer, // 답변 동영상
        TextAnswer, // 답변 텍스트
    }
    /**
     * Question is ordinal 0, which is also the default when the extra is absent, and it gets the Q
     * icon; every other value gets the A icon.
     */
    private val iconResId: Int
        get() = if (intent.getIntExtra("chat_type", 0) == ChatType.Question.ordinal) {
            R.drawable.ic_q
        } else {
            R.drawable.ic_a
        }

    private fun bindContent() {
        findViewById<AppCompatImageView>(R.id.iv_chat_icon)?.background = getDrawable( iconResId)
        // VideoAnswer is ordinal 1, so only chat_type 1 shows the notice.
        findViewById<AppCompatTextView>(R.id.tv_this_is_ai_generated_script)?.isVisible = intent.getIntExtra("chat_type", 0) == ChatType.VideoAnswer.ordinal
        findViewById<AppCompatTextView>(R.id.tv_script)?.text = intent.getStringExtra("body")?:""
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            title = getString(R.string.action_show_all)
            setNavigationIcon(R.drawable.ic_nav_back_black)
            setNavigationOnClickListener(FinishActivityListener(this@QnaAnswerChatDetailActivity))
        }
    }


    /**
     * setContentView must run before setupToolbar and bindContent, because otherwise their
     * findViewById calls return null and the ?. calls skip silently.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qna_answer_chat_detail)
        setupToolbar()
        bindContent()
    }
}
