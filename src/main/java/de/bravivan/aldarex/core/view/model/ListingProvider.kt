/*
 * Gives observers a LiveData stream of the current listing, typed by T.
 */
package de.bravivan.aldarex.core.view.model

import androidx.lifecycle.LiveData
import listing.BaseProfileFragment

interface ListingProvider<T> {
    val listing: LiveData<BaseProfileFragment<T>>
}
