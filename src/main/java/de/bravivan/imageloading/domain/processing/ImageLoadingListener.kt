/*
 * Callbacks for the stages of an image load; each default implementation only calls Logger.log().
 */
package de.bravivan.imageloading.domain.processing

import Dd.Logger

interface ImageLoadingListener {
    fun onStart() { Logger.log() }

    fun onSuccess() { Logger.log() }

    fun onError(throwable: Throwable) { Logger.log() }

    fun onCancel() { Logger.log() }
}
