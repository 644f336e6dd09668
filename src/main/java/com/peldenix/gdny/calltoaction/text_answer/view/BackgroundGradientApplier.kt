/*
 * Turns a chosen background colour into a gradient for the fragment's content area and stores that
 * choice on the fragment.
 */
package com.peldenix.gdny.calltoaction.text_answer.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R
import gradient.color.BackgroundGradientColor

class BackgroundGradientApplier(private val fragment: TextAnswerFragment): Function1<BackgroundGradientColor, Unit> {
    override fun invoke(gradientColor: BackgroundGradientColor) {
        // Integer division maps each 45-degree step to an Orientation index. For example, angle 90
        // gives index 2 (RIGHT_LEFT), so the angle must stay from 0 to 359 to index the eight
        // values. parseColor throws on colour strings it cannot read.
        val gradient = GradientDrawable(
                GradientDrawable.Orientation.values()[gradientColor.angle / 45],
                intArrayOf(Color.parseColor(gradientColor.startColor), Color.parseColor(gradientColor.endColor))
        )

        fragment.requireView().findViewById<ConstraintLayout>(R.id.ly_content).background = gradient
        // This is set only after the drawable is built, so a colour that fails to parse leaves the
        // stored value unchanged.
        fragment.backgroundGradient = gradientColor
    }
}
