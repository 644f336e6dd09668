/*
 * Wraps a single nullable id as a value type.
 */
package com.peldenix.gdny.repository.billing.model

/**
 * Equality and hashCode come from id alone, so two instances with equal ids compare equal.
 */
data class VirtualCurrency(val id: Long?)
