/*
 * Pages the storage box across three tabs, each a new StorageBoxContentsFragment that learns its
 * index from the "position" argument, and keeps the in-range pages from being destroyed.
 */
package storagebox.adapter

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peldenix.gdny.storagebox.ui.StorageBoxContentsFragment
import timber.log.Timber

// behavior 1: only the current fragment is resumed
class StorageBoxPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 1) {
    companion object {
        const val TOTAL_SIZE = 3
    }


    /**
     * Since super is not called, pages at positions 0 to 2 are never removed. Only a position at
     * or beyond the count of 3 is removed, and that needs the fragment to still be attached to a
     * manager.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if(position >= count){
            Timber.d("fragment = destroy ${position}")
            item as Fragment
            val manager = item.fragmentManager !!
            val trans = manager.beginTransaction()
            trans.remove(item)
            trans.commit()
        }
    }

    override fun getItem(position: Int): Fragment {
        val fragment = StorageBoxContentsFragment()
        fragment.arguments = bundleOf(
                "position" to position
        )
        return fragment
    }

    override fun getCount(): Int {
        return TOTAL_SIZE
    }


}
