/*
 * Callbacks the player list raises for end, error, scroll settle and loading.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

interface PlayerEventListener {
    fun onPlayerStateEnd()
    fun onPlayerError(errorPosition: Int, isRebuffer: Boolean = false)
    fun onScrollStateChanged()
    fun onPlayerLoading(loading: Boolean)
}
