/*
 * Supplies the search screen's tab pages and their titles from a list of string resource ids
 * chosen once at construction. The ids fix both the tab order and which fragment getItem creates
 * at each position. getPageTitle resolves the same id to text. instantiateItem and destroyItem
 * keep a position-to-fragment map in step with the pager, so getFragment can return the live page
 * at a position.
 */
package app.feed.adapter

import android.content.Context
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import timber.log.Timber
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.search.ui.SearchDataFragment
import com.peldenix.gdny.search.ui.SearchLectureFragment
import com.peldenix.gdny.search.ui.SearchLectureFragment2
import com.peldenix.gdny.search.ui.SearchQnaFragment
import com.peldenix.gdny.search.ui.SearchQuestFragment
import com.peldenix.gdny.search.ui.SearchTotalFragment

class SearchPagerAdapter(val context: Context, fm: FragmentManager, var searchKeyword: String, val localRepository: LocalRepository): FragmentPagerAdapter(fm) {

    /**
     * Holds string resource ids, not text. Each id is both a tab title and the key that getItem
     * switches on, so a new tab needs its id here and a branch in getItem.
     */
    private val searchTab: ArrayList<Int>

    init{
        // In the global setup only the Q&A tab exists: the count is 1 and position 0 maps to
        // SearchQnaFragment. Otherwise there are six tabs in the order listed.
        if(localRepository.isGlobal())  searchTab = arrayListOf<Int>(R.string.title_qna)
        else                            searchTab = arrayListOf<Int>(R.string.title_text_all,R.string.title_qna, R.string.title_mycabinet_secret_files, R.string.lecture, R.string.quest_title, R.string.action_play)
    }

    private val fragments = SparseArray<Fragment>()

    override fun getCount(): Int {
        return searchTab.size
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is already attached.
     * The searchKeyword value at that moment goes into the new fragment, and later changes to the
     * property do not reach pages that already exist.
     */
    override fun getItem(position: Int): Fragment {
        var title = searchTab[position]
        Timber.d("position ${position} searchKeyword ${searchKeyword}")

        return when(title){
            R.string.title_text_all -> SearchTotalFragment.newInstance("",searchKeyword)
            // The lecture, data and quest pages also receive their tab title text, read through
            // getPageTitle for the same position.
            R.string.lecture -> SearchLectureFragment.newInstance("",searchKeyword,getPageTitle(position).toString())
            R.string.title_mycabinet_secret_files -> SearchDataFragment.newInstance(getPageTitle(position).toString())
            R.string.quest_title -> SearchQuestFragment.newInstance("",searchKeyword,getPageTitle(position).toString())
            R.string.title_qna -> SearchQnaFragment.newInstance(null,searchKeyword)
            R.string.action_play -> SearchLectureFragment2.newInstance("",searchKeyword)
            else -> SearchQnaFragment.newInstance(null,searchKeyword)
        }
    }

    override fun getPageTitle(position: Int): CharSequence? = context.getString(searchTab[position])


    /**
     * The base class may return an existing fragment instead of creating one. Either way, the
     * result is recorded at its position.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val f = super.instantiateItem(container, position)
        if (f is Fragment) {
            fragments.put(position, f)
        }
        return f
    }

    /**
     * A null position is read as 0. A position with no live fragment gives null.
     */
    fun getFragment(position: Int?): Fragment? {
        return fragments.get(position ?: 0)
    }

    /**
     * Removing the entry here keeps getFragment from returning a fragment the pager has released.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

}
