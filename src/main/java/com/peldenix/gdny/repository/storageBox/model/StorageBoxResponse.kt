/*
 * Carries a storage box reply's optional Contents list, which is null when none is given.
 */
package com.peldenix.gdny.repository.storageBox.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.storageBox.domain.Contents

data class StorageBoxResponse (
    val contents: List<Contents>? = null
) : Response()
