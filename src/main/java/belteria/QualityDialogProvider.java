/*
 * Builds a QualityDialog from a MessageErrorMapper and a BundleProvider, both held as Providers
 * from construction onward. get resolves each Provider at call time and hands the results to
 * provideQualityDialog, which can also be called directly when both dependencies are already at
 * hand.
 */
package belteria;

import dagger.internal.Factory;
import dagger.internal.Provider;

import messaging.quality.error.MessageErrorMapper;

import bundle.BundleProvider;

public final class QualityDialogProvider implements Factory<QualityDialog> {
    private final Provider<MessageErrorMapper> dataProvider;
    private final Provider<BundleProvider> settingsProvider;

    public QualityDialogProvider(Provider<MessageErrorMapper> provider, Provider<BundleProvider> provider2) {
        this.dataProvider = provider;
        this.settingsProvider = provider2;
    }

    public static QualityDialogProvider create(Provider<MessageErrorMapper> provider, Provider<BundleProvider> provider2) {
        return new QualityDialogProvider(provider, provider2);
    }

    /**
     * Constructs a new QualityDialog on every call; nothing is cached here.
     */
    public static QualityDialog provideQualityDialog(MessageErrorMapper messageErrorMapper, BundleProvider bundleProvider) {
        return new QualityDialog(messageErrorMapper, bundleProvider);
    }

    /**
     * Resolves the mapper before the bundle provider, matching the constructor's parameter order.
     */
    @Override
    public QualityDialog get() {
        return provideQualityDialog(this.dataProvider.get(), this.settingsProvider.get());
    }
}
