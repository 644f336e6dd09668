/*
 * Posts the question count from a successful response into the view model's qnaCount LiveData.
 */
package app.teltevo.hot.viewmodel

import com.peldenix.gdny.repository.profile.model.QnaCountResponse
import io.reactivex.functions.Consumer

internal class QnaCountConsumer(private val viewModel: TelteVoCategoryViewModel) : Consumer<QnaCountResponse> {
    override fun accept(data: QnaCountResponse) {
        viewModel.qnaCount.postValue(data.qna_count)
    }
}
