/*
 * Builds a reusable dialog fragment in one of two modes, chosen only by what its arguments hold.
 * newInstance stores a layout and a confirm-button id, so onCreateView inflates that layout and
 * onViewCreated wires just that button. create stores text, labels, icon and flags, so the
 * fragment inflates DialogBinding and onViewCreated shows or hides each part from them. In both
 * modes a confirm click calls the optional GenericDialogListener and then dismisses; the handlers
 * read the listener field only when clicked, so setListener may come after show.
 */
package app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

import app.binding.DialogBinding

import com.makane.asianrest.R

@Suppress("MemberVisibilityCanBePrivate")
class GenericDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "GenericDialogFragment"

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MSG = "ARG_MSG"
        private const val ARG_BTN_POSITIVE = "ARG_BTN_POSITIVE"
        private const val ARG_BTN_NEGATIVE = "ARG_BTN_NEGATIVE"
        private const val ARG_IC = "ARG_IC"
        private const val ARG_BTN_AS_SINGLE_COLUMN = "ARG_BTN_AS_SINGLE_COLUMN"
        private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"
        private const val ARG_LAYOUT = "ARG_LAYOUT"
        private const val ARG_BTN_CONFIRM = "ARG_BTN_CONFIRM"

        /**
         * A dialog showing the given layout, whose view confirmButton confirms and dismisses it.
         */
        fun newInstance(@LayoutRes layout: Int, @IdRes confirmButton: Int) =
            GenericDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_LAYOUT, layout)
                    putInt(ARG_BTN_CONFIRM, confirmButton)
                }
            }

        /**
         * Null resource arguments are stored as -1, which onViewCreated reads as "hide this view";
         * a null title or message is not stored at all, so getString later returns null and hides
         * that text. Null flags fall back to false.
         */
        fun create(
            title: String? = null,
            message: String? = null,
            @StringRes positive: Int? = null,
            @StringRes negative: Int? = null,
            @DrawableRes icon: Int? = null,
            asSingleColumn: Boolean? = false,
            cancelable: Boolean? = false
        ) =
            GenericDialogFragment().apply {
                arguments = Bundle().apply {
                    title?.let { putString(ARG_TITLE, title) }
                    message?.let { putString(ARG_MSG, message) }
                    // Example: create(positive = R.string.x) stores R.string.x under
                    // ARG_BTN_POSITIVE and -1 under ARG_BTN_NEGATIVE and ARG_IC, so only the
                    // positive button shows and there is no icon.
                    putInt(ARG_IC, icon ?: -1)
                    putInt(ARG_BTN_POSITIVE, positive ?: -1)
                    putInt(ARG_BTN_NEGATIVE, negative ?: -1)
                    putBoolean(ARG_BTN_AS_SINGLE_COLUMN, asSingleColumn ?: false)
                    putBoolean(ARG_IS_CANCELABLE, cancelable ?: false)
                }
            }
    }

    /**
     * Inflated only in create mode; in newInstance mode it stays uninitialized, so every use of it
     * must come after the early return in onViewCreated.
     */
    private lateinit var viewBinding: DialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is never cancelable by back press or outside touch; the cancelable
        // argument is handed only to the binding and does not change this.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dialog)
    }

    fun setListener(listener: GenericDialogListener) {
        this.listener = listener
    }

    /**
     * Runs onConfirm on the confirm button; cancelling does nothing.
     */
    fun setListener(confirm: () -> Unit) {
        setListener(object : GenericDialogListener {
            override fun onConfirm() = confirm()
            override fun onCancel() {}
        })
    }

    /**
     * Null until setListener is called; clicks then still dismiss, just with no callback. It is
     * not kept in the arguments bundle.
     */
    private var listener: GenericDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing ARG_LAYOUT reads as 0, which is how create-mode dialogs reach the
        // DialogBinding path.
        val layout = arguments?.getInt(ARG_LAYOUT) ?: 0
        if (layout != 0) return inflater.inflate(layout, container, false)
        viewBinding = DialogBinding.inflate(inflater, container, false)
        return viewBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In custom-layout mode a nonzero confirm id wires only that view, and the return skips
        // all binding setup, which would throw because viewBinding was never inflated. If the
        // layout lacks that view, nothing is wired but the return still happens.
        arguments?.getInt(ARG_BTN_CONFIRM)?.takeIf { it != 0 }?.let { buttonId ->
            view.findViewById<View>(buttonId)?.setOnClickListener {
                listener?.onConfirm()
                // dismissAllowingStateLoss lets the click dismiss even after the host state was
                // saved, where dismiss would throw.
                this.dismissAllowingStateLoss()
            }
            return
        }

        //if dialog is going to be explicitly single column non ( 50?%-50?% ) width like style
        val withSingleColumn = arguments?.getBoolean(ARG_BTN_AS_SINGLE_COLUMN)

        //show the title if one was passed, otherwise hide it
        arguments?.let { args ->
            args.getString(ARG_TITLE)?.let {
                viewBinding.txtTitle.visibility = View.VISIBLE
                viewBinding.txtTitle.text = it
            }
        } ?: run {
            // Reached both when arguments is null and when no title was stored, because the inner
            // let then yields null; a present title makes the block yield Unit and skips this.
            viewBinding.txtTitle.visibility = View.GONE
        }

        arguments?.let { args ->
            args.getString(ARG_MSG)?.let {
                viewBinding.txtMessage.visibility = View.VISIBLE
                viewBinding.txtMessage.text = it
            }
        } ?: run {
            // Same rule as the title: no message, or no arguments, hides it.
            viewBinding.txtMessage.visibility = View.GONE
        }

        // Both the row and the single-column button get the same label so either can be shown;
        // withSingleColumn picks the visible one, and null counts as false. Example: a label with
        // asSingleColumn true shows btnPositiveColumn and hides btnPositive.
        arguments?.let { args ->
            args.getInt(ARG_BTN_POSITIVE).let { posId ->
                if (posId == -1) {
                    viewBinding.btnPositive.visibility = View.GONE
                    viewBinding.btnPositiveColumn.visibility = View.GONE
                } else {
                    //get passed column as single column
                    if (withSingleColumn == true) {
                        viewBinding.btnPositiveColumn.visibility = View.VISIBLE
                        viewBinding.btnPositive.visibility = View.GONE
                    } else {
                        viewBinding.btnPositiveColumn.visibility = View.GONE
                        viewBinding.btnPositive.visibility = View.VISIBLE
                    }
                    viewBinding.btnPositive.setText(posId)
                    viewBinding.btnPositiveColumn.setText(posId)
                }
            }
        }

        arguments?.let { args ->
            args.getInt(ARG_BTN_NEGATIVE).let { negId ->
                if (negId == -1) {
                    viewBinding.btnNegative.visibility = View.GONE
                    viewBinding.btnNegativeColumn.visibility = View.GONE
                } else {
                    //get passed column as single column
                    if (withSingleColumn == true) {
                        viewBinding.btnNegativeColumn.visibility = View.VISIBLE
                        viewBinding.btnNegative.visibility = View.GONE
                    } else {
                        viewBinding.btnNegativeColumn.visibility = View.GONE
                        viewBinding.btnNegative.visibility = View.VISIBLE
                    }
                    viewBinding.btnNegative.setText(negId)
                    viewBinding.btnNegativeColumn.setText(negId)
                }
            }
        }

        // A stored -1 hides the icon; any other value is loaded as a drawable resource.
        arguments?.let { args ->
            args.getInt(ARG_IC).let { iconId ->
                if (iconId == -1) {
                    viewBinding.imgIcon.visibility = View.GONE
                } else {
                    viewBinding.imgIcon.visibility = View.VISIBLE
                    viewBinding.imgIcon.setImageResource(iconId)
                }
            }
        }

        // Sets a binding variable, not the fragment's isCancelable, which onCreate left false.
        arguments?.let { args ->
            args.getBoolean(ARG_IS_CANCELABLE).let { cancelable ->
                viewBinding.isCancelable = cancelable
            }
        }

        // All four buttons get handlers, visible or not, so whichever variant is shown acts the
        // same: positive ones call onConfirm, negative ones onCancel, each then dismissing.
        viewBinding.btnPositive.setOnClickListener {
            listener?.onConfirm()
            this.dismissAllowingStateLoss()
        }
        viewBinding.btnNegative.setOnClickListener {
            listener?.onCancel()
            this.dismissAllowingStateLoss()
        }
        viewBinding.btnPositiveColumn.setOnClickListener {
            listener?.onConfirm()
            this.dismissAllowingStateLoss()
        }
        viewBinding.btnNegativeColumn.setOnClickListener {
            listener?.onCancel()
            this.dismissAllowingStateLoss()
        }
        // The close icon dismisses without calling either listener method.
        viewBinding.imgClose.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
    }

    /**
     * Create mode can call both methods; newInstance mode only calls onConfirm.
     */
    interface GenericDialogListener {
        fun onConfirm()
        fun onCancel()
    }
}
