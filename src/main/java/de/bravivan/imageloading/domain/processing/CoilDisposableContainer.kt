/*
 * Tracks Coil requests by tag so they can be disposed later. A tag keeps only its latest
 * Disposable, and finishRequest forgets the entry without disposing it.
 */
package de.bravivan.imageloading.domain.processing

import coil.request.Disposable

import java.util.HashMap

class CoilDisposableContainer {
    private var requestMap = HashMap<String?, Disposable>()

    fun addDisposable(tag : String, disposable: Disposable) {
        requestMap[tag] = disposable
    }

    fun cancelRequest(tag: String?) {
        requestMap[tag]?.dispose()
    }

    fun finishRequest(tag : String?) {
        requestMap.remove(tag)
    }
}
