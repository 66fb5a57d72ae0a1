package com.pelvaza.fashiontoeyewear.model

/** The data of TaxGuestResponse; no screen here reads its fields. */
class TaxGuestData
