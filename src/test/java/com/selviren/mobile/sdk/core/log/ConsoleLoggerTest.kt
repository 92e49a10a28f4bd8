/*
 * Checks which calls the logger writes to Robolectric's captured log, and what summary each call
 * returns: the kind, the access level and the message, or an empty string when nothing is written.
 * Errors and warnings depend on the level alone, while info, verbose and debug also need the debug
 * flag. A level set from a lower modifier leaves one set from a higher modifier in place.
 */
package com.selviren.mobile.sdk.core.log

import android.util.Log
import com.selviren.mobile.DebugSettings
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.core.io.configuration.AccessLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConsoleLoggerTest {
    /**
     * A fresh logger for each test, so each test starts at the default Error level and Private
     * access.
     */
    private val logger = ConsoleLogger()

    private fun logged() = ShadowLog.getLogsForTag(ConsoleLogger.TAG)

    /**
     * DebugSettings is a process-wide singleton, so the flag is reset to keep it from reaching
     * later tests.
     */
    @After
    fun disableDebugSettings() = DebugSettings.setEnabled(false)

    @Test
    fun errorsAndWarningsAreWrittenUnlessOff() {
        val cause = IllegalStateException()
        assertEquals("error, Private, e", logger.error(this, "e", cause))
        logger.setAccessLevel(AccessLevel.Public)
        assertEquals("warning, Public, w", logger.warning(this, "w"))
        // Each message is prefixed with the calling object's simple class name.
        assertEquals(
            listOf(Log.ERROR to "ConsoleLoggerTest: e", Log.WARN to "ConsoleLoggerTest: w"),
            logged().map { it.type to it.msg }
        )
        assertSame(cause, logged()[0].throwable)

        logger.configure(KlarnaLoggingLevel.Off, ConsoleLoggerModifier.SDK)
        assertEquals("", logger.error(this, "e") + logger.warning(this, "w"))
        // Still two, because the calls made at Off added nothing to the log.
        assertEquals(2, logged().size)
    }

    @Test
    fun infoVerboseAndDebugNeedDebugSettingsAndVerbose() {
        logger.configure(KlarnaLoggingLevel.Verbose, ConsoleLoggerModifier.SDK)
        assertEquals("", logger.info(this, "i"))
        DebugSettings.setEnabled(true)
        assertEquals("info, Private, i", logger.info(this, "i"))
        assertEquals("verbose, Private, v", logger.verbose(this, "v"))
        assertEquals("debug, Private, d", logger.debug(this, "d"))
        logger.configure(KlarnaLoggingLevel.Error, ConsoleLoggerModifier.SDK)
        assertEquals("", logger.debug(this, "d"))
        // Only three entries, because the info call before the flag was set and the debug call at
        // Error wrote nothing.
        assertEquals(listOf(Log.INFO, Log.VERBOSE, Log.DEBUG), logged().map { it.type })
    }

    @Test
    fun lowerModifierLeavesTheLevelOfAHigherOne() {
        logger.configure(KlarnaLoggingLevel.Off, ConsoleLoggerModifier.INTEGRATOR)
        logger.configure(KlarnaLoggingLevel.Verbose, ConsoleLoggerModifier.SDK)
        assertEquals(KlarnaLoggingLevel.Off, logger.getLoggingLevel())
        logger.configure(KlarnaLoggingLevel.Verbose, ConsoleLoggerModifier.INTEGRATOR)
        assertEquals(KlarnaLoggingLevel.Verbose, logger.getLoggingLevel())
    }
}
