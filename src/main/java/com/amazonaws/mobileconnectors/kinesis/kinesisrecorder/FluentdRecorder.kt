/*
 * Drains the on-disk record store into Kinesis batch by batch. By default the sender's client is
 * set to the given region and the ServerConfig endpoint, and records are keyed by the configured
 * partition-key field. Records that Kinesis rejects are written back to the store, while the read
 * ones are removed. When a request fails, its records either stay on disk or, if the sender calls
 * the error unrecoverable, go to the dead-letter listener and are dropped. In both cases the call
 * ends by rethrowing.
 */
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder

import app.config.ServerConfig
import com.amazonaws.AmazonClientException
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.logging.LogFactory
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.kinesis.AmazonKinesisClient
import com.amazonaws.util.VersionInfoUtils
import java.io.File
import java.io.IOException

/**
 *
 * Fluentd Kinesis recorder that sends messages over to a Kinesis
 * stream, in a fault tolerant manner.
 *
 * The Fluentd record messages are expected to be in json format; the value of the field
 * named by the configured partition key is used as the record's partition key.
 *
 */
internal class FluentdRecorder(directory: File, region: Regions, credentialsProvider: AWSCredentialsProvider,
                              config: KinesisRecorderConfig, private val sender: FluentdSender = FluentdSender(AmazonKinesisClient(credentialsProvider, config.clientConfiguration).apply { setRegion(Region.getRegion(region)); setEndpoint(ServerConfig.KINESIS_ENDPOINT) },
                              KinesisRecorder::class.java.name + "/" + VersionInfoUtils.getVersion(),
                              config.partitionKey))
    : KinesisRecorder(directory, region, credentialsProvider, config) {


    companion object {
        private val logger = LogFactory.getLog(AbstractKinesisRecorder::class.java)
    }

    override fun submitAllRecords() {
        // Holding the recorder's monitor makes concurrent calls on one instance run one after
        // another.
        synchronized(this) {
            val files = recordStore.iterator()
            var totalSent = 0
            val batch: MutableList<ByteArray> = ArrayList(128)
            var emptyRecordWarningCount = 0
            var isInvalidSignature = false
            try {
                // The loop stops once the store has no more files, or after three batches in which
                // no record got through, so repeated all-failed batches end the call.
                loop@ while (files.hasNext() && emptyRecordWarningCount < 3) {
                    // A null stream name from readBatch ends the loop, and so does an empty batch
                    // after reading.
                    val streamName = readBatch(files, batch, 128, 524288) ?: break
                    if (batch.isEmpty()) break

                    var failedRecords: List<ByteArray>? = null
                    var exception: AmazonClientException? = null
                    try {
                        failedRecords = sender.sendBatch(streamName, batch)
                    } catch (ace: AmazonClientException) {
                        //无法解析错误响应时只重试一次，整批记录视为失败
                        if (!isInvalidSignature && ace.message != null && ace.message!!.contains(
                            "Unable to unmarshall error response")) {
                            // The first unparseable error response in a call is treated as every
                            // record failing, so the batch is re-saved below. A second one in the
                            // same call takes the exception path instead.
                            failedRecords = batch
                            isInvalidSignature = true
                        } else {
                            exception = ace
                        }
                    }

                    if (exception == null) {
                        try {
                            // For example, a batch of 128 with 5 failed records counts 123 as
                            // sent, removes all 128 read records from the store and re-saves the
                            // 5.
                            val sent = batch.size - failedRecords!!.size
                            totalSent += sent
                            files.removeReadRecords()
                            if (sent == 0) {
                                emptyRecordWarningCount++
                            }

                            //失败的记录重新保存
                            for (rec in failedRecords) {
                                saveRecord(rec, streamName)
                            }
                            continue
                        } catch (ace: AmazonClientException) {
                            // An AmazonClientException thrown while re-saving falls through to the
                            // error handling below with that exception.
                            exception = ace
                        } catch (ioe: IOException) {
                            throw AmazonClientException("Failed to remove read records", ioe)
                        }
                    }
                    //error handling
                    if (sender.isRecoverable(exception as AmazonClientException)) {
                        logger.error("ServiceException in submit all, the values of the data inside the requests appears valid.  The request will be kept", exception)
                    } else {
                        //这可能出现的问题根据输入记录我验证。因此，我们将删除第一个读记录和记录存储在磁盘(请求)的和尝试重新提交以下请求
                        try {
                            // A listener that throws is only logged, so the bad records are still
                            // removed.
                            config.deadLetterListener.onRecordsDropped(streamName, batch)
                        } catch (handlerException: Exception) {
                            logger.error("DeadLetterListener onRecordsDropped has thrown an exception (user code)", handlerException)
                        }

                        try {
                            files.removeReadRecords()
                        } catch (ioe: IOException) {
                            throw AmazonClientException("Failed to drop bad records.", ioe)
                        }

                        logger.error("ServiceException in submit all, the last request is presumed to be the cause and will be dropped", exception)
                    }

                    // Both branches end the call here. The finally block still logs the count and
                    // closes the store iterator.
                    throw exception
                }
            } finally {
                logger.debug(String.format("submitAllRecords sent %d records", totalSent))
                try {
                    files.close()
                } catch (ioe: IOException) {
                    throw AmazonClientException("Failed to close record file", ioe)
                }

            }
        }
    }
}
