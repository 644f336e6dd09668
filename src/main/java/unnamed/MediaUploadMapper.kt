/*
 * RxJava mapping step that swaps an incoming AWS key response for an upload of the media file
 * fixed at construction, sent through the parent's S3 service to the photo QnA bucket with null as
 * the second argument.
 */
package unnamed

import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.io.File

internal class MediaUploadMapper(
        internal val parent: TelteVoRepositoryImpl,
        internal val mediaFile: File) : Function<AwsKeyInfoResponse, Observable<FileUploadResponse>> {

    override fun apply(awsKeyInfoResponse: AwsKeyInfoResponse): Observable<FileUploadResponse> {
        return parent.awsS3Service.uploadsForMedia(mediaFile, null, AwsS3ApiService.BUCKET_NAME_PHOTO_QNA)
    }
}
