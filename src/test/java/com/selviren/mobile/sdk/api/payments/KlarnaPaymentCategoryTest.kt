/*
 * Checks that the enum has exactly four entries and that each value equals the top-level constant
 * of the same name; the suppression silences deprecation warnings.
 */
package com.selviren.mobile.sdk.api.payments

import org.junit.Assert.assertEquals
import org.junit.Test

@Suppress("DEPRECATION")
class KlarnaPaymentCategoryTest {
    @Test
    fun eachEntryCarriesItsConstantsString() {
        assertEquals(
            mapOf(
                "PAY_IN_PARTS" to PAY_IN_PARTS,
                "PAY_LATER" to PAY_LATER,
                "PAY_NOW" to PAY_NOW,
                "SLICE_IT" to SLICE_IT
            ),
            KlarnaPaymentCategory.entries.associate { it.name to it.value }
        )
    }
}
