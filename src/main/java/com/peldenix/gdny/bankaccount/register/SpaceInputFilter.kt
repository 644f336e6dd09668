package com.peldenix.gdny.bankaccount.register

import android.text.InputFilter
import android.text.Spanned

// Blocks the edit whenever the resulting text would contain a space.
internal object SpaceInputFilter: InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // The check covers existing text plus the new input, so a space already present blocks all
        // further edits.
        val str = "${dest.toString()}${source.toString()}"
        // An empty string rejects the edit; null accepts the source unchanged.
        return if (str.contains(" ")) "" else null
    }
}
