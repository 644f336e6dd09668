/*
 * Builds a kotlin.io NoSuchFileException for a file and returns it from call, without throwing it.
 */
package com.peldenix.gdny.repository.common

import java.io.File
import java.util.concurrent.Callable
import kotlin.io.NoSuchFileException

internal class NoSuchFileCallable(val file: File) : Callable<Throwable> {
    override fun call(): Throwable {
        return NoSuchFileException(file)
    }
}
