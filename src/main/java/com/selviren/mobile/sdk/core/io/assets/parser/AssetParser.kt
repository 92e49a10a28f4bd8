package com.selviren.mobile.sdk.core.io.assets.parser

import com.selviren.mobile.sdk.core.di.SdkComponent
import com.selviren.mobile.sdk.core.io.assets.base.AssetData

/** Defines an API for how to parse [AssetData] into the base asset type and back. */
internal interface AssetParser<T> : SdkComponent {

    /** Creates [AssetData] from the base asset type. */
    fun createAsset(value: T): AssetData<T> = AssetData(value, serialize(value))

    /** Creates [AssetData] from the serialized string. */
    fun createAsset(string: String): AssetData<T>? {
        // A null parse yields a null asset, so unparsable strings are dropped; a parsed asset
        // keeps the given string rather than re-serializing the value.
        return parseValue(string)?.let { AssetData(it, string) }
    }

    /** Serializes the base asset type into a string. */
    fun serialize(value: T): String

    /** Parses the base asset string into the base asset type.*/
    fun parseValue(string: String): T?
}
