/*
 * Sends a touch capture result, null included, to handleCapturedResult on the capture button
 * listener's owner.
 */
package com.peldenix.gdny.calltoaction.view

internal class TouchCaptureCallback(private val fragment: CallToActionBaseFragment,
                                    private val clickListener: CaptureButtonClickListener) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        clickListener.owner.handleCapturedResult(data)
    }

}
