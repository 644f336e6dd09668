/*
 * Stateless, shared click listener that does nothing, set on hidden edit buttons.
 */
package com.peldenix.gdny.quest.board

import android.view.View

internal object EmptyEditClickListener: View.OnClickListener {
    override fun onClick(v: View) {
    }

}
