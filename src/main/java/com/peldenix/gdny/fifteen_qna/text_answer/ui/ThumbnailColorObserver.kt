/*
 * Builds a two-color linear gradient from each emitted background color and shows it in the
 * iv_thumbnail view.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.lifecycle.Observer
import gradient.color.BackgroundGradientColor
import com.peldenix.talvaren.R
import timber.log.Timber

internal class ThumbnailColorObserver(private val activity: ShowTextAnswerActivity) : Observer<BackgroundGradientColor> {
    override fun onChanged(backgroundColor: BackgroundGradientColor) {
        // The angle is mapped in 45 degree steps onto the gradient orientations.
        val gradientDrawable = try {
            // Integer division picks the orientation: angle 100 gives 100 / 45 = 2, the third
            // entry, while 360 and above or -45 and below fall outside the eight entries.
            GradientDrawable(
                GradientDrawable.Orientation.values()[backgroundColor.angle / 45],
                intArrayOf(
                    Color.parseColor(backgroundColor.startColor),
                    Color.parseColor(backgroundColor.endColor)
                )
            )
        } catch (e: IllegalArgumentException) {
            // Unparseable colors and out-of-range angles are logged and yield no drawable.
            Timber.e(e)
            null
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
            null
        }
        // On failure the thumbnail keeps its previous image.
        gradientDrawable?.let {
            activity.findViewById<ImageView>(R.id.iv_thumbnail)?.setImageDrawable(it)
        }
    }
}
