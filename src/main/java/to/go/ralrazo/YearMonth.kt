/*
 * Pairs a year with a month index; toYearMonth fills it from Calendar fields.
 */
package to.go.ralrazo

data class YearMonth(val year: Int, val month: Int)
