package com.selviren.mobile.sdk.core.log

import android.util.Log
import com.selviren.mobile.DebugSettings
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.core.io.configuration.AccessLevel

internal class ConsoleLogger {
    companion object {
        const val TAG = "KlarnaMobileSDK"
    }

    /**
     * Starts at SDK; configure compares incoming modifiers against this ordinal.
     */
    private var modifier = ConsoleLoggerModifier.SDK

    private var loggingLevel: KlarnaLoggingLevel = KlarnaLoggingLevel.default

    private var accessLevel: AccessLevel = AccessLevel.Private

    fun getLoggingLevel(): KlarnaLoggingLevel = loggingLevel

    fun configure(loggingLevel: KlarnaLoggingLevel, modifier: ConsoleLoggerModifier) {
        // A modifier replaces only one of equal or lower ordinal, so a lower-ordinal caller cannot
        // override a higher one's settings; the level changes only together with it.
        if (modifier.ordinal >= this.modifier.ordinal) {
            this.modifier = modifier
            this.loggingLevel = loggingLevel
        }
    }

    /**
     * Creates an error log and returns its summary, or an empty string when logging is off.
     */
    fun error(from: Any, message: String, throwable: Throwable? = null): String {
        // Errors and warnings are logged in every build unless the level is Off.
        if (loggingLevel != KlarnaLoggingLevel.Off) {
            throwable?.let {
                Log.e(TAG, logMessage(from, message), throwable)
            } ?: run {
                Log.e(TAG, logMessage(from, message))
            }
            // The summary holds severity, access level and message, but neither the sender nor the
            // throwable.
            return "error, ${accessLevel.name}, $message"
        } else {
            return ""
        }
    }

    /**
     * Creates an info log in debug builds at verbose level and returns its summary, or an empty string.
     */
    fun info(from: Any, message: String, throwable: Throwable? = null): String {
        // Info, verbose and debug need both debug settings enabled and the Verbose level;
        // otherwise nothing is logged and an empty summary is returned.
        if (DebugSettings.isEnabled() && loggingLevel == KlarnaLoggingLevel.Verbose) {
            throwable?.let {
                Log.i(TAG, logMessage(from, message), throwable)
            } ?: run {
                Log.i(TAG, logMessage(from, message))
            }
            return "info, ${accessLevel.name}, $message"
        } else {
            return ""
        }
    }

    /**
     * Creates a verbose log in debug builds at verbose level and returns its summary, or an empty string.
     */
    fun verbose(from: Any, message: String, throwable: Throwable? = null): String {
        if (DebugSettings.isEnabled() && loggingLevel == KlarnaLoggingLevel.Verbose ) {
            throwable?.let {
                Log.v(TAG, logMessage(from, message), throwable)
            } ?: run {
                Log.v(TAG, logMessage(from, message))
            }
            return "verbose, ${accessLevel.name}, $message"
        } else {
            return ""
        }
    }

    /**
     * Creates a warning log and returns its summary, or an empty string when logging is off.
     */
    fun warning(from: Any, message: String, throwable: Throwable? = null): String {
        if (loggingLevel != KlarnaLoggingLevel.Off) {
            throwable?.let {
                Log.w(TAG, logMessage(from, message), throwable)
            } ?: run {
                Log.w(TAG, logMessage(from, message))
            }
            return "warning, ${accessLevel.name}, $message"
        } else {
            return ""
        }
    }

    /**
     * Affects only the returned summaries, never what is written to the log.
     */
    internal fun setAccessLevel(accessLevel: AccessLevel) {
        this.accessLevel = accessLevel
    }

    /**
     * Creates a debug log in debug builds at verbose level and returns its summary, or an empty string.
     */
    fun debug(from: Any, message: String, throwable: Throwable? = null): String {
        if (DebugSettings.isEnabled() && loggingLevel == KlarnaLoggingLevel.Verbose ) {
            throwable?.let {
                Log.d(TAG, logMessage(from, message), throwable)
            } ?: run {
                Log.d(TAG, logMessage(from, message))
            }
            return "debug, ${accessLevel.name}, $message"
        } else {
            return ""
        }
    }

    /** The text written to the log: the sender's class name, then the message. */
    private fun logMessage(from: Any, message: String): String = "${from.javaClass.simpleName}: $message"
}
