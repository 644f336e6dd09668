package com.peldenix.gdny.repository.common

import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.PutObjectRequest
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.util.HashHelper
import io.reactivex.Observable
import timber.log.Timber
import java.io.File
import java.util.UUID
import java.util.concurrent.Callable

class UploadFileCallable(private val service: AwsS3ApiService, private val file: File) :Callable<FileUploadResponse> {

    override fun call(): FileUploadResponse {
        val uuid = UUID.randomUUID().toString()
        if (!file.isFile) {
            // Only builds an error source; the result is not used, so the upload goes on
            Observable.error<FileUploadResponse> { NoSuchFileException(file = file)}
        }
        // Key is crcString(talvarenId)_uuid_millis.extension. The random UUID keeps two uploads of
        // one file in the same millisecond apart.
        var dest_file  =  HashHelper.crcString(service.talvarenId) + "_" +uuid + "_" + System.currentTimeMillis().toString() + "." + file.extension
        Timber.d("uploads : " + dest_file)


        val por  =  PutObjectRequest(AwsS3ApiService.BUCKET_NAME,dest_file,file)

        // PublicRead lets the URL returned below be opened without signing.
        por.setCannedAcl(CannedAccessControlList.PublicRead)
        service.s3Client?.putObject(por)
        val s3_url = service.s3Client?.getResourceUrl(AwsS3ApiService.BUCKET_NAME, dest_file)

        // Throws NullPointerException when s3Client is null or getResourceUrl returns null.
        return FileUploadResponse(dest_file, file.name, s3_url!! )
    }
}
