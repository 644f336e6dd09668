/*
 * Deferred call that finishes the activity and returns the uploaded uri.
 */
package com.peldenix.gdny.video15s.videoreply.ui

internal class FinishAction(val args: UploadCompleteAction) : () -> Unit {

    override fun invoke() {
        args.owner.fragment.finishWithResult(args.activity, args.uri)
    }
}
