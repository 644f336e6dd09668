package com.peldenix.gdny.repository.legacy.model

/**
 * Both ends count: now equal to started_at or finished_at is allowed, and started_at after
 * finished_at gives false.
 */
fun UserMission.isEnableConfirmTime(now: Long): Boolean = (now in this.started_at..this.finished_at)
