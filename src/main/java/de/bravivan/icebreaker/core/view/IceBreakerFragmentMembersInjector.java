/*
 * Fills the dependencies of an IceBreakerFragment: each of the nine static setters writes one
 * field of the instance directly, with no null check and no required order, so those fields must
 * be reachable from this package. They cover dialogs, error handling, events, translation, image
 * loading and view-model creation.
 */
package de.bravivan.icebreaker.core.view;

import compose.dialog.DialogBuilderFactory;

import app.zenvelin.EventEngine;
import app.messaging.error.MessageErrorEventHandler;
import app.translation.factory.IceBreakerErrorDialogFactory;
import translation.TranslationDialogFactory;
import translation.TranslatorFactory;

import de.bravivan.contract.translation.domain.Translator;
import de.bravivan.imageloading.domain.ImageFromDataLoader;

public final class IceBreakerFragmentMembersInjector {
    public static void injectTranslationDialogFactory(IceBreakerFragment instance,
            TranslationDialogFactory translationDialogFactory) {
        instance.translationDialogFactory = translationDialogFactory;
    }

    public static void injectDialogBuilderFactory(IceBreakerFragment instance,
            DialogBuilderFactory dialogBuilderFactory) {
        instance.dialogBuilderFactory = dialogBuilderFactory;
    }

    public static void injectEventEngine(IceBreakerFragment instance, EventEngine eventEngine) {
        instance.eventEngine = eventEngine;
    }

    public static void injectMessageErrorEventHandler(IceBreakerFragment instance,
            MessageErrorEventHandler messageErrorEventHandler) {
        instance.messageErrorEventHandler = messageErrorEventHandler;
    }

    public static void injectIceBreakerErrorDialogFactory(IceBreakerFragment instance,
            IceBreakerErrorDialogFactory iceBreakerErrorDialogFactory) {
        instance.iceBreakerErrorDialogFactory = iceBreakerErrorDialogFactory;
    }

    /**
     * The fragment gets both a TranslatorFactory and a ready Translator through separate setters;
     * setting one does not set the other.
     */
    public static void injectTranslatorFactory(IceBreakerFragment instance,
            TranslatorFactory translatorFactory) {
        instance.translatorFactory = translatorFactory;
    }

    public static void injectImageFromDataLoader(IceBreakerFragment instance,
            ImageFromDataLoader imageFromDataLoader) {
        instance.imageFromDataLoader = imageFromDataLoader;
    }

    public static void injectTranslator(IceBreakerFragment instance, Translator translator) {
        instance.translator = translator;
    }

    /**
     * The IceBreakerViewModel.Factory stored here is the interface whose create takes a partner id
     * and an icebreaker id.
     */
    public static void injectFactory(IceBreakerFragment instance,
            IceBreakerViewModel.Factory factory) {
        instance.factory = factory;
    }
}
