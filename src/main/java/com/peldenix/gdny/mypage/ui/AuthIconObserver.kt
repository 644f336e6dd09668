/*
 * Shows the auth icon in the fragment's view when the observed flag is true, and removes it from
 * the layout when the flag is false.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class AuthIconObserver(val fragment: MyPageFragment) : Observer<Boolean> {
    override fun onChanged(isAuth: Boolean?) {
        if (isAuth!!) fragment.view!!.findViewById<ImageView>(R.id.image_auth_icon).visibility = View.VISIBLE
        else fragment.view!!.findViewById<ImageView>(R.id.image_auth_icon).visibility = View.GONE
    }
}
