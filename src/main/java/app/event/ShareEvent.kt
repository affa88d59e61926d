/*
 * An event with no fields; receivers learn nothing beyond its type.
 */
package app.event

class ShareEvent {
}
