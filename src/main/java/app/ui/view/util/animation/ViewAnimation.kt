package app.ui.view.util.animation

import android.view.View
import app.widget.view.layout.animation.ViewAnimations

/**
 * Fades the view in (made visible first) or out (gone once faded).
 */
fun View.switchVisibilityWithAnimation(visible: Boolean) = ViewAnimations.switchVisibilityWithAnimation(this, visible)
