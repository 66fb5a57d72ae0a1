/*
 * Binds R.layout.cell_featured_products. inflate creates the card and bind fetches three images
 * and four texts by id into final fields. Any absent view stops bind with a NullPointerException
 * that names it. The text ids match the bestseller card, so the two bindings differ in the product
 * image only.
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
 * Holds the views of one product card of R.layout.cell_featured_products.
 */
public final class CellFeaturedProductsBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddtocard;

  @NonNull
  public final ImageView ivWishList;

  /**
   * The product picture. Its id differs from the bestseller card's ivBestSellers.
   */
  @NonNull
  public final ImageView ivfeaturedProduct;

  /**
   * The field name drops the underscores of R.id.tvFeatured_Product_Name, and the price field does
   * the same.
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
   * Private, so only bind creates instances, once all seven views are present.
   */
  private CellFeaturedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddtocard, @NonNull ImageView ivWishList,
      @NonNull ImageView ivfeaturedProduct, @NonNull TextView tvFeaturedProductName,
      @NonNull TextView tvFeaturedProductPrice, @NonNull TextView tvTag,
      @NonNull TextView tvcurrenytype) {
    this.rootView = rootView;
    this.ivAddtocard = ivAddtocard;
    this.ivWishList = ivWishList;
    this.ivfeaturedProduct = ivfeaturedProduct;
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
   * No parent is given, so the card's own layout_ size attributes are ignored at inflation.
   */
  @NonNull
  public static CellFeaturedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFeaturedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached and added by hand only when requested. That addView call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cell_featured_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFeaturedProductsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Unlike the bestseller binding, ivWishList is checked before the product image. With several
    // views absent, the error names the first one in this order.
    missingId: {
      id = R.id.ivAddtocard;
      ImageView ivAddtocard = ViewBindings.findChildViewById(rootView, id);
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

      // This throws ClassCastException unless the layout's root is a LinearLayout.
      return new CellFeaturedProductsBinding((LinearLayout) rootView, ivAddtocard, ivWishList,
          ivfeaturedProduct, tvFeaturedProductName, tvFeaturedProductPrice, tvTag, tvcurrenytype);
    }
    // The message carries the name in package:id/name form, for example ending in id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
