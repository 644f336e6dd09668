/*
 * Shows the text of one reply in a scrollable view that has a close control. getIntent puts the
 * text into the launching Intent under the key "contents". setupViewModel reads that extra, passes
 * it to TextReplyDetailViewModel and binds the view model to the layout as vm. onCreate sets up
 * the close handler and the scrolling.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.peldenix.talvaren.R
import com.peldenix.gdny.databinding.ActivityTextReplyDetailBinding
import com.peldenix.gdny.ui.base.BaseActivity
import javax.inject.Inject

class TextReplyDetailActivity : BaseActivity<ActivityTextReplyDetailBinding>(R.layout.activity_text_reply_detail) {
    private val viewModel by viewModels<TextReplyDetailViewModel> { viewModelFactory }

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * The extra key "contents" must stay identical to the key read in setupViewModel, or the
         * screen receives null text.
         */
        fun getIntent(context: Context?, contents: String) =
            Intent(context, TextReplyDetailActivity::class.java)
                .apply {
                    putExtra("contents", contents)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
    }

    override fun setupViewModel() {
        binding.apply {
            // getStringExtra returns null when the activity was started without the "contents"
            // extra, so setupTextReplyContents can receive null.
            val contents = intent.getStringExtra("contents")
            viewModel.setupTextReplyContents(contents)
            vm = viewModel
        }
    }

    private fun setupUI() {
        binding.tvTextReplyClose.setOnClickListener { finish() }
        // ScrollingMovementMethod lets the TextView scroll text longer than its height by itself,
        // without a surrounding ScrollView.
        binding.tvTextReplyContents.movementMethod = ScrollingMovementMethod()

    }
}
