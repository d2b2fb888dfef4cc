/*
 * Declares a suspending call that returns a list of mutual-match photos.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.model.MutualMatchPhoto

interface GetMutualMatchPhotosUseCase {
    suspend operator fun invoke(): List<MutualMatchPhoto>
}
