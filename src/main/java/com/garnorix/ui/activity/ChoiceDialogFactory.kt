/*
 * Creates a new BackHomeDialog on each call, so it can serve as a lazy initializer.
 */
package com.garnorix.ui.activity

import app.dialog.BackHomeDialog

object ChoiceDialogFactory : () -> BackHomeDialog {

    override fun invoke() = BackHomeDialog()

}
