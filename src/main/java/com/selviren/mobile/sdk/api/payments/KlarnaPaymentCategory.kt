package com.selviren.mobile.sdk.api.payments

/**
 * Payment category value.
 * These strings are the category values themselves, so comparisons must use the exact lowercase,
 * underscore-separated text.
 * @see [KlarnaPaymentCategory]
 */
@Deprecated(
    "Replaced by com.selviren.mobile.sdk.api.payments.KlarnaPaymentCategory",
    ReplaceWith("com.selviren.mobile.sdk.api.payments.KlarnaPaymentCategory.PAY_IN_PARTS")
)
const val PAY_IN_PARTS = "pay_in_parts"

/**
 * Payment category value.
 * @see [KlarnaPaymentCategory]
 */
@Deprecated(
    "Replaced by com.selviren.mobile.sdk.api.payments.KlarnaPaymentCategory",
    ReplaceWith("com.selviren.mobile.sdk.api.payments.KlarnaPaymentCategory.PAY_LATER")
)
const val PAY_LATER = "pay_later"

/**
 * Payment category value.
 * @see [KlarnaPaymentCategory]
 */
@Deprecated(
    "Replaced by com.selviren.mobile.sdk.api.payments.KlarnaPaymentCategory",
    ReplaceWith("com.selviren.mobile.sdk.api.payments.KlarnaPaymentCategory.PAY_NOW")
)
const val PAY_NOW = "pay_now"

/**
 * Payment category value.
 * The constant name and value differ: SLICE_IT carries "pay_over_time", so match on the string,
 * not the name.
 * @see [KlarnaPaymentCategory]
 */
@Deprecated(
    "Replaced by com.selviren.mobile.sdk.api.payments.KlarnaPaymentCategory",
    ReplaceWith("com.selviren.mobile.sdk.api.payments.KlarnaPaymentCategory.SLICE_IT")
)
const val SLICE_IT = "pay_over_time"

/**
 * Payment category; [value] is the category string of the deprecated constant of the same name.
 */
enum class KlarnaPaymentCategory(val value: String) {
    PAY_IN_PARTS("pay_in_parts"),
    PAY_LATER("pay_later"),
    PAY_NOW("pay_now"),
    SLICE_IT("pay_over_time")
}
