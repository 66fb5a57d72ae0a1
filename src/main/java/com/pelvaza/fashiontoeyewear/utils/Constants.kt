package com.pelvaza.fashiontoeyewear.utils

/**
 * The tap kinds that adapters report to their screens, and the extra that carries a product id.
 */
object Constants {
    const val favClick = "favClick"
    const val cartClick = "cartClick"
    const val itemClick = "itemClick"
    const val itemEdit = "itemEdit"
    const val itemDelete = "itemDelete"
    const val productReturn = "productReturn"
    const val productId = "product_id"
}
