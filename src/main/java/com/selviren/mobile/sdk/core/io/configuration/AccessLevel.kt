/*
 * Private is declared first, so it has the lower ordinal of the two.
 */
package com.selviren.mobile.sdk.core.io.configuration

/** Who may read a piece of information; its name is printed in the log summaries. */
internal enum class AccessLevel {
    Private,
    Public
}
