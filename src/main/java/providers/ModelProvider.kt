/*
 * Returns a new UriSchemeResolver on each call.
 */
package providers

import draratia.UriSchemeResolver

class ModelProvider {
    fun provideModel(): UriSchemeResolver {
        return UriSchemeResolver()
    }
}
