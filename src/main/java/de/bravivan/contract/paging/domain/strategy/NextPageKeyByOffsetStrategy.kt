/*
 * With 20 items loaded the key is 20; with none it is 0, never null.
 */
package de.bravivan.contract.paging.domain.strategy

/**
 * The next page starts after the items already loaded, so the key is their count.
 */
class NextPageKeyByOffsetStrategy<T> : NextPageKeyStrategy<T> {
    override fun invoke(loadedItems: List<T>): Long = loadedItems.size.toLong()
}
