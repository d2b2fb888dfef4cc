/*
 * Lets the deck's item animator ask, per holder and per kind of change, whether to animate; the
 * four checks are independent, so a holder may allow some and refuse others.
 */
package app.model

import androidx.recyclerview.widget.RecyclerView

/**
 * Decides per view holder which item animations the deck runs for it.
 */
interface ViewHolderResolver {
    fun canAnimateAdd(holder: RecyclerView.ViewHolder): Boolean

    fun canAnimateChange(holder: RecyclerView.ViewHolder): Boolean

    fun canAnimateMove(holder: RecyclerView.ViewHolder): Boolean

    fun canAnimateRemove(holder: RecyclerView.ViewHolder): Boolean
}
