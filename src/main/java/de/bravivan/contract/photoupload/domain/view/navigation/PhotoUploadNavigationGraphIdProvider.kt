package de.bravivan.contract.photoupload.domain.view.navigation

interface PhotoUploadNavigationGraphIdProvider {
    fun getGraphId(): Int
}
