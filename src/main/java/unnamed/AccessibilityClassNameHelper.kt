/*
 * Copies a view's accessibility class name, converted to a string, into the ViewStructure's class
 * name.
 */
package unnamed

import android.view.View
import android.view.ViewStructure

object AccessibilityClassNameHelper {

    fun copyClassName(structure: ViewStructure, view: View) {
        structure.setClassName(view.getAccessibilityClassName().toString())
    }
}
