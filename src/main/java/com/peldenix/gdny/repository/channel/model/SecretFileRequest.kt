/*
 * Holds a non-null list of Long values under the name boards.
 */
package com.peldenix.gdny.repository.channel.model

data class SecretFileRequest(
    val boards : List<Long>)
