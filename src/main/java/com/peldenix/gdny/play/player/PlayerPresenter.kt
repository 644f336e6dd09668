/*
 * Presenter contract that starts a player for a URL and later releases it.
 */
package com.peldenix.gdny.play.player

interface PlayerPresenter {

    fun initializePlayer(url:String)
    fun releasePlayer()

}
