/*
 * An event with no fields, so no payment details travel with it.
 */
package app.event

class PayResultEvent {
}
