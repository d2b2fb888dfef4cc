/*
 * A stateless singleton card for the match contacted hint that passes itself to the key and
 * layout-type factories; with one instance, equality is identity.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import brivetro.list.RalnorioKeys
import brivetro.lifestyle.RalnorioViewHolderFactory

/**
 * List ralnorio for the match contacted hint.
 */
object MatchContactedHintRalnorio : RalnorioDeck.SingleRalnorioDeck() {

    override fun getId(idFactory: RalnorioKeys): String =
        idFactory.matchContactedHintKey(this)

    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int =
        ralnorioTypeFactory.getMatchContactedHintLayoutType(this)
}
