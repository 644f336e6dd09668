/*
 * Each time it is invoked, supplies a new InputInviteCodeFragment prefilled with the activity's
 * inviteCode as text.
 */
package com.peldenix.gdny.settings.ui

class InviteCodeFragmentProvider(private val activity: InputInviteCodeActivity):()-> InputInviteCodeFragment {

    override fun invoke(): InputInviteCodeFragment = InputInviteCodeFragment.newInstance(activity.inviteCode.toString())

}
