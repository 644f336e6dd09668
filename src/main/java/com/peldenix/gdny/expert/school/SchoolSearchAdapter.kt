/*
 * Specializes BindingAdapter for School rows bound into SchoolSearchItemBinding, passing layout,
 * item variable id and view-model map straight through.
 */
package com.peldenix.gdny.expert.school

import android.util.ArrayMap
import app.base.BaseViewModel
import app.base.BindingAdapter
import app.ui.databinding.SchoolSearchItemBinding
import com.peldenix.gdny.repository.expert.domain.School

class SchoolSearchAdapter(
    private val fragment: SchoolSearchFragment,
    layoutRes: Int,
    variableId: Int?,
    vmMap: ArrayMap<Int, BaseViewModel>
) : BindingAdapter<School, SchoolSearchItemBinding>(layoutRes, variableId, vmMap)
