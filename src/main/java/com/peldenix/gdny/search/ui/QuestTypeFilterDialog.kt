/*
 * Shows a full-screen dialog where one quest type, or none for all types, is picked. questType is
 * the only mutable state: selectQuestType changes it and updateRadioIcons redraws the four icons
 * from it. onCreate sets up the window, inflates the layout, then fills in labels, icons and
 * listeners in that order, each looking its views up under the radio container.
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
import androidx.core.content.ContextCompat
import app.config.ChallengeType
import com.peldenix.talvaren.R
import timber.log.Timber

/**
 * Full-screen quest type filter with four radio rows: all types, quest, master and secret. The
 * chosen type reaches listener when the done button is pressed.
 */
class QuestTypeFilterDialog(
    val mContext: Context,
    var questType: ChallengeType?,
    val listener: (ChallengeType?) -> Unit)
    : Dialog(mContext, android.R.style.Theme_Light) {

    /**
     * requestWindowFeature has to run before setContentView, otherwise Android throws; the window
     * is also sized to fill the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.apply {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawableResource(R.color.color_000000_60)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        // Every lookup after this reads from this layout; before it findViewById returns null, and
        // the non-null receivers here would throw.
        setContentView(R.layout.g_dialog_filter_155)
        findViewById<TextView>(R.id.button_filter_done).setOnClickListener(QuestTypeClickListener(this))
        bindLabels()
        // Draws the type passed to the constructor, so a null questType opens with the all-types
        // row marked.
        updateRadioIcons()
        bindClickListeners()
    }

    /**
     * Takes a non-null type, so it cannot return the dialog to the all-types row; that needs
     * questType set to null.
     */
    fun selectQuestType(type: ChallengeType) {
        questType = type
        updateRadioIcons()
    }

    private fun radioRows(): View = findViewById(R.id.radio_quset_type)

    /**
     * Sets all four icons to the unselected drawable first and then marks one, so exactly one icon
     * is on; e.g. SECRET ends with image_radio_3 on and the other three off.
     */
    internal fun updateRadioIcons() {
        Timber.d("setQuestTypeData $questType")
        val rows = radioRows()
        listOf(R.id.image_radio_all, R.id.image_radio_1, R.id.image_radio_2, R.id.image_radio_3).forEach {
            rows.findViewById<ImageView>(it).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_on_copy))
        }
        // No type selected counts as all types.
        val selected = when (questType) {
            ChallengeType.QUEST -> R.id.image_radio_1
            ChallengeType.MASTER -> R.id.image_radio_2
            ChallengeType.SECRET -> R.id.image_radio_3
            else -> R.id.image_radio_all
        }
        rows.findViewById<ImageView>(selected).setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_radio_on))
    }

    private fun bindLabels() {
        val rows = radioRows()
        rows.findViewById<TextView>(R.id.text_radio_all).setText(R.string.title_text_all)
        rows.findViewById<TextView>(R.id.text_radio_1).setText(R.string.quest_title)
        rows.findViewById<TextView>(R.id.text_radio_2).setText(R.string.quest_type_master)
        rows.findViewById<TextView>(R.id.text_radio_3).setText(R.string.quest_type_secret)
    }

    /**
     * The icon and the label of each row get their own listener instances, so changing what a row
     * does means changing both lines.
     */
    private fun bindClickListeners() {
        val rows = radioRows()
        rows.findViewById<ImageView>(R.id.image_radio_all).setOnClickListener(AllTypeClickListener(this))
        rows.findViewById<TextView>(R.id.text_radio_all).setOnClickListener(AllTypeClickListener2(this))
        rows.findViewById<ImageView>(R.id.image_radio_1).setOnClickListener(QuestClickListener(this))
        rows.findViewById<TextView>(R.id.text_radio_1).setOnClickListener(QuestClickListenerTwo(this))
        rows.findViewById<ImageView>(R.id.image_radio_2).setOnClickListener(MasterClickListener(this))
        rows.findViewById<TextView>(R.id.text_radio_2).setOnClickListener(MasterClickListener(this))
        rows.findViewById<ImageView>(R.id.image_radio_3).setOnClickListener(SecretClickListener(this))
        rows.findViewById<TextView>(R.id.text_radio_3).setOnClickListener(SecretClickListenerTwo(this))
    }
}
