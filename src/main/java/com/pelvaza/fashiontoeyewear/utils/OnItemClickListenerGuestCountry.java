/*
 * Country callback with its own method name, so it can sit beside onItemClick in one class.
 */
package com.pelvaza.fashiontoeyewear.utils;

import com.pelvaza.fashiontoeyewear.model.CountryDataItem;

public interface OnItemClickListenerGuestCountry {
    void onItemClickGuest(CountryDataItem item);
}
