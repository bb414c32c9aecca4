/*
 * Holds a draft message's identifiers, thread and references, recipients, subject, body, file
 * list, tracking flags, flow id and sender as data, with each property bound to a JSON key through
 * Gson's SerializedName.
 */
package to.go.alvalix

import com.google.gson.annotations.SerializedName
import to.go.ixvatra.poko.Address

/**
 * Property pmid is written under the key pmhid, so renaming it keeps the JSON the same; every
 * other key equals its property name.
 */
data class UpsertDraftRequest(
  @SerializedName("crid")
  val crid: String,
  @SerializedName("rmhid")
  val rmhid: String?,
  @SerializedName("pmhid")
  val pmid: String?,
  @SerializedName("mhid")
  val mhid: String?,
  @SerializedName("mid")
  val mid: String?,
  @SerializedName("thread_id")
  val thread_id: Long?,
  @SerializedName("refs")
  val refs: List<String>,
  @SerializedName("subject")
  val subject: String?,
  @SerializedName("to")
  val to: List<to.go.ixvatra.poko.Address>,
  @SerializedName("cc")
  val cc: List<to.go.ixvatra.poko.Address>,
  @SerializedName("bcc")
  val bcc: List<to.go.ixvatra.poko.Address>,
  @SerializedName("body")
  val body: String?,
  @SerializedName("files")
  val files: List<String>,
  @SerializedName("tracked")
  val tracked: Boolean,
  @SerializedName("ctid")
  val ctid: Long,
  @SerializedName("flowId")
  val flowId: String,
  @SerializedName("sender")
  val sender: Address?
)
