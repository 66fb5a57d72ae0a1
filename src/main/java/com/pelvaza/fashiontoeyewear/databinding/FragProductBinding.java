/*
 * Holds typed references to the 17 views of the frag_product layout plus its ConstraintLayout
 * root. The inflate methods inflate that layout and pass its root to bind. bind finds each view by
 * ID under the root, in a fixed order, and passes them all to the private constructor. The first
 * view that cannot be found stops the process with a NullPointerException naming its ID, so a
 * returned instance has every field set.
 */
package com.pelvaza.fashiontoeyewear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelvaza.fashiontoeyewear.R;

public final class FragProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivProductBanner;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvAllCategories;

  /**
   * Filled from the ID rvFeatured_product, with the underscore dropped and the next letter
   * capitalised.
   */
  @NonNull
  public final RecyclerView rvFeaturedProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCollections;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFoundproduct;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvmess;

  @NonNull
  public final TextView tvshowmore;

  /**
   * Plain View type, so any view class with this ID is accepted. Callers cast it for type-specific
   * calls.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after all 17 lookups succeed. The arguments are
   * stored as given.
   */
  private FragProductBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout clToolbar, @NonNull RelativeLayout clcart, @NonNull ImageView icBack,
      @NonNull ImageView ivCart, @NonNull ImageView ivProductBanner, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvAllCategories, @NonNull RecyclerView rvFeaturedProduct,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCollections,
      @NonNull TextView tvCount, @NonNull TextView tvFoundproduct, @NonNull TextView tvProduct,
      @NonNull TextView tvmess, @NonNull TextView tvshowmore, @NonNull View view) {
    this.rootView = rootView;
    this.card = card;
    this.clToolbar = clToolbar;
    this.clcart = clcart;
    this.icBack = icBack;
    this.ivCart = ivCart;
    this.ivProductBanner = ivProductBanner;
    this.rlCount = rlCount;
    this.rvAllCategories = rvAllCategories;
    this.rvFeaturedProduct = rvFeaturedProduct;
    this.scrollView = scrollView;
    this.tvCollections = tvCollections;
    this.tvCount = tvCount;
    this.tvFoundproduct = tvFoundproduct;
    this.tvProduct = tvProduct;
    this.tvmess = tvmess;
    this.tvshowmore = tvshowmore;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's layout_ attributes are not turned into layout parameters
   * until the caller adds it to a container.
   */
  @NonNull
  public static FragProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root rather than parent. The
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it holds the ID of the first view that
    // was not found. Lookups after that one are skipped.
    missingId: {
      id = R.id.card;
      // A view of a different class with this ID causes a ClassCastException on assignment, not a
      // null.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivCart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivProductBanner;
      ImageView ivProductBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivProductBanner == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvAllCategories;
      RecyclerView rvAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategories == null) {
        break missingId;
      }

      id = R.id.rvFeatured_product;
      RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCollections;
      TextView tvCollections = ViewBindings.findChildViewById(rootView, id);
      if (tvCollections == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFoundproduct;
      TextView tvFoundproduct = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundproduct == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvmess;
      TextView tvmess = ViewBindings.findChildViewById(rootView, id);
      if (tvmess == null) {
        break missingId;
      }

      id = R.id.tvshowmore;
      TextView tvshowmore = ViewBindings.findChildViewById(rootView, id);
      if (tvshowmore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several adjacent ones share a
      // type, so a swap would compile but bind the wrong views.
      return new FragProductBinding((ConstraintLayout) rootView, card, clToolbar, clcart, icBack,
          ivCart, ivProductBanner, rlCount, rvAllCategories, rvFeaturedProduct, scrollView,
          tvCollections, tvCount, tvFoundproduct, tvProduct, tvmess, tvshowmore, view);
    }
    // Only a break reaches this line. For example, if icBack is absent, card, clToolbar and clcart
    // are found first, id is the icBack ID, and the message ends in :id/icBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
