/*
 * Turns an upload response into the first question's id and the remaining master send count, and
 * posts that pair for the screen.
 */
package app.teltevo.upload2

import teltevo.adapter.model.AlteRioItem
import com.peldenix.gdny.repository.photo_qna.model.TelteVoInsertResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class TelteVoUploadConsumer(private val viewModel: TelteVoUploadViewModel) : Consumer<TelteVoInsertResponse> {
    override fun accept(v: TelteVoInsertResponse) {
        Timber.d("uploadTelteVo $v")
        val question = AlteRioItem.mapper(v.question_lists?.firstOrNull())
        // A missing or non-numeric id gives null, and checkNotNull below then throws
        // IllegalStateException, which RxJava passes to the subscription's error consumer.
        val questionId = question?.id?.toLongOrNull()
        val remain = v.meta.send_master_cnt
        viewModel._registeredQuestion.postValue(
                Pair(
                        checkNotNull(questionId),
                        checkNotNull(remain)
                )
        )
    }
}
