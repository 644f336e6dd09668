/*
 * Click handler that passes the dialog's current quest type to its listener, then closes the
 * dialog.
 */
package com.peldenix.gdny.search.ui

import android.view.View

internal class QuestTypeClickListener(owner: QuestTypeFilterDialog) : View.OnClickListener {
    private val owner: QuestTypeFilterDialog = owner

    override fun onClick(view: View?) {
        owner.listener.invoke(owner.questType)
        owner.onBackPressed()
    }

}
