/*
 * Supplies SendCompatibilityCheckItemFeedbackUseCase instances to Dagger, pulling a JsonSerializer
 * and a TrackEventUseCase from stored providers at request time. Both create overloads end in the
 * same constructor, but the javax.inject overload first adapts each provider with
 * Providers.asDaggerProvider. newInstance takes ready-made dependencies and calls the constructor
 * directly.
 */
package de.bravivan.compatibilitycheck.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import serialization.JsonSerializer;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class SendCompatibilityCheckItemFeedbackUseCase_Factory implements Factory<SendCompatibilityCheckItemFeedbackUseCase> {
  private final Provider<JsonSerializer> jsonSerializerProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  public SendCompatibilityCheckItemFeedbackUseCase_Factory(
      Provider<JsonSerializer> jsonSerializerProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public SendCompatibilityCheckItemFeedbackUseCase get() {
    // The providers are queried in constructor-argument order, serializer first. A fresh use case
    // is built on every call, even when the providers themselves return cached objects.
    return new SendCompatibilityCheckItemFeedbackUseCase(
        jsonSerializerProvider.get(), trackEventProvider.get());
  }

  public static SendCompatibilityCheckItemFeedbackUseCase_Factory create(
      javax.inject.Provider<JsonSerializer> jsonSerializerProvider,
      javax.inject.Provider<TrackEventUseCase> trackEventProvider) {
    // Wrapping lets javax.inject providers fill the dagger.internal.Provider fields without
    // changing the constructor signature.
    return new SendCompatibilityCheckItemFeedbackUseCase_Factory(
        Providers.asDaggerProvider(jsonSerializerProvider), Providers.asDaggerProvider(trackEventProvider));
  }

  public static SendCompatibilityCheckItemFeedbackUseCase_Factory create(
      Provider<JsonSerializer> jsonSerializerProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    return new SendCompatibilityCheckItemFeedbackUseCase_Factory(jsonSerializerProvider, trackEventProvider);
  }

  public static SendCompatibilityCheckItemFeedbackUseCase newInstance(JsonSerializer jsonSerializer,
      TrackEventUseCase trackEvent) {
    return new SendCompatibilityCheckItemFeedbackUseCase(jsonSerializer, trackEvent);
  }
}
