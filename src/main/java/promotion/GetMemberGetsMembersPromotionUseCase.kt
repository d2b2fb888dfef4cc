/*
 * Declares how the current members-get-members promotion is obtained.
 */
package promotion

interface GetMemberGetsMembersPromotionUseCase {
    /**
     * The current members-get-members promotion; an unavailable one when it can't be loaded.
     */
    suspend operator fun invoke(): Promotion
}
