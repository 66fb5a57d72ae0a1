package com.pelvaza.fashiontoeyewear.model

/** A city of the address pickers; no screen here reads its fields. */
class CityListData
