/*
 * Relies on list order, because the key is whatever timestamp comes last: items stamped 300, 200,
 * 100 give key 100.
 */
package de.bravivan.contract.paging.domain.strategy

import de.bravivan.contract.paging.domain.model.TimestampKeyed

/**
 * The next page continues from the timestamp of the last loaded item; with nothing loaded the key
 * is null, which asks for the first page.
 */
class NextPageKeyByTimestampStrategy<T : TimestampKeyed> : NextPageKeyStrategy<T> {
    override fun invoke(loadedItems: List<T>): Long? = loadedItems.lastOrNull()?.timestamp
}
