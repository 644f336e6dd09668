/*
 * Creates a QuestListFragment whose arguments carry the category id and group type it reads in
 * onCreate.
 */
package com.peldenix.gdny.quest.list.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newQuestListFragment(categoryId:Long, pickType:String): Fragment {
    return QuestListFragment().apply {
        arguments = Bundle().apply {
            putLong("categoryId", categoryId)
            putString("groupType", pickType)
        }
    }
}
