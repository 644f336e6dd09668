package com.peldenix.gdny.repository.legacy.model

/**
 * url scheme 데이터,
 */

data class SchemePrefixData(val scheme_event_url: List<String>,
                            val scheme_external_url: List<String>,
                            val scheme_matching: Map<String, String>,
                            val scheme_prefix_app: String,
                            val scheme_prefix_web: String)
