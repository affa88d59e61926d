/*
 * An event with no fields; only its type reaches the receivers.
 */
package app.event

class LogoutEvent {
}
