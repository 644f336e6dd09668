package com.peldenix.gdny.calltoaction.view

import io.reactivex.functions.Function
import java.io.File

/**
 * Creates a [File] from a path String
 */
internal object FileFromPath : Function<String, File> {

    /**
     * No check is made that the path exists.
     */
    override fun apply(path: String): File {
        return File(path)
    }
}
