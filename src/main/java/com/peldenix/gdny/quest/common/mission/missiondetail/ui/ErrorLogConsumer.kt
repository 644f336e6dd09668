/*
 * Shared RxJava error consumer that logs every received Throwable through Timber.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

val errorLogConsumer = Consumer<Throwable> { it -> Timber.e(it) }
