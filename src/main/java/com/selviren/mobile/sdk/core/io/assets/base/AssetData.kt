package com.selviren.mobile.sdk.core.io.assets.base

/** An asset's value together with the string that stands for it. */
internal data class AssetData<T>(val value: T, val string: String)
