/*
 * Uploads local files to S3-compatible storage and returns their public URLs, and rewrites chat
 * attachments so that local file paths become uploaded URLs. create must run before any upload,
 * because it builds the client and sets the id used in object keys, and every upload callable
 * dereferences s3Client with !!. Each upload is deferred through Observable.fromCallable. The
 * callable checks that the file exists, builds a key of prefix, id and a random UUID, sends a
 * public-read PutObjectRequest, and wraps the resource URL in a FileUploadResponse. Video uploads
 * combine two uploads with concatArrayEager and toList, so the results arrive in
 * video-then-thumbnail order; after emission, temporary image or thumbnail files are deleted.
 */
package com.peldenix.gdny.repository.common

import app.config.ServerConfig
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.AudioAttachment
import chat.rocket.common.model.attachment.DocAttachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.event.ProgressEvent
import com.amazonaws.event.ProgressListener
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.repository.legacy.GdnyRepository
import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.util.extensions.deleteTempImageFile
import com.peldenix.gdny.util.extensions.deleteTempThumbnailFile
import com.peldenix.gdny.util.extensions.isFile
import io.reactivex.Observable
import timber.log.Timber
import java.io.File
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.Callable

class AwsS3ApiService {
    /**
     * Stays null until create runs. The callables read it when they execute, not when they are
     * constructed.
     */
    internal var s3Client: AmazonS3Client? = null
    /**
     * Overwritten by every create call and read only when a callable runs. A create call made
     * after an upload is subscribed but before it executes changes that upload's key.
     */
    internal var talvarenId = ""

    /**
     * Appends BUCKET_PREFIX to the client's endpoint, or returns null while no client exists.
     */
    fun getEndPoint() : String? {
        if (s3Client != null) {
            return "${s3Client?.endpoint}/${BUCKET_PREFIX}"
        } else {
            return null
        }
    }

    fun hasClient() : Boolean {
        return (s3Client != null)
    }

    /**
     * Builds the client only on the first call. Later calls keep the first credentials and only
     * replace talvarenId. Returns this so callers can chain an upload directly.
     */
    fun create(keyInfo : AwsKeyInfoResponse, uid : String) : AwsS3ApiService {
        if (s3Client == null) {
            s3Client = AmazonS3Client(BasicAWSCredentials(keyInfo.aws_access_key, keyInfo.aws_secret_access_key), Region.getRegion(Regions.AP_NORTHEAST_2))
            s3Client!!.setEndpoint(ServerConfig.S3_ENDPOINT)
            // Path-style access puts the bucket name in the URL path, as endpoint/bucket/key,
            // instead of in the host name.
            s3Client!!.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
        }
        talvarenId = uid
        return this
    }

    fun uploads(filepath : String) : Observable<FileUploadResponse> {
        return uploads(File(filepath))
    }

    /**
     * Only converts the path to a File and delegates. Uploads go to the media bucket unless
     * another bucket is passed.
     */
    fun uploadsForMedia(filepath : String?, progressListener: GdnyRepository.ProgressListener? = null, bucketName : String = BUCKET_NAME_MEDIA) : Observable<FileUploadResponse> {
        return uploadsForMedia(File(filepath), progressListener, bucketName)
    }

    fun uploadsForVideo(videoFile: File, thumbUrl: String?, progressListener: GdnyRepository.ProgressListener?) : Observable<MessageMedias> {
        // concatArrayEager starts both uploads at once but emits them in argument order, so it[0]
        // is always the video and it[1] the thumbnail. The thumbnail upload gets no progress
        // listener, so reported progress covers only the video. If either upload fails, the whole
        // stream errors and the thumbnail is not deleted.
        return Observable.concatArrayEager (
                uploadsForMedia(videoFile, progressListener),
                uploadsForMedia(thumbUrl)
        )
        .toList()
        .toObservable()
        .map {
            MessageMedias("video", it[0].data.url, it[1].data.url)
        }
        .doAfterNext {
            // Runs only after the MessageMedias has reached the subscriber. The boolean returned
            // by the extension only decides which message is logged.
            if (thumbUrl.deleteTempThumbnailFile()) {
                Timber.d("File $thumbUrl deleted")
            } else {
                Timber.e("Error File $thumbUrl is not temp thumbnail so not deleted")
            }
        }
    }

    // input type file
    fun uploads(file: File): Observable<FileUploadResponse> {
        // Nothing is uploaded until subscription, and the upload runs on the subscribing thread.
        // Each new subscription uploads again under a new UUID key.
        return Observable.fromCallable(UploadsCallable(this, file))
    }

    // input type file
    fun uploadsForMedia(file: File, progressListener: GdnyRepository.ProgressListener? = null, bucketName : String = BUCKET_NAME_MEDIA): Observable<FileUploadResponse> {
        return Observable.fromCallable(UploadsForMediaCallable(this, file, bucketName, progressListener))
    }

