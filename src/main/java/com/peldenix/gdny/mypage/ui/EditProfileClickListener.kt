package com.peldenix.gdny.mypage.ui

import android.view.View

import com.peldenix.talvaren.R

internal class EditProfileClickListener(private val fragment: MyPageFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let {
            // Request code 100 lets the activity recognise the result from the edit screen.
            it.startActivityForResult(it.newIntentForProfileEditActivity(fragment.viewModel.userIdx), 100)
            it.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
        }
    }
}
