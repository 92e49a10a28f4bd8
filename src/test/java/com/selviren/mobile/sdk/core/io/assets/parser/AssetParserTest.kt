/*
 * Tests createAsset with a stub that serializes an Int with toString and parses trimmed text. A
 * value gets its serialized string, a string keeps its untrimmed form, and unparsable text yields
 * null.
 */
package com.selviren.mobile.sdk.core.io.assets.parser

import com.selviren.mobile.sdk.core.io.assets.base.AssetData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AssetParserTest {
    private val parser = object : AssetParser<Int> {
        override fun serialize(value: Int) = value.toString()
        override fun parseValue(string: String) = string.trim().toIntOrNull()
    }

    @Test
    fun createsAssetsFromValuesAndStrings() {
        assertEquals(AssetData(7, "7"), parser.createAsset(7))
        assertEquals(AssetData(7, " 7"), parser.createAsset(" 7"))
        assertNull(parser.createAsset("seven"))
    }
}
