/*
 * Single-method callback contract that passes one CityListData item to its implementer.
 */
package com.pelvaza.fashiontoeyewear.utils;

import com.pelvaza.fashiontoeyewear.model.CityListData;

public interface OnItemClickListenerCity {
    void onItemClickCity(CityListData item);
}
