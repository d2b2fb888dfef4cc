/*
 * Keeps an in-memory, insertion-ordered set of chiffres; add returns false for a duplicate, and
 * toList copies the current order.
 */
package de.bravivan.brivetro.list.domain.usecase

class ChiffresToRemoveUseCase {
    private val chiffresToRemove = LinkedHashSet<String>()
    fun add(chiffre: String): Boolean = chiffresToRemove.add(chiffre)
    fun clear() = chiffresToRemove.clear()
    fun contains(chiffre: String): Boolean = chiffresToRemove.contains(chiffre)
    fun toList(): List<String> = chiffresToRemove.toList()
}
