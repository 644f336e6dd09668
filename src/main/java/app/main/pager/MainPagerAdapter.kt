/*
 * Backs the main screen's pager with five pages. Each position maps to one fragment, which is
 * created lazily and then kept for the adapter's lifetime. getItem compares the position against
 * companion constants. Several constants share the same value, and when takes the first branch
 * whose constant matches.
 */
package app.main.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.expert.feeds.ui.ExpertHomeFragment
import app.feed.timeline2.TelteVoHomeFragment
import app.quarovex.fragment.injection.LearnHomeFragment
import com.peldenix.gdny.fifteen_qna.home.ui.LandeMexHomeFragment
import com.peldenix.gdny.mypage.ui.MyPageFragment

/**
 * With this behavior only the visible page reaches the resumed state, and the other pages stop at
 * started.
 */
class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        /**
         * getCount returns this value, so the pager asks only for positions 0 through 4.
         */
        const val TAB_COUNT = 5

        const val TAB_HOME = 0
        const val TAB_QUEST_HOME = 1
        const val TAB_DISCOVER = 1

        const val TAB_HOMEWORK = 1
        const val TAB_PEOPLE = 2
        const val TAB_MASTER_HOME = 4
        const val TAB_MY_PAGE_HOME = 4
        const val TAB_BEST = 1
        const val TAB_MEMBERSHIP = 3
        const val TAB_MARKET = 3
        const val TAB_CALL_TO_ACTION = 2
        const val TAB_NOTIFICATIONS = 6

        const val TAB_15S_HOME=0
    }

    private var teacherAuthenticated = false

    /**
     * Each lazy field builds its fragment on first request and then returns that same instance on
     * every later call to getItem.
     */
    private val homeworkHomeFragment by lazy {
        TelteVoHomeFragment.newInstance()
    }

    private val myPageHomeFragment by lazy {
        MyPageFragment.newInstance()
    }

    private val landeMexFragment by lazy {
        LandeMexHomeFragment.newInstance()
    }

    private val marketPlaceHomeFragment by lazy {
        LearnHomeFragment.newInstance()
    }

    private val expertHomeFragment by lazy {
        ExpertHomeFragment.newInstance()
    }

    override fun getItem(position: Int): Fragment {
        // The branches are checked in order: 0 gives the 15s home, 1 homework, 3 market, 2 people
        // and 4 my page. Any other position falls back to the same fragment as position 0.
        return when(position) {
            TAB_15S_HOME -> {
                landeMexFragment
            }
            TAB_HOMEWORK -> {
                homeworkHomeFragment
            }
            TAB_MARKET -> {
                marketPlaceHomeFragment
            }
            TAB_PEOPLE -> {
                expertHomeFragment
            }
            TAB_MY_PAGE_HOME -> {
                myPageHomeFragment
            }
            else -> {
                landeMexFragment
            }
        }
    }

    override fun getCount(): Int {
        return TAB_COUNT
    }

    // 프래그먼트에서 탭 타이틀을 표시할 때 사용한다.
    override fun getPageTitle(position: Int):CharSequence{
        // Builds the title from the index, so position 2 gives "Page 2".
        return "Page " + position
    }

    fun setTeacherAuthentications(teacherAuthenticated: Boolean){
        this.teacherAuthenticated = teacherAuthenticated
    }

}
