/*
 * Binds R.layout.cell_bestseller_products. inflate builds the card and passes its root to bind,
 * which looks up three images and four texts by id and keeps them as final fields. A card missing
 * any of them throws instead of returning a partly filled binding. The text ids are the same ones
 * the featured product card uses; only the product image id differs.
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
 * Holds the views of one bestseller card of R.layout.cell_bestseller_products.
 */
public final class CellBestsellerProductsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the add-to-cart icon, kept under this field name.
   */
  @NonNull
  public final ImageView ivAddtocard;

  /**
   * The product picture. This is the one id this card does not share with
   * CellFeaturedProductsBinding.
   */
  @NonNull
  public final ImageView ivBestSellers;

  @NonNull
  public final ImageView ivWishList;

  /**
   * The field name drops the underscores of R.id.tvFeatured_Product_Name, and the price field
   * below does the same.
   */
  @NonNull
  public final TextView tvFeaturedProductName;

  @NonNull
  public final TextView tvFeaturedProductPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvcurrenytype;

  /**
   * Private, so only bind creates instances, and only once all seven views are found.
   */
  private CellBestsellerProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddtocard, @NonNull ImageView ivBestSellers,
      @NonNull ImageView ivWishList, @NonNull TextView tvFeaturedProductName,
      @NonNull TextView tvFeaturedProductPrice, @NonNull TextView tvTag,
      @NonNull TextView tvcurrenytype) {
    this.rootView = rootView;
    this.ivAddtocard = ivAddtocard;
    this.ivBestSellers = ivBestSellers;
    this.ivWishList = ivWishList;
    this.tvFeaturedProductName = tvFeaturedProductName;
    this.tvFeaturedProductPrice = tvFeaturedProductPrice;
    this.tvTag = tvTag;
    this.tvcurrenytype = tvcurrenytype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the card's own layout_ size attributes are ignored until it is
   * attached somewhere.
   */
  @NonNull
  public static CellBestsellerProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBestsellerProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The view is added by hand afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_bestseller_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBestsellerProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order, so if several views are absent, the error names ivAddtocard
    // before ivBestSellers, and so on.
    missingId: {
      id = R.id.ivAddtocard;
      ImageView ivAddtocard = ViewBindings.findChildViewById(rootView, id);
      if (ivAddtocard == null) {
        break missingId;
      }

      id = R.id.ivBestSellers;
      ImageView ivBestSellers = ViewBindings.findChildViewById(rootView, id);
      if (ivBestSellers == null) {
        break missingId;
      }

      id = R.id.ivWishList;
      ImageView ivWishList = ViewBindings.findChildViewById(rootView, id);
      if (ivWishList == null) {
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

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvcurrenytype;
      TextView tvcurrenytype = ViewBindings.findChildViewById(rootView, id);
      if (tvcurrenytype == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout's root is not a LinearLayout.
      return new CellBestsellerProductsBinding((LinearLayout) rootView, ivAddtocard, ivBestSellers,
          ivWishList, tvFeaturedProductName, tvFeaturedProductPrice, tvTag, tvcurrenytype);
    }
    // The name comes back in package:id/name form, for example ending in
    // id/tvFeatured_Product_Price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
