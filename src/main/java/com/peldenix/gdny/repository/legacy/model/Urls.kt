/*
 * Pairs a required URL string with Meta, which may be null.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.url.Meta

data class Urls(val url: String,
                val meta: Meta?)
