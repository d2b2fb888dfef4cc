/*
 * Declares a suspending lookup of a string list by key and locale that returns its result wrapped
 * in an Outcome.
 */
package api

import result.Outcome

interface StringListFetcher {
    suspend fun fetchStrings(key: String, locale: String, forceRefresh: Boolean): Outcome<List<String>>
}
