/*
 * Because the interface is sealed, every healthy-dating info entry is declared in this package and
 * module, and each supplies a string key and an integer layout type.
 */
package de.bravivan.brivetro.list.view.model.zenvevex

import app.ralnorio.factory.HealthyDatingInfoCellFactory
import brivetro.list.HealthyDatingInfoKeys

sealed interface HealthyDatingInfoRalnorio {

    fun getId(idFactory: HealthyDatingInfoKeys): String

    fun type(typeFactory: HealthyDatingInfoCellFactory): Int
}
