/*
 * Rebuilds the settings screen's category rows whenever the observed list of OpenCategoryCnt
 * changes. Each entry with a non-empty name is inflated into a row showing its name and its count,
 * then appended to the master-questions container. Each row also gets a click subscription,
 * filtered for rapid clicks, that passes its interest_category, this observer and the container to
 * AlteRioListClickConsumer. Every subscription is added to the activity's disposable collection
 * rather than kept here.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.photo_qna.model.OpenCategoryCnt
import com.peldenix.gdny.util.extensions.filterRapidClicks
import io.reactivex.rxkotlin.plusAssign
import com.jakewharton.rxbinding2.view.clicks

class CategoryListObserver(val activity: NewSettingsActivity) : Observer<List<OpenCategoryCnt>> {

    override fun onChanged(categories: List<OpenCategoryCnt>?) {
        // A null or empty list returns early and leaves the rows already shown in place rather
        // than clearing them.
        if ((categories == null) || (categories.isNullOrEmpty()) || (categories.size <= 0)) {
            return
        }


        val categoryParentLayout = activity.binding.layoutMasterQuestions.layoutMasterQuestionItems ?: return
        // Clearing first keeps rows from piling up when the list is emitted again; a missing
        // container ends the update above.
        categoryParentLayout.removeAllViews()

        categories.forEach { cnt ->
            if (cnt.name.isNullOrEmpty().not()) {

                // Passing the parent with attachToRoot false applies the container's layout params
                // without adding the view yet; addView below attaches it.
                val subitemView = LayoutInflater.from(activity).inflate(R.layout.item_drawer_master_question, categoryParentLayout, false)

                val categoryName = subitemView.findViewById<TextView>(R.id.text_category)
                categoryName?.text = cnt.name

                val categoryCount = subitemView.findViewById<TextView>(R.id.text_question_count)
                categoryCount?.text = activity.getString(R.string.item_question_count, cnt.cnt)


                categoryParentLayout?.addView(subitemView)

                val interest_category = cnt.interest_category
                activity.disposable += subitemView.clicks()
                        .filterRapidClicks()
                        .subscribe(AlteRioListClickConsumer(interest_category, this, categoryParentLayout), ErrorLogConsumer)
            }
        }
    }
}
