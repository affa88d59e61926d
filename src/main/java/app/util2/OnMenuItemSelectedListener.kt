/*
 * Callback for MenuPopup that receives the chosen item number, 1 to 4.
 */
package app.util2

interface OnMenuItemSelectedListener {
    fun onItemSelected(position: Int)
}
