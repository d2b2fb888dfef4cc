/*
 * Abstracts a suspending lookup of whether registration by phone is enabled.
 */
package de.bravivan.expstudy.study.regbyphone.domain.repository

interface RegistrationByPhoneEnabledRepository {
    suspend fun isRegistrationByPhoneEnabled(): Boolean
}
