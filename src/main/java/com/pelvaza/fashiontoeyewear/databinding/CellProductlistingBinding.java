/*
 * Gives typed access to one product card: the card layout, a cart image and the product name. bind
 * treats the root itself as the card and looks up the other two views beneath it, throwing on the
 * first absent one. So card and getRoot return the same object.
 */
package com.pelvaza.fashiontoeyewear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.fashiontoeyewear.R;

/**
 * Holds the views of R.layout.cell_productlisting. card and the root are the same view.
 */
public final class CellProductlistingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView tvProductName;

  private CellProductlistingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull ImageView ivCart, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.card = card;
    this.ivCart = ivCart;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProductlistingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProductlistingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the card as the returned view, so bind receives the
    // ConstraintLayout rather than the parent. The add below needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_productlisting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProductlistingBinding bind(@NonNull View rootView) {
    // card is the root, cast up front, because findChildViewById searches only the
    // root's children.
    ConstraintLayout card = (ConstraintLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts succeed or fail together,
      // since they cast the same object.
      return new CellProductlistingBinding((ConstraintLayout) rootView, card, ivCart,
          tvProductName);
    }
    // id is the first absent view: ivCart when it is missing, otherwise tvProductName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
