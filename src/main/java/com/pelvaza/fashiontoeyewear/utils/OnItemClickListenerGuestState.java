/*
 * Passes one StateListData item; named separately so it can coexist with the non-guest state
 * callback.
 */
package com.pelvaza.fashiontoeyewear.utils;

import com.pelvaza.fashiontoeyewear.model.StateListData;

public interface OnItemClickListenerGuestState {
    void onItemClickStateGuest(StateListData item);
}
