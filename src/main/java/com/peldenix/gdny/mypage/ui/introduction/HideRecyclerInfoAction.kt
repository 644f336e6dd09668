/*
 * Callable that hides the fragment's info list by setting it GONE, so it takes no layout space.
 */
package com.peldenix.gdny.mypage.ui.introduction

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.peldenix.gdny.R
import com.peldenix.gdny.repository.common.model.User

class HideRecyclerInfoAction(private val fragment: IntroductionFragment, private val user: User?) : () -> Unit {
    override fun invoke() {
        // requireView throws unless the fragment's view currently exists.
        val recyclerInfo = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_info)
        recyclerInfo.visibility = View.GONE
    }
}
