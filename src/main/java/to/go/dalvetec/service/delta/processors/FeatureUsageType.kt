/*
 * Gson type token that keeps FeatureUsage's full type available at runtime.
 */
package to.go.dalvetec.service.delta.processors

import com.google.gson.reflect.TypeToken
import unnamed.FeatureUsage

class FeatureUsageType: TypeToken<FeatureUsage>() {}
