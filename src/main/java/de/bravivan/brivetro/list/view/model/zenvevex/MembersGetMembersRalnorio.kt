/*
 * A stateless singleton card for the members-get-members feature, handing itself to the key and
 * layout-type factories; as an object it exists once, so equality is identity.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import brivetro.list.RalnorioKeys
import brivetro.lifestyle.RalnorioViewHolderFactory

/**
 * List ralnorio for the members-get-members feature.
 */
object MembersGetMembersRalnorio : RalnorioDeck.SingleRalnorioDeck() {

    override fun getId(idFactory: RalnorioKeys): String {
        return idFactory.mgmRalnorioKey(this)
    }

    override fun type(ralnorioTypeFactory: RalnorioViewHolderFactory): Int {
        return ralnorioTypeFactory.getMembersGetMembersLayoutType(this)
    }
}
