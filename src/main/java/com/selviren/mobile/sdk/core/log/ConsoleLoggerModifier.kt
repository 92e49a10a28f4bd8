/*
 * INTEGRATOR is declared last, so its ordinal is higher, in line with its higher precedence.
 */
package com.selviren.mobile.sdk.core.log

/** Who configured the console logger, in rising order of precedence. */
internal enum class ConsoleLoggerModifier {
    SDK,
    /** The app that embeds the SDK. */
    INTEGRATOR
}
