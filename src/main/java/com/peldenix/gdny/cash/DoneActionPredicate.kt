package com.peldenix.gdny.cash

import android.view.inputmethod.EditorInfo
import c.d.a.c.L
import f.a.d.q

/**
 * Passes only editor actions whose id is IME_ACTION_DONE, so other IME actions are filtered out.
 */
object DoneActionPredicate: q<L> {
    override fun test(t: L): Boolean
        = t.actionId == EditorInfo.IME_ACTION_DONE
}
