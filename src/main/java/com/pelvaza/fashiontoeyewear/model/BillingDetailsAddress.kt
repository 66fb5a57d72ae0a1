/*
 * Holds one customer's billing and delivery address details, plus name, email and billing
 * telephone, as plain strings in a single immutable value.
 */
package com.pelvaza.fashiontoeyewear.model

/**
 * As a data class it gets value-based equals, hashCode, toString and copy over all eighteen
 * constructor properties; every property is a non-null String, so each must be supplied.
 */
data class BillingDetailsAddress(
    val billing_address: String,
    val billing_city: String,
    val billing_postecode: String,
    val billing_country: String,
    val billingStateName: String,
    val billingCountryName: String,
    val billing_state: String,
    val billing_user_telephone: String,
    val delivery_address: String,
    val delivery_city: String,
    val delivery_country: String,
    val delivery_postcode: String,
    val delivery_state: String,
    val deliveryStateName: String,
    val deliveryCountryName: String,
    val email: String,
    val firstname: String,
    val lastname: String
)
