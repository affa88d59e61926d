/*
 * A data-class event holding one result string, compared by value.
 */
package app.event

data class ShareResultEvent(val result: String)
