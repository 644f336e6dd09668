/*
 * Passes any capture result, null included, unchanged to the owner's handleCapturedResult.
 */
package com.peldenix.gdny.calltoaction.view

internal class ResultForwarder(private val owner: CallToActionFragment) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        owner.handleCapturedResult(data)
    }

}
