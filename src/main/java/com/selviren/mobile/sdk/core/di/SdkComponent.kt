package com.selviren.mobile.sdk.core.di

/** Marks a part of the SDK, such as an asset parser. */
internal interface SdkComponent
