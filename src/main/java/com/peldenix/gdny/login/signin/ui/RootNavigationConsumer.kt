/*
 * When isRoot is true, starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes itself, so
 * the login screen leaves the stack; otherwise it simply goes back.
 */
package com.peldenix.gdny.login.signin.ui

import android.content.Intent
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.util.extensions.isRoot
import io.reactivex.functions.Consumer

class RootNavigationConsumer(private val activity: LoginIntroActivity) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        if(activity.isRoot()){
            val intent = Intent(activity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            activity.finish()
        }else{
            activity.onBackPressed()
        }
    }
}
