/*
 * Builds the BillingProcess that runs a purchase for a given Activity.
 */
package paywall.purchaseprocess

import android.app.Activity

interface BillingProcessFactory {
    fun createBillingProcess(activity: Activity): BillingProcess
}
