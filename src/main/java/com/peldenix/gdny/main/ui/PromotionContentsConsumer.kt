/*
 * Saves promotion texts from the first code group into local storage, keyed by each item's value.
 */
package com.peldenix.gdny.main.ui

import com.peldenix.gdny.repository.legacy.model.CodesResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class PromotionContentsConsumer(val activity: MainActivity) : Consumer<CodesResponse> {
    override fun accept(response: CodesResponse) {
        Timber.d("getPromotionContents ${response}")
        // Only the first entry of codes is read, and any further groups are ignored.
        val itemList = response.codes.get(0).items

        itemList.forEach {
            // For example, an item with value "5" and a non-empty name is saved under
            // SECRET_FILES_TEXT; an empty name keeps the value saved earlier, and values other
            // than 4–6 are skipped.
            when (it.value) {
                "4" ->  {
                    if(it.name.isNotEmpty()){
                        activity.localRepository.save("SECRET_GROUP_TEXT",it.name)
                    }}
                "5" -> { if(it.name.isNotEmpty()){activity.localRepository.save("SECRET_FILES_TEXT",it.name)}}
                "6" ->  { if(it.name.isNotEmpty()){activity.localRepository.save("SECRET_USE_TEXT",it.name)}}
            }
        }
    }
}
