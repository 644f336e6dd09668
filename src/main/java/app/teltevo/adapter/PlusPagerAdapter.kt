/*
 * Drives a tabbed fragment pager in which the list from TabTitleResIdsProvider sets both the page
 * count and which fragment each position maps to. Page titles come from the same string ids. Each
 * page fragment is created lazily on first use and then reused.
 */
package app.teltevo.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import timber.log.Timber

class PlusPagerAdapter(val context: Context?, fm: FragmentManager, localRepository: LocalRepository) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Computed on first access, so a later change to the global flag does not change this
     * adapter's tabs.
     */
    private val stringResList by lazy(TabTitleResIdsProvider(localRepository))

    private val allQuestionFragment by lazy(AllQuestionFragmentFactory)

    private val plusForMeFragment by lazy(PlusForMeFragmentFactory)

    private val plusLiveFragment by lazy(PlusLiveFragmentFactory)

    /**
     * Timber.d returns Unit, so let only makes the log run first; a position past the end of the
     * list throws from get.
     */
    override fun getItem(position: Int): Fragment = Timber.d("fragment = $position").let {
        when (stringResList.get(position)) {
            R.string.plus_home_tab_title_all_question -> allQuestionFragment
            R.string.plus_home_tab_title_my_question -> plusForMeFragment
            R.string.plus_home_tab_title_live -> plusLiveFragment
            else -> throw IllegalArgumentException("fragment not expected")
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null when the adapter was given no context.
        return context?.getString(stringResList.get(position))
    }

    override fun getCount(): Int {
        return stringResList.size
    }

    /**
     * super is not called, so pages still within count are left as they are; only a page at or
     * past count is removed in a new transaction.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (position >= count) {
            Timber.d("fragment = destroy $position")
            val f = `object` as Fragment
            val manager = f.fragmentManager
            val trans = manager!!.beginTransaction()
            trans.remove(f)
            trans.commit()
        }
    }

}
