/*
 * Turns a total search reply into the rows of the grouped result screen. Each non-empty content
 * group becomes one TotalSearchModel tagged with its ContentType, in the fixed order qna, data,
 * lecture, study, live. The list is posted to the view model's searchItems.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.legacy.model.TotalSearchModel
import com.peldenix.gdny.repository.legacy.model.TotalSearchResult
import c.h.a.content.ContentType
import io.reactivex.functions.Consumer

class SearchTotalSuccess(var viewModel: SearchTotalViewModel): Consumer<TotalSearchResult> {
    override fun accept(results: TotalSearchResult?) {
        // A null reply or a null results field posts nothing, so the previous list stays.
        results?.let {
            var items = ArrayList<TotalSearchModel>()
            results.results?.let { result ->
                if (!result.qna.isNullOrEmpty()) {
                    var model = TotalSearchModel(qna = result.qna, type = ContentType.QNA.type)
                    items.add(model)
                }

                if (!result.data.isNullOrEmpty()) {
                    var model = TotalSearchModel(data = result.data, type = ContentType.DATA.type)
                    items.add(model)
                }

                if (!result.lecture.isNullOrEmpty()) {
                    var model = TotalSearchModel(lecture = result.lecture, type = ContentType.LECTURE.type)
                    items.add(model)
                }

                if (!result.study.isNullOrEmpty()) {
                    var model = TotalSearchModel(study = result.study, type = ContentType.STUDY.type)
                    items.add(model)
                }

                if (!result.live.isNullOrEmpty()) {
                    var model = TotalSearchModel(live = result.live, type = ContentType.LIVE.type)
                    items.add(model)
                }

                // Posted even when every group is empty, which clears the screen to an empty list.
                viewModel.searchItems?.postValue(items)
            }
        }
    }

}
