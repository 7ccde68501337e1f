/*
 * Shows a bottom sheet with a plain title and an HTML-formatted body, both read from the arguments
 * that newInstance stores. onCreateView inflates the binding and fills its title and info
 * variables before returning the root; if arguments is null both stay unset. onViewCreated then
 * attaches a ViewClickListener built from this fragment to the handle view.
 */
package app.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.InfoBottomSheetBinding

import app.start.ViewClickListener

import app.ui.BaseBottomSheetDialogFragment

class InfoBottomSheetFragment : BaseBottomSheetDialogFragment() {
    companion object {
        const val TAG = "InfoBottomSheet"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_INFO = "ARG_INFO"

        /** A sheet showing [title] and the HTML text [info]. */
        fun newInstance(title: String?, info: String?) = InfoBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_INFO, info)
            }
        }
    }

    private lateinit var viewBinding : InfoBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = InfoBottomSheetBinding.inflate(inflater, container, false)

        arguments?.let { args ->
            viewBinding.title = args.getString(ARG_TITLE)
            // From API 24 the flag-taking fromHtml is used, with
            // FROM_HTML_SEPARATOR_LINE_BREAK_DIV so div elements are separated by a single line
            // break; older versions fall back to the one-argument form.
            viewBinding.info =
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(args.getString(ARG_INFO), Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV) else Html.fromHtml(args.getString(ARG_INFO))
        }

        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewHandle.setOnClickListener(ViewClickListener(this))

    }
}
