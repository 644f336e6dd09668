/*
 * Adds one RadioButton to rg_subject for each category, labelled with its name and using its id as
 * the view id.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.meet.model.Category
import kotlinx.android.synthetic.main.fragment_consulting_request.*

internal class SubjectsObserver(private val fragment: ConsultingRequestFragment): Observer<List<Category>>{
    override fun onChanged(cats: List<Category>) {
        for(subject in cats) {
            // With no parent, the XML layout params are dropped, hence the explicit params below.
            val radioButton = LayoutInflater.from(fragment.context).inflate(R.layout.item_consulting_subject, null) as RadioButton
            radioButton.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            radioButton.text = subject.name
            // The checked id later becomes codeId; for example, category id 7 gives button id 7
            // and codeId 7L.
            radioButton.id = subject.id.toInt()

            fragment.rg_subject.addView(radioButton)
        }
    }
}
