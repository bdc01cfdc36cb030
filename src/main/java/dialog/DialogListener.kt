package dialog

/** Told which button of a ConfirmDialog was pressed, with the dialog's id and message. */
interface DialogListener {
    fun onPositiveClick(id: Int, message: String?)
    fun onNegativeClick(id: Int, message: String?)
}
