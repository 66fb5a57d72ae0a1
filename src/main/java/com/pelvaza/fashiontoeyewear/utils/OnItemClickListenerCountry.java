/*
 * Single-method callback contract that passes one CountryDataItem to its implementer.
 */
package com.pelvaza.fashiontoeyewear.utils;

import com.pelvaza.fashiontoeyewear.model.CountryDataItem;

public interface OnItemClickListenerCountry {
    void onItemClick(CountryDataItem item);
}
