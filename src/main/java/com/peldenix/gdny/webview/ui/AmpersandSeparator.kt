/*
 * Function object that ignores its argument and always returns "&".
 */
package com.peldenix.gdny.webview.ui

object AmpersandSeparator : (String) -> String {
    override fun invoke(text: String) = "&"
}
