/*
 * Returns the two tab title resources in order: the ask title first, then the app name.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.talvaren.R

internal object TabTitlesProvider : () -> List<Int> {
    override fun invoke(): List<Int> = listOf(R.string.tab_ask_title, R.string.app_name)
}
