package com.peldenix.gdny.repository.legacy.model

/**
 * A bank that a settlement account can be held at, listed by its name.
 */
data class Bank(val name: String)
