/*
 * Starts a signed-in session, opens the launcher and, once the best-sellers list has rows, prints
 * the header texts, each home list's row count and the cart badge. It checks only that the header
 * has text and that the featured grid holds 4 products, the first page HomeTest also expects.
 */
package com.pelvaza.fashiontoeyewear

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The README's start command: the stub shop server and the app's launcher, signed in, printing the
 * home screen the server filled.
 */
class AppStart : ShopTest() {
    @Test
    fun homeScreenIsFilledFromTheServer() {
        signIn()
        val home = launch()
        // The map is read only after this wait, so the counts come from a filled list rather than
        // the empty layout.
        waitUntil("best sellers") { home.list(R.id.rvBestsellers).itemCount() > 0 }
        val shown = mapOf(
            "header" to home.text(R.id.tvDesc),
            "search" to home.text(R.id.tvSearchProductLabel),
            "featured categories" to home.list(R.id.rvCategories).itemCount(),
            "featured products" to home.list(R.id.rvFeatured_product).itemCount(),
            "home categories" to home.list(R.id.rvAllCategories).itemCount(),
            "best sellers" to home.list(R.id.rvBestsellers).itemCount(),
            "trending categories" to home.list(R.id.rvTrandingCategory).itemCount(),
            "trending products" to home.list(R.id.rvTrandingCategoryProduct).itemCount(),
            "cart badge" to home.text(R.id.tvCount)
        )
        shown.forEach { (what, value) -> println("home screen: $what = $value") }
        assertTrue(home.text(R.id.tvDesc).isNotEmpty())
        assertEquals(4, shown["featured products"])
    }
}
