/*
 * Contract for deciding whether an app update check should run now.
 */
package de.bravivan.appupdate.forceupdate.domain

interface ShouldCheckForAppUpdateStrategy {
    suspend operator fun invoke(): Boolean
}
