/*
 * Supplies the graph resource id that the entry navigator inflates.
 */
package app.syvalio.navigation

interface SyvaLioEntryGraphProvider {
    fun getGraphId(): Int
}
