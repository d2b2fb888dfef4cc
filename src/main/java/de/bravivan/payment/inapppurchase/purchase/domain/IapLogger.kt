/*
 * Writes debug messages under one fixed logger tag, and can append a readable name for a billing
 * response code; any code outside the mapped set shows as Unknown.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import logging.Logger

object IapLogger {

    fun logDebug(message: String) {
        Logger.tag("GooglePlayIAP").debug(message)
    }

    fun logDebug(message: String, responseCode: Int) {
        // For example, message "Query" with code 7 logs "Query : ITEM_ALREADY_OWNED".
        Logger.tag("GooglePlayIAP").debug("$message : ${getBillingResponseCodeMsg(responseCode)}")
    }

    // Maps Play Billing response codes to readable names
    fun getBillingResponseCodeMsg(code: Int): String {
        return when (code) {
            -3 -> "SERVICE_TIMEOUT"
            -2 -> "FEATURE_NOT_SUPPORTED"
            -1 -> "SERVICE_DISCONNECTED"
            0 -> "OK"
            1 -> "USER_CANCELED"
            2 -> "SERVICE_UNAVAILABLE"
            3 -> "BILLING_UNAVAILABLE"
            4 -> "ITEM_UNAVAILABLE"
            5 -> "DEVELOPER_ERROR"
            6 -> ""
            7 -> "ITEM_ALREADY_OWNED"
            8 -> "ITEM_NOT_OWNED"
            else -> "Unknown"
        }
    }
}
