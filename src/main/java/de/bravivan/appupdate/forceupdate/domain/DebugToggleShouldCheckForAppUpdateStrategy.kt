/*
 * Strategy that always allows an app update check, with no throttling.
 */
package de.bravivan.appupdate.forceupdate.domain

class DebugToggleShouldCheckForAppUpdateStrategy : ShouldCheckForAppUpdateStrategy {
    override suspend operator fun invoke(): Boolean {
        return true
    }
}
