/*
 * Stateless, shared click listener that does nothing, set on hidden delete buttons.
 */
package com.peldenix.gdny.quest.board

import android.view.View

internal object EmptyDeleteClickListener: View.OnClickListener {
    override fun onClick(v: View) {
    }

}
