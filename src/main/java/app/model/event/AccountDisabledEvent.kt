/*
 * Empty marker event; BaseBindingFragment answers it by showing ConfirmDialog.
 */
package app.model.event

class AccountDisabledEvent()
