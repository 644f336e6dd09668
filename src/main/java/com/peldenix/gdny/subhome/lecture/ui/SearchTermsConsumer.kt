/*
 * Stores a received list of strings as the view model's goalNames.
 */
package com.peldenix.gdny.subhome.lecture.ui

import io.reactivex.functions.Consumer

class SearchTermsConsumer(val viewModel: LectureViewModel): Consumer<List<String>> {
    override fun accept(t: List<String>) {
        viewModel.goalNames = t
    }
}
