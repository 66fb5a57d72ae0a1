/*
 * Asks a subclass for more rows each time a scroll leaves the last item visible, unless its
 * isLoading or isLastPage property is true.
 */
package com.pelvaza.fashiontoeyewear.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** PaginationScrollListener with the two flags as properties. */
abstract class PaginationListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (!isLoading && !isLastPage && reachedEnd(layoutManager)) {
            loadMoreItems()
        }
    }

    /**
     * A subclass must set isLoading before a load starts, or every further scroll event at the end
     * calls loadMoreItems() again.
     */
    abstract var isLastPage: Boolean
    abstract var isLoading: Boolean
    abstract fun loadMoreItems()
}
