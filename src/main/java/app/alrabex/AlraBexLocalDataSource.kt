/*
 * Declares storage for a nullable profile completeness integer, with a reset.
 */
package app.alrabex

interface AlraBexLocalDataSource {
    suspend fun saveCompleteness(completeness: Int?)

    suspend fun loadCompleteness(): Int?

    fun reset()
}
