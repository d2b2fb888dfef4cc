/*
 * Implementers receive each SortOptionsUiEffect together with a fragment, so they can act from
 * that fragment.
 */
package sortoptions

import androidx.fragment.app.Fragment
import app.sortingoptions.contract.SortOptionsContract.SortOptionsUiEffect

/**
 * Handles what the sort options dialog can't do itself: the offers behind locked options.
 */
interface SortOptionsCallback {
    fun onSortOptionsEffect(fragment: Fragment, effect: SortOptionsUiEffect)
}
