/*
 * List adapter that holds items of type M and leaves item view holders to subclasses. While
 * loading, it appends one loader row after the items. The public mutators addItems, refresh and
 * setLoading post their work to a main-looper Handler. They can therefore be called from any
 * thread and are applied in call order on the main thread. Each bound item row reports clicks to
 * an optional listener, together with its item and position.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoaderBinding

@Suppress("unused")
abstract class BaseRecyclerAdapter<M, V : BaseViewHolder<M>> :
    RecyclerView.Adapter<V>() {
    private val list: MutableList<M> = mutableListOf()
    private var onItemClickListener: OnItemClickListener<M>? = null
    private var currentState = LoadState.STATE_NORMAL
    private val rvHandler = Handler(Looper.getMainLooper())

    private fun insertItemsInUi(items: List<M>) {
        val start = list.size
        list.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    private fun onItemClicked(position: Int, view: View) {
        onItemClickListener?.onItemClick(
            view,
            if (position in list.indices) list[position] else null, position
        )
    }

    private fun clearItems() {
        list.clear()
        notifyDataSetChanged()
    }

    private fun setLoadingState(loading: Boolean) {
        currentState = if (loading) LoadState.STATE_LOADING else LoadState.STATE_NORMAL
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V {
        // The loader view type is -2; any other type is handed to the subclass.
        return if (viewType == LoadState.STATE_LOADING.getViewType()) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LoaderBinding.inflate(inflater, parent, false)
            LoaderViewHolder(binding) as V
        } else createItemViewHolder(parent, viewType)
    }

    fun refresh() {
        rvHandler.post {
            clearItems()
        }
    }

    /**
     * While loading, one extra position follows the items. For example, 5 items give a count of 6,
     * and position 5 is the loader.
     */
    override fun getItemCount(): Int =
        if (currentState == LoadState.STATE_LOADING) list.size + 1 else list.size

    /**
     * Every position below list.size gets type -1, so createItemViewHolder always receives -1 for
     * item rows.
     */
    override fun getItemViewType(position: Int): Int =
        (if (position >= list.size) LoadState.STATE_LOADING else LoadState.STATE_NORMAL).getViewType()


    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): V
    fun isLastPosition(position: Int): Boolean = position == list.size - 1

    fun setLoading(loading: Boolean) {
        rvHandler.post {
            setLoadingState(loading)
        }
    }

    override fun onBindViewHolder(holder: V, position: Int) {
        // The loader row has no model, so it returns before list[position] is indexed.
        if (holder is LoaderViewHolder) return
        holder.bind(position, list[position])
        // The listener captures the position at bind time, so it reports the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener { onItemClicked(position, it) }
    }

    fun addItems(items: List<M>) {
        rvHandler.post {
            insertItemsInUi(items)
        }
    }

    val listModels: List<M>
        get() = list

    val itemClickListener: OnItemClickListener<M>?
        get() = onItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<M>?): BaseRecyclerAdapter<M, V> {
        this.onItemClickListener = onItemClickListener
        return this
    }


    /**
     * The negative view types, -2 for loading and -1 for normal, identify the two row kinds.
     */
    enum class LoadState {
        STATE_LOADING {
            override fun getViewType() = -2
        },
        STATE_NORMAL {
            override fun getViewType() = -1
        };

        abstract fun getViewType(): Int
    }

    interface OnItemClickListener<M> {
        fun onItemClick(view: View, item: M?, position: Int)
    }

    class LoaderViewHolder(binding: LoaderBinding) : BaseViewHolder<Nothing?>(binding) {
        override fun bind(position: Int, item: Nothing?) {
            binding.executePendingBindings()
        }

    }

}
