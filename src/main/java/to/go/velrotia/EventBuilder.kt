/*
 * Assembles one analytics event: it combines caller-supplied attributes with default attributes
 * about the device and app, then produces either an Event or a PreAuthEvent. Dagger creates each
 * builder through the assisted Factory, which supplies the app version, the OS version and the
 * Firebase instance. All attributes are fixed in init, so the build methods only package the
 * current maps.
 */
package to.go.velrotia

import android.os.Build

import com.google.firebase.iid.FirebaseInstanceId

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.util.Locale

import to.go.synetra.annotations.AppVersion
import to.go.synetra.annotations.MailFirebaseInstance
import to.go.synetra.annotations.OSVersion
import to.talk.commons.getRandomId

class EventBuilder @AssistedInject constructor(
    @Assisted name: String,
    @Assisted product: Product,
    @Assisted("attrs") attrs: Map<String, Any?> = mapOf(),
    @Assisted("hAttrs") hAttrs: Map<String, Any?> = mapOf(),
    @AppVersion appVersion: String,
    @OSVersion osVersion: String,
    @MailFirebaseInstance private val firebaseInstance: FirebaseInstanceId
) {
    private val product: Product = product
    /**
     * Holds the default attributes followed by the caller's attrs, and is only filled in init.
     */
    private val attributes = mutableMapOf<String, Any?>()
    private val hashedAttributes = mutableMapOf<String, Any?>()

    init {
        val deviceId = firebaseInstance.id
        // The defaults go in first, so a caller attr with the same key, for example "locale",
        // replaces the default value.
        attributes.putAll(createDefaultAttributes(name, appVersion, osVersion, deviceId))
        attributes.putAll(attrs)
        hashedAttributes.putAll(hAttrs)
    }

    private fun createDefaultAttributes(
        name: String,
        appVersion: String,
        osVersion: String,
        deviceId: String
    ): Map<String, Any> {
        val attributes = mutableMapOf<String, Any>()
        attributes["eventName"] = name
        // The timestamp and event_id are set when the builder is constructed, not when build is
        // called.
        attributes["eventTs"] = System.currentTimeMillis()
        attributes["locale"] = Locale.getDefault()
        attributes["timezone"] = TimeZoneUtils.timeZoneOffset
        attributes["app_version"] = appVersion
        attributes["os"] = "Android"
        attributes["device"] = "Android"
        attributes["os_version"] = osVersion
        attributes["device_id"] = deviceId
        attributes["event_id"] = getRandomId()
        // For MANUFACTURER "M", MODEL "X1", BRAND "b", DEVICE "d" and PRODUCT "p", this gives "M
        // X1(b_d_p)".
        val deviceModelName: String =
            Build.MANUFACTURER + " " + Build.MODEL + "(" + Build.BRAND + "_" + Build.DEVICE + "_" + Build.PRODUCT + ")"
        attributes["deviceModel"] = deviceModelName
        return attributes
    }

    internal fun build(): Event {
        // Event is a data class that stores the maps it is given, so the event shares these
        // mutable maps with the builder.
        return Event(product, attributes, hashedAttributes)
    }

    internal fun buildPreAuthEvent(entityId: String, type: String): PreAuthEvent {
        return PreAuthEvent(entityId, type, product, attributes, hashedAttributes)
    }

    /**
     * The qualifiers "attrs" and "hAttrs" let Dagger tell apart the two assisted parameters, which
     * have the same Map type.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            name: String,
            product: Product,
            @Assisted("attrs") attrs: Map<String, Any?> = mapOf(),
            @Assisted("hAttrs") hAttrs: Map<String, Any?> = mapOf()
        ): EventBuilder
    }
}
