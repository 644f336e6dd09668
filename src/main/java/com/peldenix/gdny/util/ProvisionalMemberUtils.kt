/*
 * Gates a fragment action on membership status stored in the local repository. A provisional
 * member gets the optional callback and is then sent to the login screen, while any other member
 * gets memberCallback.
 */
package com.peldenix.gdny.util

import androidx.fragment.app.Fragment
import com.peldenix.gdny.login.LoginMainActivity
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isProvisionalMember

class ProvisionalMemberUtils(private val localRepository:LocalRepository) {
    /**
     * Each access asks localRepository again, with no cached value.
     */
    val isProvisionalMember: Boolean
    get() = localRepository.isProvisionalMember()

    /**
     * Call this only while the fragment is attached, because the provisional path uses
     * requireContext, which throws otherwise.
     */
    fun isProvisionalMemberCheck(fragment: Fragment,
                                 provisionalMemberCallBack:(()->Unit)? = null,
                                 memberCallback : () -> Unit){
        // The status is read once so both branches see the same value.
        val provisionalMember = isProvisionalMember
        if(provisionalMember){
            // The optional callback runs before the login screen is started.
            if(provisionalMemberCallBack!=null)
                provisionalMemberCallBack.invoke()
            // Opens the login screen for the provisional member.
            fragment.startActivity(LoginMainActivity.newIntent(fragment.requireContext(), true))
        }else if(!provisionalMember){
            // When memberCallback runs, the login screen is not opened.
            memberCallback.invoke()
        }
    }
}
