/*
 * Applies the final visibility when a height animation ends, so a collapsed section is removed
 * from layout as GONE and an expanded one stays VISIBLE.
 */
package app.meet.apply.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class VisibilityAnimatorListener(private val target: View, private val visible: Boolean): AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        target.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
