/*
 * Holds a page count starting at 0 and a page registry that starts null.
 */
package unnamed

class PageTable {
    var pageCount: Int = 0

    var pages: Registry<Page, Unit>? = null
}
