/*
 * Implementations get the whole loaded list, not just the last page.
 */
package de.bravivan.contract.paging.domain.strategy

/**
 * Derives the key of the next page from the items loaded so far; null asks for the first page.
 */
interface NextPageKeyStrategy<T> {
    operator fun invoke(loadedItems: List<T>): Long?
}
