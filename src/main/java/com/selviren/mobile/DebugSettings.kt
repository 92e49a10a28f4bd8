/*
 * Keeps one debug flag in a process-wide singleton, read through isEnabled and changed through
 * setEnabled at any time.
 */
package com.selviren.mobile

/** The switch for debug-only behaviour, such as info, verbose and debug logs; off unless set. */
object DebugSettings {
    private var enabled = false

    fun isEnabled(): Boolean = enabled

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
