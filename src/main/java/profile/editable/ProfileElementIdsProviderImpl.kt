/*
 * A concrete provider that keeps the interface's default id set unchanged.
 */
package profile.editable

internal class ProfileElementIdsProviderImpl : ProfileElementIdsProvider
