/*
 * RxJava mapping step that runs after a file upload: it pairs the uploaded file's URL with the
 * subject, description and optional fields captured at construction, builds a register request,
 * and sends it through the parent's API service with the parent's headers.
 */
package unnamed

import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoInsertResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRegisterRequest

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class TelteVoUploadMapper(
        internal val parent: TelteVoRepositoryImpl,
        internal val subject: String,
        internal val description: String,
        internal val categories: String?,
        internal val location: String?,
        internal val extraInfo: String?) : Function<FileUploadResponse, Observable<TelteVoInsertResponse>> {

    override fun apply(fileUploadResponse: FileUploadResponse): Observable<TelteVoInsertResponse> {
        // Argument order follows the request constructor: subject, description, the upload's
        // data.url, then categories, location and extraInfo, each of which may be null.
        val telteVoChallengeRegisterRequest = TelteVoRegisterRequest(subject, description, fileUploadResponse.data.url, categories, location, extraInfo)
        return parent.apiService.uploadTelteVo(parent.makeHeaders(), telteVoChallengeRegisterRequest)
    }
}
