package com.peldenix.gdny.repository.common.model

/**
 * 사용자의 소셜 계정.
 */
data class Sns(val sns: String?, val url: String?)
