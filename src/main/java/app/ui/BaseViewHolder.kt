package app.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a BaseRecyclerAdapter; the adapter binds each item through bind.
 */
abstract class BaseViewHolder<M>(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Called on every rebind of a reused row, so set every view state here, not only the ones that
     * differ.
     */
    abstract fun bind(position: Int, item: M)
}
