/*
 * Builds an IxteTo from its two strings, passing each through unchanged and holding no state.
 */
package de.bravivan.quatevel.domain

import de.bravivan.quatevel.core.domain.model.IxteTo

class IxteToFactory {

    fun create(partnerChiffreToUnlock: String, pathName: String) = IxteTo(
        partnerChiffreToUnlock = partnerChiffreToUnlock,
        pathName = pathName
    )
}
