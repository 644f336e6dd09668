/*
 * Opens a url with an ACTION_VIEW intent when an image row is clicked; an empty url is ignored.
 */
package com.peldenix.gdny.mypage.ui.introduction

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.peldenix.gdny.repository.common.model.User

internal class UrlClickHandler(
        private val fragment: IntroductionFragment,
        private val user: User?): (String) -> Unit {

    override fun invoke(url: String) {
        if(url.length > 0 ) try {
            // Does nothing when the fragment has no activity, and a url that no app can handle is
            // dropped silently.
            fragment.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
