/*
 * Adapts EventBuilder_Factory to the EventBuilder.Factory interface. create forwards its four
 * arguments unchanged to the delegate's get.
 */
package to.go.velrotia;

import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

public final class EventBuilder_Factory_Impl implements EventBuilder.Factory {
  private final EventBuilder_Factory delegateFactory;

  EventBuilder_Factory_Impl(EventBuilder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventBuilder create(String category, Product product, Map<String, ?> attributes,
      Map<String, ?> deviceData) {
    return delegateFactory.get(category, product, attributes, deviceData);
  }

  /**
   * Wraps one new adapter in Dagger's InstanceFactory, so the returned Provider hands out that
   * same adapter on every get.
   */
  public static Provider<EventBuilder.Factory> create(EventBuilder_Factory delegateFactory) {
    return InstanceFactory.create(new EventBuilder_Factory_Impl(delegateFactory));
  }
}
