/*
 * Observes a gradient colour and paints it as the background of the completion screen's card area.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import gradient.color.BackgroundGradientColor

class CardGradientObserver(private val activity: TextAnswerCompleteActivity): Observer<BackgroundGradientColor> {
    override fun onChanged(colorGradient: BackgroundGradientColor) {
        // The angle maps to an Orientation by index, 45 degrees a step. Angle 135 gives index 3
        // (BR_TL). Start and end strings must be colours parseColor accepts.
        val gradient = GradientDrawable(
                GradientDrawable.Orientation.values()[colorGradient.angle / 45],
                intArrayOf(Color.parseColor(colorGradient.startColor), Color.parseColor(colorGradient.endColor))
        )

        // Unlike the fragment version, a missing card view is skipped here, not thrown on.
        activity.findViewById<ConstraintLayout>(R.id.ly_card_background)?.background = gradient
    }
}