    /**
     * One stream per attachment, concatenated eagerly: uploads overlap, yet the resulting list
     * keeps the input order. The same progressListener receives events from all concurrent
     * uploads, interleaved. An upload error fails the whole list.
     */
    fun uploadAttachments(attachments: List<Attachment>?, progressListener: GdnyRepository.ProgressListener? = null) : Observable<List<Attachment>> {
        return if(attachments != null) {
            Observable.concatArrayEager(
                    *attachments.map { uploadAttachment(it, progressListener) }.toTypedArray()
            ).toList().toObservable()
        } else {
            Observable.just(attachments)
        }
    }

    /**
     * Picks a branch by attachment subclass and uploads only the urls that isFile() accepts. Every
     * other attachment is emitted unchanged. A rebuilt attachment copies the original fields, with
     * the uploaded URL in place of the local path.
     */
    private fun uploadAttachment(attachment: Attachment, progressListener: GdnyRepository.ProgressListener?) : Observable<Attachment> {
        Timber.d("attachment_media= ${attachment}")
        if (attachment is ImageAttachment) {
            val imageUrl = attachment.url

            return if (imageUrl.isFile()) {
                uploadsForMedia(imageUrl, progressListener)
                        .map<Attachment>{
                            ImageAttachment(
                                    attachment.title,
                                    attachment.description,
                                    attachment.titleLink,
                                    attachment.titleLinkDownload,
                                    it.data.url,
                                    attachment.type,
                                    attachment.size,
                                    attachment.imagePreview,
                                    attachment.imageWidth,
                                    attachment.imageHeight
                            )

                        }
                        .doAfterNext({
                            // The local image is deleted only after the rebuilt attachment has
                            // been emitted, so a failed upload leaves the file in place.
                            with(imageUrl) {
                                if (this.deleteTempImageFile()) {
                                    Timber.d("File $this deleted")
                                } else {
                                    Timber.e("File $this is not temp image so not deleted")
                                }
                            }
                        })
            } else {
                Observable.just(attachment)
            }
        } else if (attachment is VideoAttachment) {
            val videoUrl = attachment.url
            val thumbUrl = attachment.thumbUrl

            // Both paths are local, so both are uploaded: it[0] holds the video URL and it[1] the
            // thumbnail URL, because concatArrayEager keeps argument order.
            return if (videoUrl.isFile() && thumbUrl.isFile()) {
                Observable.concatArrayEager(
                        uploadsForMedia(videoUrl, progressListener),
                        uploadsForMedia(thumbUrl)
                )
                        .toList()
                        .toObservable()
                        .map<Attachment> {
                            VideoAttachment(
                                    attachment.title,
                                    attachment.description,
                                    attachment.titleLink,
                                    attachment.titleLinkDownload,
                                    it[0].data.url,
                                    attachment.type,
                                    attachment.size,
                                    it[1].data.url
                            )
                        }
                        .doAfterNext({
                            with(thumbUrl) {
                                if (this.deleteTempThumbnailFile()) {
                                    Timber.d("File $this deleted")
                                } else {
                                    Timber.e("Error File $this is not temp thumbnail so not deleted")
                                }
                            }
                        })
            } else if (thumbUrl.isFile()) {
                uploadsForMedia(thumbUrl, progressListener)
                        .map<Attachment> {
                            VideoAttachment(
                                    attachment.title,
                                    attachment.description,
                                    attachment.titleLink,
                                    attachment.titleLinkDownload,
                                    attachment.url,
                                    attachment.type,
                                    attachment.size,
                                    it.data.url
                            )

                        }
                        .doAfterNext({
                            with(thumbUrl) {
                                if (this.deleteTempThumbnailFile()) {
                                    Timber.d("File $this deleted")
                                } else {
                                    Timber.e("Error File $this is not temp thumbnail so not deleted")
                                }
                            }
                        })
            } else if (videoUrl.isFile()) {
                uploadsForMedia(videoUrl, progressListener)
                        .map {
                            VideoAttachment(
                                    attachment.title,
                                    attachment.description,
                                    attachment.titleLink,
                                    attachment.titleLinkDownload,
                                    it.data.url,
                                    attachment.type,
                                    attachment.size,
                                    attachment.thumbUrl
                            )

                        }
            } else {
                Observable.just(attachment)
            }

        } else if (attachment is AudioAttachment) {
            val audioUrl = attachment.url

            return if (audioUrl.isFile()) {
                uploadsForMedia(audioUrl, progressListener)
                        .map {
                            AudioAttachment(
                                    attachment.title,
                                    attachment.description,
                                    attachment.titleLink,
                                    attachment.titleLinkDownload,
                                    it.data.url,
                                    attachment.type,
                                    attachment.size
                            )

                        }
            } else {
                Observable.just(attachment)
            }
        } else if (attachment is DocAttachment) {
            val docUrl = attachment.url
            return if (docUrl.isFile()) {
                uploadsForMedia(docUrl, progressListener)
                        .map<Attachment>{
                            DocAttachment(
                                    attachment.title,
                                    attachment.description,
                                    it.data.url,
                                    attachment.titleLinkDownload
                            )
                        }
                        .doAfterNext{
                        }
            } else {
                Observable.just(attachment)
            }
        } else {
            // Attachment types not handled above pass through without any upload.
            return Observable.just(attachment)
        }
    }

