/*
 * Turns a checked chip id into a subject selection by using the id as an index into subjectList.
 */
package com.peldenix.gdny.tutor.result.ui

import com.google.android.material.chip.ChipGroup

class ChipGroupCheckListener(private val fragment: TutorResultFragment2) : ChipGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: ChipGroup?, id: Int) {
        // A negative id, meaning nothing is checked, leaves the subject alone; a null list or
        // code_key sets an empty subject code.
        if(id >= 0){
            fragment.tutorResultViewModel.setSubject(fragment.tutorResultViewModel.subjectList.value?.get(id)?.code_key ?: "")
        }
    }

}
