/*
 * Wraps the views of the cell_search layout in final, typed fields, so callers reach the card,
 * image, ivAddtocard and three text views without their own lookups. Either inflate overload
 * creates the layout and hands its root to bind. bind finds each child by id, casts the root to
 * ConstraintLayout and builds the instance through the private constructor. bind can also be
 * called directly on a view inflated elsewhere. A missing child ends binding with a
 * NullPointerException naming that id, so a returned instance has every field set.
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

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.fashiontoeyewear.R;

public final class CellSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its ConstraintLayout type comes from the cast in
   * bind, so a root of any other type fails there with ClassCastException, after all six lookups
   * have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAddtocard;

  @NonNull
  public final TextView tvFeaturedProductName;

  @NonNull
  public final TextView tvFeaturedProductPrice;

  @NonNull
  public final TextView tvcurrenytype;

  private CellSearchBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView image, @NonNull ImageView ivAddtocard,
      @NonNull TextView tvFeaturedProductName, @NonNull TextView tvFeaturedProductPrice,
      @NonNull TextView tvcurrenytype) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.ivAddtocard = ivAddtocard;
    this.tvFeaturedProductName = tvFeaturedProductName;
    this.tvFeaturedProductPrice = tvFeaturedProductPrice;
    this.tvcurrenytype = tvcurrenytype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to be resolved against, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout parameters are built for it. Attaching
    // is left to the next step, so the root is added at most once. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cell_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so when several views are absent only the first one tried is
    // reported: with card and image both gone, id still holds R.id.card at the throw.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivAddtocard;
      ImageView ivAddtocard = ViewBindings.findChildViewById(rootView, id);
      if (ivAddtocard == null) {
        break missingId;
      }

      id = R.id.tvFeatured_Product_Name;
      TextView tvFeaturedProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedProductName == null) {
        break missingId;
      }

      id = R.id.tvFeatured_Product_Price;
      TextView tvFeaturedProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedProductPrice == null) {
        break missingId;
      }

      id = R.id.tvcurrenytype;
      TextView tvcurrenytype = ViewBindings.findChildViewById(rootView, id);
      if (tvcurrenytype == null) {
        break missingId;
      }

      return new CellSearchBinding((ConstraintLayout) rootView, card, image, ivAddtocard,
          tvFeaturedProductName, tvFeaturedProductPrice, tvcurrenytype);
    }
    // The message is the fixed prefix followed by the name in package:type/entry form, for example
    // ending in id/tvcurrenytype when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
