/*
 * Click lambda that opens the profile screen for the captured user's id, started through the
 * fragment rather than its activity.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.common.model.User

class ProfileClickLambda(val fragment: SecretFileDetailIntroFragment, val user: User) :  (View)->Unit {
    override fun invoke(view: View) {
        fragment.startActivity(fragment.activity?.newIntentForProfileActivity(user.id))
    }
}
