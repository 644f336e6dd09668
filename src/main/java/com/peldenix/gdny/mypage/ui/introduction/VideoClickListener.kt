/*
 * Forwards its stored url to the given listener on each click, whichever view reports the click.
 */
package com.peldenix.gdny.mypage.ui.introduction

import android.view.View

import com.peldenix.gdny.repository.legacy.model.TeacherInfo

internal class VideoClickListener(private val url: String,
                                  private val holder: IntroductionAdapter.ImageViewHolder,
                                  private val info: TeacherInfo,
                                  private val listener:(String) ->Unit): View.OnClickListener {

    override fun onClick(view: View?) {
        listener.invoke(url)
    }
}
