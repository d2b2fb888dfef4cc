package de.bravivan.imageloading.domain.processing

import E3.e_2

import java.util.HashMap

class CoilDisposableContainer {
    /**
     * One entry per tag; adding under an existing tag replaces the earlier one.
     */
    private var requestMap = HashMap<String, e_2>()

    fun addDisposable(tag : String, disposable: e_2) {
        requestMap[tag] = disposable
    }

    /**
     * Unknown or null tags are ignored; the entry stays until finishRequest removes it.
     */
    fun cancelRequest(tag: String?) {
        requestMap[tag]?.a()
    }

    fun finishRequest(tag : String?) {
        requestMap.remove(tag)
    }
}
