/*
 * Shows a user profile. onCreate passes the deep-link query values into ProfileViewModel, or runs
 * NoIntentFallback when the intent has no data URI. It then observes the view model's error state
 * and user data and asks it to load the profile. Each user that arrives is turned into JSON with
 * the injected Moshi and handed to a UserFragment in layout_user. An OK result for request code
 * 2010 loads the profile again. Back either leaves through the deep-link home path or simply
 * finishes.
 */
package com.peldenix.gdny.mypage.ui.profile.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.squareup.moshi.Moshi
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.ui.ProfileViewModel
import com.peldenix.gdny.repository.common.model.User
import app.base.ErrorStateHandler
import com.peldenix.gdny.user.ui.UserFragment
import com.peldenix.gdny.util.extensions.goHomeAfterDeepLink
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.isEnterDeepLink
import com.peldenix.gdny.util.extensions.isOK
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_profile.*
import javax.inject.Inject

class ProfileActivity : DaggerAppCompatActivity(),
    ErrorStateHandler {

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily through the injected factory on first access, so it can
     * only be touched after DaggerAppCompatActivity has injected in onCreate.
     */
    private val profileViewModel: ProfileViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        intent?.data?.let {
            // A missing or non-numeric user_idx becomes -1 rather than null; chat_id and
            // talvaren_id stay nullable and pass through as given.
            profileViewModel.setIntent(it.getQueryParameter("user_idx")?.toLongOrNull() ?: -1,
                it.getQueryParameter("chat_id"),
                it.getQueryParameter("talvaren_id"))
        } ifNull NoIntentFallback(this)

        // Both observers are attached before the first request, so the data that request produces
        // has somewhere to go.
        profileViewModel.errorState.observe(this, createErrorStateObserver(this))
        profileViewModel.userData.observe(this, UserDataObserver(this))
        profileViewModel.requestProfileData()
    }

    fun setUserFragment(user: User) {
        // Any exception while building the JSON or the fragment gives null. No transaction is then
        // made, and layout_user keeps whatever it showed before.
        val userFragment = try {
            val userJsonString = moshi.adapter(User::class.java).toJson(user)
            UserFragment.newInstance(userJsonString)
        } catch (e: Exception) {
            null
        }
        userFragment?.let {
            // A replace under the fixed tag means that each reload swaps out the previous
            // UserFragment instead of stacking another one on top.
            supportFragmentManager.beginTransaction().replace(R.id.layout_user, it, "UserFragment").commit()
        }
    }

    fun setToolbar() {
        layout_toolbar.setNavigationIcon(2131231940)
        layout_toolbar.setNavigationOnClickListener(ProfileNavigationClickListener(this))
        iv_setting.setOnClickListener(ProfileSettingClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Only request code 2010 with an OK result reloads the profile. super still gets every
        // result.
        if (requestCode == 2010 && resultCode.isOK()) {
            profileViewModel.requestProfileData()
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onBackPressed() {
        if (isEnterDeepLink()) {
            goHomeAfterDeepLink()
        } else {
            finish()
        }
    }

}
