/*
 * Gson maps the filesLink JSON array into a list of FileLink.
 */
package to.go.zendezo.poko

import com.google.gson.annotations.SerializedName

data class DownloadFileResponse(
        @SerializedName("filesLink") val filesLink: List<FileLink>
)
