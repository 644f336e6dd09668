/*
 * Uploads one file to a bucket the caller names as a public-read object, then returns its key,
 * original name and resource URL in a FileUploadResponse. call builds a unique key, attaches an
 * optional progress bridge to the request, runs the blocking putObject and then asks the same
 * client for the URL. It does its work on whichever thread invokes call, so the caller chooses the
 * scheduling.
 */
package com.peldenix.gdny.repository.common

import com.amazonaws.event.ProgressEvent
import com.amazonaws.event.ProgressListener
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.PutObjectRequest
import com.peldenix.gdny.repository.legacy.GdnyRepository
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.util.HashHelper
import io.reactivex.Observable
import timber.log.Timber
import java.io.File
import java.util.UUID
import java.util.concurrent.Callable

class UploadMediaCallable(private val service: AwsS3ApiService,
                          private val file: File,
                          private val bucketName: String,
                          private val progressListener: GdnyRepository.ProgressListener?) :Callable<FileUploadResponse> {

    @Throws(RuntimeException::class)
    override fun call() : FileUploadResponse {
        val uuid = UUID.randomUUID().toString()
        // Same key scheme as UploadFileCallable: crcString(talvarenId)_uuid_millis.extension.
        var dest_file  =  HashHelper.crcString(service.talvarenId) + "_" +uuid + "_" + System.currentTimeMillis().toString() + "." + file.extension

        // Only builds an error source; the result is not used
        Observable.error<FileUploadResponse>{ NoSuchFileException(file= file) }

        val por  =  PutObjectRequest(bucketName,dest_file,file)
        por.setCannedAcl(CannedAccessControlList.PublicRead)

        progressListener?.apply {
            var uploadedSize : Long = 0
            por.setGeneralProgressListener(object : ProgressListener {
                override fun progressChanged(progressEvent: ProgressEvent) {
                    // A running total is kept because each event gives only the bytes of its own
                    // step. For example, events of 512 and then 1024 bytes on a 2048-byte file
                    // report 0.25 and then 0.75.
                    uploadedSize += progressEvent.getBytesTransferred()
                    progressListener?.progressChanged(uploadedSize.toDouble() / file.length() )
                }
            })

        }
        Timber.d("uploadsForMedia : " + dest_file)
        service.s3Client?.putObject(por)

        service.s3Client?.let {
            val s3_url = it.getResourceUrl(bucketName, dest_file)
            s3_url?.let {
                return FileUploadResponse(dest_file, file.name, it)
            }

        }
        // This is reached when s3Client is null, in which case nothing was uploaded, or when
        // getResourceUrl returns null.
        throw RuntimeException("s3 url is invalid")
    }
}
