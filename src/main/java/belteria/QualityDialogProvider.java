package belteria;

import E9.e_2;
import E9.i_2;

import messageerror.MessageErrorMapper;

import bundle.BundleProvider;

/**
 * Supplies a new QualityDialog on each get; both dependencies are fetched from their providers per
 * call, in constructor order.
 */
public final class QualityDialogProvider implements e_2<QualityDialog> {
    private final i_2<MessageErrorMapper> dataProvider;
    private final i_2<BundleProvider> settingsProvider;

    public QualityDialogProvider(i_2<MessageErrorMapper> provider, i_2<BundleProvider> provider2) {
        this.dataProvider = provider;
        this.settingsProvider = provider2;
    }

    public static QualityDialogProvider create(i_2<MessageErrorMapper> provider, i_2<BundleProvider> provider2) {
        return new QualityDialogProvider(provider, provider2);
    }

    /**
     * Argument order must match the QualityDialog constructor.
     */
    public static QualityDialog provideQualityDialog(MessageErrorMapper messageErrorMapper, BundleProvider bundleProvider) {
        return new QualityDialog(messageErrorMapper, bundleProvider);
    }

    @Override
    public QualityDialog get() {
        return provideQualityDialog(this.dataProvider.get(), this.settingsProvider.get());
    }
}
