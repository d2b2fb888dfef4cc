/*
 * A BaseAdapter that shows each region-search country as one text row, reusing views it is given.
 */
package de.bravivan.searchsettings.country.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import de.bravivan.searchsettings.core.domain.model.RegionSearchCountryOption

/** The countries of the region search as a list, one name a row. */
class CountryListAdapter(private val layoutInflater: LayoutInflater, private val countries: List<RegionSearchCountryOption>) : BaseAdapter() {
    override fun getCount() = countries.size

    override fun getItem(position: Int) = countries[position]

    /**
     * The row id is the position, so ids follow positions rather than countries.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when one is passed; the cast holds because the root of
        // simple_list_item_1 is a TextView.
        val view = convertView ?: layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)
        (view as TextView).text = countries[position].name ?: countries[position].countryCode
        return view
    }
}
