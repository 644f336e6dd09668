/*
 * Simulates a back press on the bridge fragment's activity, if both exist.
 */
package com.peldenix.gdny.photo_qna.chat.ui

internal class CloseActivityRunnable(
    private val bridge: TelteVoWebBridge,
    private val url: String
) : Runnable {

    override fun run() {

        bridge.fragment?.activity?.onBackPressed()
    }
}
