package com.peldenix.gdny.mypage.ui

import android.view.View

import com.peldenix.talvaren.R

internal class EditProfileClickListener(private val fragment: MyPageFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let {
            // This request code lets the activity recognise the result from the edit screen.
            it.startActivityForResult(it.newIntentForProfileEditActivity(fragment.viewModel.userIdx), MyPageFragment.REQUEST_FOR_PROFILE_EDIT)
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
