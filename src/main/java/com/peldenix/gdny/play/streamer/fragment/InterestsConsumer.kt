/*
 * Rx subscriber that hands the loaded interest list to the fragment's showCategories, which fills
 * the spinner.
 */
package com.peldenix.gdny.play.streamer.fragment

import com.peldenix.gdny.repository.common.model.Interest
import io.reactivex.functions.Consumer

class InterestsConsumer(private val owner: StreamCategoryFragment) : Consumer<List<Interest>> {

    override fun accept(it: List<Interest>) {
        owner.showCategories(it)
    }

}
