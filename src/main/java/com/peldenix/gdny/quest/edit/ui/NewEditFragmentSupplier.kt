/*
 * Stateless factory handed to addFragment that builds a new QuestEditFragment on each call.
 */
package com.peldenix.gdny.quest.edit.ui

import androidx.fragment.app.Fragment

internal object NewEditFragmentSupplier : () -> Fragment {
    override fun invoke(): Fragment = newQuestEditFragment()
}
