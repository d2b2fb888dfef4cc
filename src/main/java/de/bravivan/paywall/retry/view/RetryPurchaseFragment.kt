package de.bravivan.paywall.retry.view

import androidx.fragment.app.Fragment

/**
 * The retry-purchase screen's fragment, as its binder (`retry.RetryPurchaseBinder`) names it. No
 * view model implementation, layout or route for it is in the tree.
 */
class RetryPurchaseFragment : Fragment()
