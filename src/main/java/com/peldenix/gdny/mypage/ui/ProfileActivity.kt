/*
 * Hosts MyPageFragment for a profile and reads the target user, chat and talvaren ids from the
 * intent's data URI when there is one. Dagger injects the activity, and the dispatching injector
 * supplies injectors to its fragments. When the intent or its data is missing, ProfileIntentLoader
 * is passed to ifNull instead of parsing query parameters. Back presses go through the deep-link
 * helpers when the screen was entered by a deep link.
 */
package com.peldenix.gdny.mypage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.goHomeAfterDeepLink
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isEnterDeepLink

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class ProfileActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Defaults are used when a parameter is absent: -1 means no user, and empty strings mean no
     * chat or talvaren id.
     */
    var pendingCode = 0

    var userIdx = -1L
    var chatId : String = ""
    var talvarenId : String = ""

    override fun onBackPressed() {
        if (isEnterDeepLink())
            goHomeAfterDeepLink()
        else
            finish()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate so the injected fields exist when restored
        // fragments ask for their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_mypage_activity_profile_main)

        // The let block yields Unit when data exists and null otherwise, so only the no-data case
        // reaches ifNull.
        this.intent?.data?.let {
            try {
                // A missing user_idx gives -1 here, and a non-numeric value such as "abc" throws
                // NumberFormatException, which the catch also turns into -1.
                userIdx = it.getQueryParameter("user_idx")?.toLong() ?: -1
            }catch (e:Exception){
                userIdx = -1
            }
            chatId = it.getQueryParameter("chat_id") ?: ""
            talvarenId = it.getQueryParameter("talvaren_id") ?: ""
        }.ifNull(ProfileIntentLoader(this))

        this.addFragment("MyPageFragment", R.id.container, ProfileViewModelProvider(this))
    }

    companion object {
        @JvmStatic
        fun newInstance(context: Context, userIdx:Long? = null, chatId:String?="", talvarenId:String?=""): Intent {
            // These values are stored as extras, not as URI query parameters, so the query parsing
            // in onCreate does not read them.
            return Intent(context, ProfileActivity::class.java).apply {
                putExtra("user_idx",userIdx)
                putExtra("chat_id", chatId)
                putExtra("talvaren_id", talvarenId)
            }
        }
    }
}
