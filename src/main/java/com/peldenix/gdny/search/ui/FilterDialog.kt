/*
 * A full-screen dialog with a radio group for choosing an answer filter: all (mode null),
 * "not_answer", or any other string, which the shown listeners set to "complete_answer". The mode
 * field is the shared state: each row listener writes it and then calls updateRadioIcons, which
 * redraws every icon from it. onCreate sizes the window, inflates the layout, then sets the
 * labels, draws the icons and wires the rows, in that order.
 */
package com.peldenix.gdny.search.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import timber.log.Timber

/**
 * mode starts as the caller's value and stays mutable so row listeners can change it while the
 * dialog is open.
 */
class FilterDialog(
    val mContext: Context,
    var mode: String?,
    val listener: (String?) -> Unit)
    : Dialog(mContext, android.R.style.Theme_Light){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.apply {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawableResource(R.color.color_000000_60) // blackish colour
            // requestWindowFeature must run before setContentView, so this block comes first.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        setContentView(R.layout.g_dialog_filter_155)
        // The done button gets a ConfirmModeClickListener that holds this dialog.
        findViewById<TextView>(R.id.button_filter_done).setOnClickListener(ConfirmModeClickListener(this))
        bindLabels()
        updateRadioIcons()
        bindClickListeners()
    }

    /**
     * Resets all three icons to ic_radio_on_copy, then gives ic_radio_on to the one row matching
     * mode, so exactly one row looks selected after each call.
     */
    internal fun updateRadioIcons() {
        Timber.d("setGroupTypeData $mode")

        //모든 아이콘 비활성화
        findViewById<View>(R.id.radio_quset_type).findViewById<ImageView>(R.id.image_radio_all).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_on_copy))
        findViewById<View>(R.id.radio_quset_type).findViewById<ImageView>(R.id.image_radio_1).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_on_copy))
        findViewById<View>(R.id.radio_quset_type).findViewById<ImageView>(R.id.image_radio_2).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_on_copy))

        // Any mode other than null or "not_answer" selects the second row, for example
        // "complete_answer" or an unknown string.
        when (mode) {
            null -> findViewById<View>(R.id.radio_quset_type).findViewById<ImageView>(R.id.image_radio_all).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_on))
            "not_answer" -> findViewById<View>(R.id.radio_quset_type).findViewById<ImageView>(R.id.image_radio_1).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_on))
            else -> findViewById<View>(R.id.radio_quset_type).findViewById<ImageView>(R.id.image_radio_2).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_on))
        }
    }

    private fun bindLabels() {
        findViewById<View>(R.id.radio_quset_type).findViewById<TextView>(R.id.text_radio_all).setText(R.string.title_text_all)
        findViewById<View>(R.id.radio_quset_type).findViewById<TextView>(R.id.text_radio_1).setText(R.string.title_tab_no_answer)
        findViewById<View>(R.id.radio_quset_type).findViewById<TextView>(R.id.text_radio_2).setText(R.string.title_tab_answer_complete)
        // The layout's third radio row is hidden, which leaves three visible choices.
        findViewById<ConstraintLayout>(R.id.layout_radio_3).visibility = View.GONE
    }

    /**
     * Each row's image and text get listeners with the same effect, so tapping either one selects
     * that row.
     */
    private fun bindClickListeners() {
        findViewById<View>(R.id.radio_quset_type).findViewById<ImageView>(R.id.image_radio_all).setOnClickListener(ClearModeClickListener(this))
        findViewById<View>(R.id.radio_quset_type).findViewById<TextView>(R.id.text_radio_all).setOnClickListener(ClearModeClickListenerAlt(this))
        findViewById<View>(R.id.radio_quset_type).findViewById<ImageView>(R.id.image_radio_1).setOnClickListener(NotAnswerClickListener(this))
        findViewById<View>(R.id.radio_quset_type).findViewById<TextView>(R.id.text_radio_1).setOnClickListener(NotAnswerClickListenerAlt(this))
        findViewById<View>(R.id.radio_quset_type).findViewById<ImageView>(R.id.image_radio_2).setOnClickListener(CompleteAnswerClickListener(this))
        findViewById<View>(R.id.radio_quset_type).findViewById<TextView>(R.id.text_radio_2).setOnClickListener(CompleteAnswerTextClickListener(this))
    }

}
