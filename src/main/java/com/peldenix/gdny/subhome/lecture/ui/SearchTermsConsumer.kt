package com.peldenix.gdny.subhome.lecture.ui

import f.a.d.g_2

/**
 * Replaces the view model's goal names with each emitted list.
 */
class SearchTermsConsumer(val viewModel: LectureViewModel): g_2<List<String>> {
    override fun accept(t: List<String>) {
        viewModel.goalNames = t
    }
}
