/*
 * Mutable holder for a customer's name, email, and separate billing and delivery addresses; every
 * field starts null until set.
 */
package com.pelvaza.fashiontoeyewear.model

class Billing_InfoObject {
    var firstname: String? = null
    var lastname: String? = null
    var billingAddress: String? = null
    var billingCompanyName: String? = null
    var billingCity: String? = null
    var billingPostecode: String? = null
    var billingUserTelephone: String? = null
    /**
     * Country and state are stored as Int, not String.
     */
    var billingCountry: Int? = null
    var billingState: Int? = null
    var deliveryAddress: String? = null
    var deliveryCity: String? = null
    var deliveryCountry: Int? = null
    var deliveryState: Int? = null
    var deliveryPostcode: String? = null
    var email: String? = null

}
