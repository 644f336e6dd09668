/*
 * Shows the quest section for a non-empty channel list and hides it for a null or empty one.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.home.item.TypeCQuestItemViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel

class QuestListObserver(val fragment: SecretFileDetailIntroFragment) : Observer<List<Channel>> {
    override fun onChanged(nilableList: List<Channel>?) {
        if(nilableList.isNullOrEmpty()){
            fragment.requireView().findViewById<LinearLayout>(R.id.layout_quest)!!.visibility = View.GONE
        }else{
            fragment.requireView().findViewById<LinearLayout>(R.id.layout_quest)!!.visibility = View.VISIBLE
            // Each Channel maps to one item, so three channels give three rows; with no adapter
            // the section still shows but stays unfilled.
            fragment.questInSecretFileAdapter?.setItems(nilableList!!.map { TypeCQuestItemViewModel.mapper(it) })
        }
    }
}
