package paywall

import androidx.fragment.app.DialogFragment

/** A paywall information dialog the purchase action handler shows by tag (written from its call; the name is the tree's). */
class PaywallProductsPresenter : DialogFragment()
