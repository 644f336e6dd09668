/*
 * Builds the fragment from the activity's IS_MASTER intent extra, using false when the intent or
 * the extra is absent.
 */
package com.peldenix.gdny.photo_qna.warning_state.ui

internal class MasterArgumentProvider(private val activity: TelteVoStatusActivity) : () -> TelteVoStatusFragment {
    override fun invoke(): TelteVoStatusFragment {
        return TelteVoStatusFragment.newInstance(activity.intent?.getBooleanExtra(IS_MASTER, false) ?: false)
    }
}
