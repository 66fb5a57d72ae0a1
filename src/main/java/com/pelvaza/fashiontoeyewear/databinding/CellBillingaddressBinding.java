/*
 * Binds R.layout.cell_billingaddress, an address row with a check mark and two texts. inflate
 * creates the row and bind collects its views by id. A missing view throws NullPointerException,
 * named in the message, rather than yielding a partial binding.
 */
package com.pelvaza.fashiontoeyewear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.fashiontoeyewear.R;

/**
 * Holds the views of R.layout.cell_billingaddress. clGetAddress and the root are the same view.
 */
public final class CellBillingaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so a change made through either field shows on both.
   */
  @NonNull
  public final LinearLayout clGetAddress;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType;

  /**
   * Private, so callers get instances only from inflate or bind.
   */
  private CellBillingaddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clGetAddress, @NonNull ImageView ivChecked, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressType) {
    this.rootView = rootView;
    this.clGetAddress = clGetAddress;
    this.ivChecked = ivChecked;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root's layout_ attributes are dropped when it is inflated.
   */
  @NonNull
  public static CellBillingaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBillingaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, then added by hand only when attachToParent is true.
    // That addView call throws if parent is null.
    View root = inflater.inflate(R.layout.cell_billingaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBillingaddressBinding bind(@NonNull View rootView) {
    // clGetAddress is the root, cast up front, because findChildViewById searches only the
    // root's children.
    LinearLayout clGetAddress = (LinearLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Because the cast above runs first, a root that is not a LinearLayout fails with
    // ClassCastException before any lookup. Only ivChecked, tvAddress and tvAddressType are looked
    // up by id.
    missingId: {
      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressType;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clGetAddress.
      return new CellBillingaddressBinding((LinearLayout) rootView, clGetAddress, ivChecked,
          tvAddress, tvAddressType);
    }
    // The first id not found, for example one ending in id/tvAddress, is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
