/*
 * A data-class event carrying one photo string, compared by value.
 */
package app.event

data class GetUserPhotoEvent(val photo: String)
