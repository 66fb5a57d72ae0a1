/*
 * Binds the cell_search_product layout: eight child views (the card, three image views and four
 * text views) become final, typed fields alongside the ConstraintLayout root. The inflate
 * overloads build the layout and pass its root to bind. bind searches the root's descendants for
 * each id in turn and calls the private constructor only once all eight are found. The first id
 * not found is turned into its resource name and thrown as a NullPointerException, so no partly
 * filled instance is returned.
 */
package com.pelvaza.fashiontoeyewear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.fashiontoeyewear.R;

public final class CellSearchProductBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout. The cast that gives it this type runs
   * only at construction, after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * Declared as an AppCompat type, as are the three text fields below. The lookup result is cast
   * to the declared type on assignment, so the layout must use matching view classes, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAddtocard;

  @NonNull
  public final ImageView ivWishList;

  @NonNull
  public final ImageView ivfeaturedProduct;

  @NonNull
  public final AppCompatTextView tvCurrencyType;

  @NonNull
  public final AppCompatTextView tvFeaturedProductName;

  @NonNull
  public final AppCompatTextView tvFeaturedProductPrice;

  @NonNull
  public final TextView tvTag;

  private CellSearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatImageView ivAddtocard,
      @NonNull ImageView ivWishList, @NonNull ImageView ivfeaturedProduct,
      @NonNull AppCompatTextView tvCurrencyType, @NonNull AppCompatTextView tvFeaturedProductName,
      @NonNull AppCompatTextView tvFeaturedProductPrice, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.card = card;
    this.ivAddtocard = ivAddtocard;
    this.ivWishList = ivWishList;
    this.ivfeaturedProduct = ivfeaturedProduct;
    this.tvCurrencyType = tvCurrencyType;
    this.tvFeaturedProductName = tvFeaturedProductName;
    this.tvFeaturedProductPrice = tvFeaturedProductPrice;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have nothing to be resolved against, and the
    // root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens just below, and only on
    // request. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cell_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The eight lookups run in this order, and the first failure jumps out. If ivWishList and
    // tvTag are both absent, the lookup never reaches tvTag and the message names ivWishList only.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivAddtocard;
      AppCompatImageView ivAddtocard = ViewBindings.findChildViewById(rootView, id);
      if (ivAddtocard == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
        break missingId;
      }

      id = R.id.ivfeaturedProduct;
      ImageView ivfeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivfeaturedProduct == null) {
        break missingId;
      }

      id = R.id.tvCurrencyType;
      AppCompatTextView tvCurrencyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tvFeatured_Product_Name;
      AppCompatTextView tvFeaturedProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedProductName == null) {
        break missingId;
      }

      id = R.id.tvFeatured_Product_Price;
      AppCompatTextView tvFeaturedProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedProductPrice == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new CellSearchProductBinding((ConstraintLayout) rootView, card, ivAddtocard,
          ivWishList, ivfeaturedProduct, tvCurrencyType, tvFeaturedProductName,
          tvFeaturedProductPrice, tvTag);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the error reads,
    // for example, as the fixed prefix followed by a name ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
