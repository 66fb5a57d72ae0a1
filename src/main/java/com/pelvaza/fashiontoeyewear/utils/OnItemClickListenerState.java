/*
 * Single-method callback contract that passes one StateListData item to its implementer.
 */
package com.pelvaza.fashiontoeyewear.utils;

import com.pelvaza.fashiontoeyewear.model.StateListData;

public interface OnItemClickListenerState {
    void onItemClickState(StateListData item);
}
