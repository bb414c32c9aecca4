/*
 * Adds an optional RecurUpdate to the BaseEventRequest fields used by the event update call.
 */
package to.go.ralrazo

import com.google.gson.annotations.SerializedName

class UpdateEventRequest : BaseEventRequest() {
    @SerializedName("recurUpdate")
    var recurUpdate: RecurUpdate? = null
}
