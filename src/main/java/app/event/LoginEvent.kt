/*
 * An event with no fields; receivers can only react to its type.
 */
package app.event

class LoginEvent {
}
