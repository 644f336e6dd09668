/*
 * Sends raw Fluentd JSON records to a Kinesis stream in one PutRecords request, giving each record
 * a partition key taken from its own text. It reports which records Kinesis rejected, which lets
 * the recorder store them again, and it sorts client exceptions into retryable and permanent ones.
 */
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder

import com.amazonaws.AmazonClientException
import com.amazonaws.AmazonServiceException
import com.amazonaws.services.kinesis.AmazonKinesis
import com.amazonaws.services.kinesis.model.PutRecordsRequest
import com.amazonaws.services.kinesis.model.PutRecordsRequestEntry
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * 用于将一系列Fluentd数据发送到AWS Kinesis
 *
 * 从原始的Fluentd有效负载中，提取指定的字段名
 *
 */
class FluentdSender(private val client: AmazonKinesis,
                    private val userAgent: String, private val partitionKey: String) : RecordSender {

    // 取字段名后到下一个逗号之间的值；取不到时用随机UUID
    private fun extractFieldValue(
        byte: ByteArray,
        fieldName: String
    ): String {
        return try {
            // Takes the text after the first occurrence of the field name, up to the next comma,
            // and strips quotes and colons. For {"uid":"abc","n":1} and the field uid this gives
            // abc. An empty result, or any exception such as no comma being found, yields a random
            // UUID instead.
            var result = String(byte, StandardCharsets.UTF_8).let { it.substring(it.indexOf(fieldName) + fieldName.length) }.let { it.substring(0, it.indexOf(",")) }.replace("\"", "").replace(":", "").let { it.trim() }
            if (result.isEmpty())
                result = UUID.randomUUID().toString()
            result
        } catch (throwable: Throwable){
            UUID.randomUUID().toString()
        }
    }

    /**
     * Only the four listed service error codes, or a non-service error caused by an IOException,
     * count as recoverable.
     */
    override fun isRecoverable(e: AmazonClientException): Boolean = if (e is AmazonServiceException)
        when (e.errorCode) {
            "ServiceUnavailable",
            "ProvisionedThroughputExceededException",
            "InternalFailure",
            "Throttling" -> true
            else -> false
        }
    else e.cause is IOException

    override fun sendBatch(streamName: String?, records: MutableList<ByteArray>?): List<ByteArray>? {
        if (records.isNullOrEmpty()) return emptyList()
        val entries = records!!.map { PutRecordsRequestEntry().apply { data = ByteBuffer.wrap(it); partitionKey = extractFieldValue(it, this@FluentdSender.partitionKey) }}.toMutableList()
        val putRecordsRequest = PutRecordsRequest().apply { this.streamName = streamName; this.records = entries; requestClientOptions.appendUserAgent(userAgent) }
        val putRecordsResult = client.putRecords(putRecordsRequest)
        val resultLen = putRecordsResult.records.size
        val failedCount = putRecordsResult.failedRecordCount
        val results = ArrayList<ByteArray>(failedCount)
        (0 until resultLen).filter { putRecordsResult.records[it].errorCode != null }.forEach {
            results.add(records[it])
        }
        return results
    }

}
