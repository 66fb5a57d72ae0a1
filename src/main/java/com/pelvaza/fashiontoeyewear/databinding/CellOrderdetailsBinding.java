/*
 * Gives typed access to the views of one ordered-product row: one image and five texts, one of
 * them the return word. Both inflate overloads end in bind. bind finds the six views in field
 * order under the root and throws on the first absent one, so a returned binding never holds a
 * null view.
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
 * Holds the views of one ordered product of R.layout.cell_orderdetails, with its return word.
 */
public final class CellOrderdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clReturnOrder;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvWishlist;

  private CellOrderdetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView clReturnOrder,
      @NonNull ImageView ivWishList, @NonNull TextView tvPrice, @NonNull TextView tvQty,
      @NonNull TextView tvVariantName, @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.clReturnOrder = clReturnOrder;
    this.ivWishList = ivWishList;
    this.tvPrice = tvPrice;
    this.tvQty = tvQty;
    this.tvVariantName = tvVariantName;
    this.tvWishlist = tvWishlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOrderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's XML layout params; the three-argument form
    // keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The view is added by hand below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_orderdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOrderdetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.clReturnOrder;
      // clReturnOrder is looked up as a TextView despite its prefix. The layout must give that id
      // to a TextView or a subclass, or this assignment throws ClassCastException.
      TextView clReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (clReturnOrder == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      id = R.id.tvWishlist;
      TextView tvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (tvWishlist == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so any other root type throws
      // ClassCastException.
      return new CellOrderdetailsBinding((LinearLayout) rootView, clReturnOrder, ivWishList,
          tvPrice, tvQty, tvVariantName, tvWishlist);
    }
    // id still holds the last id tried, which is the one whose lookup came back null. For example,
    // a row lacking only tvQty fails after clReturnOrder, ivWishList and tvPrice were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
