/*
 * Hosts the mention question screen: it wires the close icon to finish with RESULT_OK and shows a
 * MentionQuestionFragment built from the launching intent.
 */
package com.peldenix.gdny.metion_question

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.peldenix.talvaren.R
import dagger.android.support.DaggerAppCompatActivity

class MentionQuestionActivity : DaggerAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mention_question)

        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(CloseClickListener(this))

        // The replace runs on every onCreate, including after recreation, so the container always
        // gets a fresh fragment under this tag.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                MentionQuestionFragment.newInstance(intent),
                "MentionQuestionFragment"
            ).commit()
    }
}
