/*
 * Notified when the snapped list position changes, with source and stop flags.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

interface SnapPositionListener {
    fun onSnapPositionChange(position: Int, isFromPlayer: Boolean, previousStop: Boolean)
}
