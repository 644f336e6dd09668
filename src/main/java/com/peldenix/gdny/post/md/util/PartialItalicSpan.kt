package com.peldenix.gdny.post.md.util

import android.graphics.Typeface
import android.text.style.StyleSpan

/**
 * A custom span that applies the italic style to only the
 * character range covered.
 */
class PartialItalicSpan : StyleSpan(Typeface.ITALIC)
