/*
 * A SupportOptional with no value, built by passing null to its constructor.
 */
package com.peldenix.gdny.util

class Empty<T> : SupportOptional<T>(null)
