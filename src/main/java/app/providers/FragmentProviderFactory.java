/*
 * Exposes a static method that builds a FragmentProvider through FragmentProviderHolder.INSTANCE
 * from a LegalDocumentOpener and a FragmentManager.
 */
package app.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fragmentproviders.FragmentProvider;

import app.legaldocument.LegalDocumentOpener;

import androidx.fragment.app.FragmentManager;

public abstract class FragmentProviderFactory implements Factory<FragmentProvider> {

    /**
     * Both arguments go to create unchanged, and a null result throws NullPointerException.
     */
    public static FragmentProvider provideProvider(LegalDocumentOpener legalOpener, FragmentManager fm) {
        FragmentProvider provider = FragmentProviderHolder.INSTANCE.create(legalOpener, fm);
        return Preconditions.checkNotNull(provider);
    }
}
