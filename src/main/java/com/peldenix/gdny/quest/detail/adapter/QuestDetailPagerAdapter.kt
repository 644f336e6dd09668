/*
 * Serves fragments and tab titles from (title, fragment) pairs, in the order they were added. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. addFragmentItem does
 * not notify, so pages are meant to be added before the adapter is attached.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class QuestDetailPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentItems = arrayListOf<Pair<String, Fragment>>()

    fun addFragmentItem(fragmentItem: Pair<String, Fragment>): Boolean {
        return fragmentItems.add(fragmentItem)
    }

    override fun getCount(): Int = fragmentItems.count()
    override fun getItem(position: Int): Fragment = fragmentItems[position].second
    override fun getPageTitle(position: Int): String = fragmentItems[position].first
}
