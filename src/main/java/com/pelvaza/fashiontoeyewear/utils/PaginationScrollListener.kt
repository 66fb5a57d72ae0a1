package com.pelvaza.fashiontoeyewear.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMoreItems() when the list is scrolled to its last item, unless a page is loading or
 * the last page has arrived.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!isLoading() && !isLastPage() && reachedEnd(layoutManager)) {
            loadMoreItems()
        }
    }

    abstract fun isLastPage(): Boolean
    abstract fun isLoading(): Boolean
    abstract fun loadMoreItems()
}

internal fun reachedEnd(layoutManager: LinearLayoutManager): Boolean {
    val last = layoutManager.findLastVisibleItemPosition()
    return last != RecyclerView.NO_POSITION && last >= layoutManager.itemCount - 1
}
