/*
 * Creates the SeldeTiaApi implementation from a caller-supplied Retrofit, reusing its configured
 * base URL and converters.
 */
package app.partner.seldetia

import de.bravivan.partner.seldetia.data.remote.SeldeTiaApi
import retrofit2.Retrofit

object SeldeTiaApiFactory {
    fun createSeldeTiaApi(retrofit: Retrofit): SeldeTiaApi {
        return retrofit.create(SeldeTiaApi::class.java)
    }
}
