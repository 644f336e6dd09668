/*
 * Keeps the main ViewPager and bottom menu in step, and redirects guests away from pages 1 and 4.
 * Scroll callbacks post a SelectMenuRunnable to the UI thread, and that runnable updates the
 * activity's prevMenu. Page selection records the page in the activity's visited stack. For a
 * guest landing on page 1 or 4, it opens the login intro and moves the pager back to a page chosen
 * from prevMenu.
 */
package com.peldenix.gdny.main.ui

import androidx.viewpager.widget.ViewPager
import app.config.LoginConfig
import com.peldenix.talvaren.R
import com.peldenix.gdny.login.signin.ui.SignInNavigation
import timber.log.Timber

class PageChangeListener(val activity: MainActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // This runs on every scroll callback, so a menu update is queued many times during one
        // swipe.
        activity.runOnUiThread(SelectMenuRunnable(this, position))
    }

    override fun onPageSelected(position: Int) {
        // Every selected position is pushed, including the guarded ones a guest is sent away from.
        activity.pagerVisitedStack.push(position)
        when(position) {
            0 -> {}
            1, 4 -> {
                if(LoginConfig.IS_GUEST) {
                    activity.startActivity(SignInNavigation.newIntentForLoginIntroActivity(activity, true))
                    Timber.d("onPageSelected ${activity.prevMenu?.itemId}")
                    // Example: a guest whose prevMenu is action_people swipes to page 1. The login
                    // intro starts and the pager goes to 2. With no prevMenu, or an unlisted id,
                    // the pager goes to 3.
                    val selectPosition = when(activity.prevMenu?.itemId) {
                        R.id.action_15s -> 0
                        R.id.action_people -> 2
                        R.id.action_homework -> 1
                        R.id.action_market -> 3
                        R.id.action_my_page -> 4
                        else -> 3
                    }
                    activity.findViewById<ViewPager>(R.id.fragment_container).setCurrentItem(selectPosition)
                }
            }
            else -> {}
        }

    }

}
