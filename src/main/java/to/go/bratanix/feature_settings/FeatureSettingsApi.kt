/*
 * Wraps the injected API interface so each call subscribes on the io scheduler, keeping the
 * network work off the caller's thread; one instance lives per session scope.
 */
package to.go.bratanix.feature_settings

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import to.go.synetra.scope.SessionScope

/**
 * API class to wrap The apis into rx objects
 */
@SessionScope
class FeatureSettingsApi @Inject constructor(
  private val api: IFeatureSettingsAPI,
) {
  fun getFeatureSettings(): Single<FeatureSettingsInfo> =
    api.getFeatureSettings().subscribeOn(Schedulers.io())

  fun startFeatureTrial(): Single<StartFeatureTrialResponse> =
    api.startFeatureTrial(StartFeatureTrialRequest())
      .subscribeOn(Schedulers.io())

  /**
   * A null featureType sends a request whose feature field is null.
   */
  fun requestAdminForFeature(featureType: FeatureType?): Completable =
    api.requestAdminForFeature(
      RequestAdminForFeatureRequest(
        feature = featureType?.value,
      )
    ).subscribeOn(Schedulers.io())
}
