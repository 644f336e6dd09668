/*
 * Immutable value holding a single required reject_reason string.
 */
package com.peldenix.gdny.repository.meet.model

data class BrokenMeetRequest(val reject_reason:String)
