/*
 * Holds typed references to the views of the frag_wishlist layout, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves eleven child ids in a fixed order and either builds the binding or throws, naming the
 * first id that is absent. bind can also be called directly on a tree inflated elsewhere. All view
 * fields are final and set once by the private constructor, so a binding always refers to the tree
 * it was made from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvaza.fashiontoeyewear.R;

public final class FragWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvWishlist;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvNoDataFound;

  @NonNull
  public final TextView tvProduct;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private FragWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull RelativeLayout clcart, @NonNull ImageView icBack,
      @NonNull ImageView ivCart, @NonNull ImageView ivFilter, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvWishlist, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCount, @NonNull AppCompatTextView tvNoDataFound,
      @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.clcart = clcart;
    this.icBack = icBack;
    this.ivCart = ivCart;
    this.ivFilter = ivFilter;
    this.rlCount = rlCount;
    this.rvWishlist = rvWishlist;
    this.scrollView = scrollView;
    this.tvCount = tvCount;
    this.tvNoDataFound = tvNoDataFound;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params and the
    // returned view is the layout root rather than the parent. Attaching is then done by hand; for
    // example, inflate(inflater, list, true) adds the new root to list and still binds that new
    // root.
    View root = inflater.inflate(R.layout.frag_wishlist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWishlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is stored before its lookup, so on a break id names exactly the view that failed.
    // For a tree lacking only tvCount, the first eight lookups succeed and id holds R.id.tvCount.
    missingId: {
      id = R.id.clToolbar;
      // ViewBindings.findChildViewById searches below rootView. A null result means the layout in
      // use has no view with this id.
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

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rvWishlist;
      RecyclerView rvWishlist = ViewBindings.findChildViewById(rootView, id);
      if (rvWishlist == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      AppCompatTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new FragWishlistBinding((ConstraintLayout) rootView, clToolbar, clcart, icBack, ivCart,
          ivFilter, rlCount, rvWishlist, scrollView, tvCount, tvNoDataFound, tvProduct);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // "Missing required view with ID: <package>:id/tvCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
