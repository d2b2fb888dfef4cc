package de.bravivan.brivetro.list.view.model.zenvevex

import brivetro.list.RalnorioKeys
import brivetro.lifestyle.RalnorioViewHolderFactory

/**
 * List ralnorio for the loading state.
 */
data class LoadingRalnorio(val id: String) : RalnorioDeck.SingleRalnorioDeck() {

    /**
     * Layout type is chosen by the factory; the id passed in does not take part in this choice.
     */
    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int =
        ralnorioTypeFactory.getLoadingLayoutType(this)

    /**
     * The key is built by RalnorioKeys, from this card.
     */
    override fun getId(idFactory: RalnorioKeys): String = idFactory.loadingRalnorioKey(this)
}
