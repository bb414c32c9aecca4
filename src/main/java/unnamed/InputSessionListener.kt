/*
 * Callback contract for an input session, covering monitoring state, focus loss, commits,
 * extracted text, selection and candidate ranges, and cursor anchor changes.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText

interface InputSessionListener {
    fun isMonitoring(): Boolean

    fun onFocusLost()

    fun onCommit()

    fun onExtractedTextChanged(token: Int, text: ExtractedText)

    fun onSelectionChanged(selectionStart: Int, selectionEnd: Int, candidatesStart: Int, candidatesEnd: Int)

    fun onCursorAnchorInfoChanged(cursorAnchorInfo: CursorAnchorInfo)
}
