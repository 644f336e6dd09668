/*
 * Hides the given image view with INVISIBLE, which keeps its layout space, unlike GONE.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.view.View
import androidx.appcompat.widget.AppCompatImageView

internal class HideImageViewAction(private val imageView: AppCompatImageView) : () -> Unit {
    override fun invoke() {
        imageView.visibility = View.INVISIBLE
    }
}
