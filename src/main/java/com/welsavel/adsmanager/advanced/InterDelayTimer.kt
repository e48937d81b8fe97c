/*
 * The timestamp starts at 0, so isDelaySpent is true before any start. After start at time t, it
 * is true from t + 30 000 ms.
 */
package com.welsavel.adsmanager.advanced

/** The least time between two interstitials, for shows that ask for the timer. */
object InterDelayTimer {
    private const val DELAY_MILLIS = 30_000L
    private var lastDismissedAt = 0L

    fun start() {
        lastDismissedAt = System.currentTimeMillis()
    }

    fun isDelaySpent(): Boolean = System.currentTimeMillis() - lastDismissedAt >= DELAY_MILLIS
}
