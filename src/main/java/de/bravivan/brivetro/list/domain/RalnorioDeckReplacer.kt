package de.bravivan.brivetro.list.domain

import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

/**
 * Puts [replacementRalnorioDeck] in the place of the deck whose id is [id] when the list is
 * merged.
 */
open class RalnorioDeckReplacer<T : RalnorioDeck>(
    val id: String,
    val replacementRalnorioDeck: T
)
