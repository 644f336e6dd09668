/*
 * Asks the fragment to browse files, always passing the fixed value 1001.
 */
package com.peldenix.gdny.quest.edit.ui

import android.view.View

class FileBrowseClickListener(private val fragment: QuestEditFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.browseFiles(1001)
    }
}
