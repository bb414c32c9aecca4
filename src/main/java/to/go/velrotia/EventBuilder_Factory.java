/*
 * Builds EventBuilder objects by merging values the caller passes at build time with values from
 * the Dagger graph. It does not implement Factory, because get needs four runtime arguments:
 * category, product, attributes and device data. The app version, OS version and
 * FirebaseInstanceId come from providers resolved on each get call. newInstance passes all seven
 * values to the EventBuilder constructor, with the runtime ones first.
 */
package to.go.velrotia;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.Map;

import javax.inject.Provider;

public final class EventBuilder_Factory {
  private final Provider<String> appVersionProvider;

  private final Provider<String> osVersionProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceProvider;

  public EventBuilder_Factory(Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<FirebaseInstanceId> firebaseInstanceProvider) {
    this.appVersionProvider = appVersionProvider;
    this.osVersionProvider = osVersionProvider;
    this.firebaseInstanceProvider = firebaseInstanceProvider;
  }

  public EventBuilder get(String category, Product product, Map<String, ?> attributes,
      Map<String, ?> deviceData) {
    // appVersion and osVersion are both Strings and sit side by side, so their order here must
    // match the constructor's; a swap would still compile.
    return newInstance(category, product, attributes, deviceData, appVersionProvider.get(), osVersionProvider.get(), firebaseInstanceProvider.get());
  }

  public static EventBuilder_Factory create(Provider<String> appVersionProvider,
      Provider<String> osVersionProvider, Provider<FirebaseInstanceId> firebaseInstanceProvider) {
    return new EventBuilder_Factory(appVersionProvider, osVersionProvider, firebaseInstanceProvider);
  }

  public static EventBuilder newInstance(String category, Product product,
      Map<String, ?> attributes, Map<String, ?> deviceData, String appVersion, String osVersion,
      FirebaseInstanceId firebaseInstance) {
    return new EventBuilder(category, product, attributes, deviceData, appVersion, osVersion, firebaseInstance);
  }
}
