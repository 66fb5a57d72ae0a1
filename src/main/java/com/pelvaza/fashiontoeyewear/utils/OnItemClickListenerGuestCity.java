/*
 * Same shape as the city callback, but its distinct method name lets one class implement both.
 */
package com.pelvaza.fashiontoeyewear.utils;

import com.pelvaza.fashiontoeyewear.model.CityListData;

public interface OnItemClickListenerGuestCity {
    void onItemClickCityGuest(CityListData item);
}
