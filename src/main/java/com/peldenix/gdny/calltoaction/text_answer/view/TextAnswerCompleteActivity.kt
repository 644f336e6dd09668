package com.peldenix.gdny.calltoaction.text_answer.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.qna.textanswer.ui.TextAnswerCompleteViewModel
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.AndroidInjection
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Shows the typed text answer on its gradient card under the question and posts it; the result
 * carries the answer, its gradient and the new board id.
 */
class TextAnswerCompleteActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: TextAnswerCompleteViewModel by ViewModelLazy(
        TextAnswerCompleteViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    private val disposables = DisposableBucketFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_answer_complete)

        findViewById<TextView>(R.id.tv_question).text =
            intent.getParcelableExtra<TextAnswerCompleteViewModel.TextAnswerCompleteArgument>("intent_argument")?.question

        // The view model's values are nullable; the observers take them once present.
        val answerObserver = AnswerTextObserver(this)
        viewModel.answerText.observe(this, Observer { answerObserver.onChanged(it) })
        val cardObserver = CardGradientObserver(this)
        viewModel.backgroundGradient.observe(this, Observer { it?.let(cardObserver::onChanged) })
        viewModel.loadingState.observe(this, ProgressVisibilityObserver(this))

        disposables += findViewById<View>(R.id.iv_close).clicks().subscribe(BackPressConsumer(this))
        disposables += findViewById<View>(R.id.tv_complete).clicks().filterRapidClicks().subscribe(PostAnswerConsumer(this))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