    // input type file
    private class UploadsCallable(val apiService: AwsS3ApiService, val file: File) : Callable<FileUploadResponse> {
        /**
         * Always targets the fixed BUCKET_NAME and sets no content type; progress is only logged.
         * With talvarenId "u1", the key becomes "st.c2c.gdny/u1/" followed by a UUID. A missing
         * file throws, which fromCallable turns into onError.
         */
        override fun call(): FileUploadResponse? {
            if (file.exists()) {
                val fileName = "${BUCKET_PREFIX}/${apiService.talvarenId}/${UUID.randomUUID().toString()}"
                val objectMetadata = ObjectMetadata()
                // The PublicRead ACL lets the URL from getResourceUrl be fetched without request
                // signing.
                val resourcePutRequest = PutObjectRequest(BUCKET_NAME, fileName, file).withMetadata(objectMetadata).withCannedAcl(CannedAccessControlList.PublicRead)
                resourcePutRequest.generalProgressListener = object : ProgressListener {
                    override fun progressChanged(progressEvent: ProgressEvent?) {
                        Timber.d("Upload progress=${progressEvent!!.bytesTransferred}")
                    }
                }
                // putObject blocks until the upload finishes, so the URL below is built only after
                // a successful upload. An SDK exception propagates as onError.
                apiService.s3Client!!.putObject(resourcePutRequest)
                val url = "${apiService.s3Client!!.getResourceUrl(BUCKET_NAME, fileName)}"
                return FileUploadResponse("", "", url)
            } else {
                val error = NoSuchFileCallable(file).call()
                throw error;
            }
        }
    }

    // input type file
    private class UploadsForMediaCallable(val apiService: AwsS3ApiService, val file: File, val bucketName: String, val progressListener: GdnyRepository.ProgressListener? = null) : Callable<FileUploadResponse> {
        /**
         * Same flow as UploadsCallable, but the bucket is chosen by the caller, a content type is
         * set, and progress is forwarded to the caller's listener.
         */
        override fun call(): FileUploadResponse? {
            if (file.exists()) {
                val fileName = "${BUCKET_PREFIX}/${apiService.talvarenId}/${UUID.randomUUID().toString()}"
                val objectMetadata = ObjectMetadata()
                // The guess uses only the file name's extension and returns null when the
                // extension is not recognised.
                val contentType = URLConnection.guessContentTypeFromName(file.name)
                Timber.d("Upload ${file.name} contentType=$contentType")
                objectMetadata.contentType = contentType
                val resourcePutRequest = PutObjectRequest(bucketName, fileName, file).withMetadata(objectMetadata).withCannedAcl(CannedAccessControlList.PublicRead)
                resourcePutRequest.generalProgressListener = object : ProgressListener {
                    override fun progressChanged(progressEvent: ProgressEvent?) {
                        Timber.d("Upload progress=${progressEvent!!.bytesTransferred}")
                        // Forwards the byte count of this single event, not a running total, so
                        // the listener must add the counts up itself to track overall progress.
                        progressListener?.progressChanged(progressEvent.bytesTransferred.toDouble())
                    }
                }
                apiService.s3Client!!.putObject(resourcePutRequest)
                val url = "${apiService.s3Client!!.getResourceUrl(bucketName, fileName)}"
                return FileUploadResponse("", "", url)
            } else {
                // Throws the same exception type that UploadsCallable obtains through
                // NoSuchFileCallable, but creates it directly.
                val error = NoSuchFileException(file)
                throw error;
            }
        }
    }
    /**
     * Each bucket name joins the shared prefix to a postfix from ServerConfig. Any of these names
     * can be passed as bucketName to uploadsForMedia.
     */
    companion object {
        val BUCKET_PREFIX = "st.c2c.gdny"
        val BUCKET_NAME = "${BUCKET_PREFIX}${ServerConfig.S3_BUCKET_NAME_POSTFIX}"
        val BUCKET_NAME_MEDIA = "${BUCKET_PREFIX}${ServerConfig.S3_BUCKET_NAME_MEDIA_POSTFIX}"
        val BUCKET_NAME_PHOTO_QNA = "${BUCKET_PREFIX}${ServerConfig.S3_BUCKET_NAME_PHOTO_QNA}"
    }
}
