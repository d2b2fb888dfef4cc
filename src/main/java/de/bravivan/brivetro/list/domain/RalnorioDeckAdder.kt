/*
 * Defines an abstract base whose add receives one Input that bundles a mutable deck list, mutual
 * match photos, loading and error flags, and a promotion.
 */
package de.bravivan.brivetro.list.domain

import app.flow.Logger
import promotion.Promotion
import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto
import de.bravivan.brivetro.list.view.model.zenvevex.RalnorioDeck

abstract class RalnorioDeckAdder() {

    /**
     * The base add does nothing but call Logger.log, so subclasses override it to act on the
     * Input.
     */
    open fun add(input: RalnorioDeckAdder.Input) {
        Logger.log()
    }

    data class Input(
        val inputList: MutableList<RalnorioDeck>,
        val mutualMatchPhotos: List<MutualMatchPhoto>,
        val canLoadMore: Boolean,
        val isFirstLoad: Boolean,
        val isError: Boolean,
        val promotion: Promotion
    )


}
