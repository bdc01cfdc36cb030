package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calnotra.android.farsikeyboard.R

/** Asks the user to confirm, and reports OK or Cancel to its listener with its id. */
class ConfirmDialog : DialogFragment() {
    private var listener: DialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val id = requireArguments().getInt(ARG_ID)
        val message = requireArguments().getString(ARG_MESSAGE)
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.confirm_reset_dictionary)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onPositiveClick(id, message) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> listener?.onNegativeClick(id, message) }
            .create()
    }

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_MESSAGE = "message"

        fun newInstance(id: Int, message: String?, listener: DialogListener) = ConfirmDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_ID, id)
                putString(ARG_MESSAGE, message)
            }
            this.listener = listener
        }
    }
}
