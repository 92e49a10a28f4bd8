/*
 * Orders the console log levels from Off through Error to Verbose, and the companion exposes Error
 * as the default.
 */
package com.selviren.mobile.sdk.api

/** How much the SDK writes to the console log. */
enum class KlarnaLoggingLevel {
    /** Nothing is logged. */
    Off,
    /** Errors and warnings are logged. */
    Error,
    /** Info, verbose and debug logs are written too, when debug settings are enabled. */
    Verbose;

    companion object {
        val default = Error
    }
}
