/*
 * A Color's packed value is an unsigned 64-bit number, and toLong and toULong keep its bits
 * unchanged. A value above Long.MAX_VALUE therefore travels as a negative long and comes back
 * intact.
 */
package de.bravivan.contract.messaging.reaction.view.model

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler

/**
 * Writes a Compose color as its packed 64-bit value.
 */
object ColorParceler : Parceler<Color> {
    override fun create(parcel: Parcel): Color = Color(parcel.readLong().toULong())

    override fun Color.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(value.toLong())
    }
}
