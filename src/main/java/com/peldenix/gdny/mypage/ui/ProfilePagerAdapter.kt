/*
 * Supplies the profile pager with its tabs. The tab title list sets the page count and, by title
 * resource, which fragment each position shows. Each tab fragment is built once, on first request,
 * through lazy factories and then reused. destroyItem removes a fragment only for positions at or
 * beyond the current count, so pages still in range stay alive and are not detached.
 */
package com.peldenix.gdny.mypage.ui

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.qna.injection.ProfileQnAFragment
import com.peldenix.gdny.mypage.ui.talvaren.TalvarenFragment
import com.peldenix.gdny.repository.common.model.User
import timber.log.Timber

class ProfilePagerAdapter(
        val context: Context,
        user : User,
        isMyProfile: Boolean,
        fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Nothing is built until first use, and each lazy value is created at most once under lazy's
     * default synchronized mode.
     */
    private val stringResListLazy = lazy(TabTitlesProvider)
    private val qnaFragmentLazy = lazy(ProfileQnAFactory(user, isMyProfile))
    private val talvarenFragmentLazy = lazy(ProfileTalvarenFactory(user))

    override fun getCount(): Int = stringResList.size
    private val stringResList : List<Int> get() =  stringResListLazy.value

    override fun getItem(position: Int): Fragment {
        Timber.d("fragment = $position")
        // The ask title maps to the QnA tab and any other title to the talvaren fragment; with two
        // titles, position 0 is QnA and position 1 is talvaren.
        return when(stringResList[position]){
            R.string.tab_ask_title     -> getQnaFragment()
            else                    -> getTalvarenFragment()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // With a count of 2, positions 0 and 1 are never removed here.
        if (position >= count) {
            Timber.d("fragment = destroy $position")
            val manager = (item as Fragment).fragmentManager
            val trans = manager!!.beginTransaction()
            trans.remove(item)
            trans.commit()
        }
    }

    /**
     * Delegating to the lazy makes every getItem for this tab return the same instance.
     */
    private val profileQnAFragment by qnaFragmentLazy

    private fun getQnaFragment(): ProfileQnAFragment = profileQnAFragment

    private val profileTalvarenFragment by talvarenFragmentLazy

    private fun getTalvarenFragment(): TalvarenFragment = profileTalvarenFragment
}
