package com.peldenix.gdny.calltoaction.text_answer.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.view.CallToActionBaseFragment
import com.peldenix.gdny.util.KeyboardObserver
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import cta.preview.PreviewType
import dagger.android.support.AndroidSupportInjection
import gradient.color.BackgroundGradientColor
import gradient.color.picker.GradientAdapter
import io.reactivex.rxkotlin.plusAssign
import org.json.JSONObject

/**
 * Call-to-action page of type TEXT: the answer is typed on a gradient card whose colours are picked
 * from a strip shown while the keyboard is up. Completing hands the text and the gradient back as
 * the result intent ("text_answer", "background_type").
 */
class TextAnswerFragment : CallToActionBaseFragment() {

    companion object {
        fun newInstance(jsonData: JSONObject): TextAnswerFragment {
            return TextAnswerFragment().apply {
                this.jsonData = jsonData
            }
        }
    }

    init {
        type = PreviewType.TEXT
    }

    var backgroundGradient: BackgroundGradientColor = BackgroundGradientColor.textAnswerGradientColors.first()

    // Shown only while the keyboard is hidden: the question above the card.
    var extraView: View? = null

    private val disposables = CompositeDisposableFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_text_answer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        extraView = view.findViewById<TextView>(R.id.tv_question)?.apply {
            text = jsonData.optString("QUESTION")
        }

        view.findViewById<RecyclerView>(R.id.ry_color_select).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = GradientAdapter(BackgroundGradientApplier(this@TextAnswerFragment))
        }
        BackgroundGradientApplier(this).invoke(backgroundGradient)

        val answer = view.findViewById<EditText>(R.id.et_answer)
        disposables += answer.textChanges().subscribe(CompleteButtonEnabler(this))
        disposables += answer.clicks().map { true }.subscribe(KeyboardVisibilityConsumer(this))
        disposables += view.findViewById<ConstraintLayout>(R.id.ly_content).clicks().subscribe(KeyboardHideConsumer(this))
        disposables += view.findViewById<TextView>(R.id.tv_complete).clicks().filterRapidClicks().subscribe(SendClickConsumer(this))

        activity?.let { KeyboardObserver(it, viewLifecycleOwner, TextAnswerKeyboardListener(this)) }
        onKeyboardHidden()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun shouldMoveToEdit() = false

    /**
     * What the host does with the answer; set by the call-to-action screen through complete().
     */
    fun completeListener(): (Any?) -> Unit = completeBlock

    fun answerResult(): Intent = Intent()
        .putExtra("text_answer", requireView().findViewById<EditText>(R.id.et_answer).text.toString())
        .putExtra("background_type", backgroundGradient)

    /**
     * Back to the card alone: colour strip and toolbar hidden, question shown.
     */
    fun onKeyboardHidden() {
        view?.findViewById<RecyclerView>(R.id.ry_color_select)?.isVisible = false
        view?.findViewById<ConstraintLayout>(R.id.toolbar)?.visibility = View.GONE
        extraView?.isVisible = true
    }

    /**
     * Keeps the colour strip just above the keyboard.
     */
    fun setBackgroundColorListMarginBottom(margin: Int) {
        view?.findViewById<RecyclerView>(R.id.ry_color_select)?.let {
            (it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = margin
            it.requestLayout()
        }
    }
}
