/*
 * Binds the cell_shoppingcart layout, whose root is a SwipeLayout, into final, typed fields for
 * eleven descendant views plus the root itself. The inflate overloads create the layout and pass
 * the root to bind. bind looks up the eleven child ids one after another, takes the root as swipe
 * and builds the instance through the private constructor. A missing child id stops binding with a
 * NullPointerException naming it, so callers get either a fully populated binding or an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.pelvaza.fashiontoeyewear.R;

public final class CellShoppingcartBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as SwipeLayout. It is the same object as the public swipe field,
   * since bind casts one root view for both.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout bottomWraper;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivminus;

  @NonNull
  public final ImageView ivplus;

  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView tvCardProductName;

  @NonNull
  public final TextView tvCardProductsize;

  /**
   * Holds an ImageView, as the lookup in bind assigns it, despite the text-view style of its name.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvShoopingCartPrice;

  @NonNull
  public final TextView tvorderitem;

  private CellShoppingcartBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout bottomWraper, @NonNull MaterialCardView card,
      @NonNull ConstraintLayout cl1, @NonNull ImageView ivCart, @NonNull ImageView ivminus,
      @NonNull ImageView ivplus, @NonNull SwipeLayout swipe, @NonNull TextView tvCardProductName,
      @NonNull TextView tvCardProductsize, @NonNull ImageView tvDelete,
      @NonNull TextView tvShoopingCartPrice, @NonNull TextView tvorderitem) {
    this.rootView = rootView;
    this.bottomWraper = bottomWraper;
    this.card = card;
    this.cl1 = cl1;
    this.ivCart = ivCart;
    this.ivminus = ivminus;
    this.ivplus = ivplus;
    this.swipe = swipe;
    this.tvCardProductName = tvCardProductName;
    this.tvCardProductsize = tvCardProductsize;
    this.tvDelete = tvDelete;
    this.tvShoopingCartPrice = tvShoopingCartPrice;
    this.tvorderitem = tvorderitem;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the SwipeLayout root is returned detached, and its layout attributes have
    // nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters. Adding to it is a separate
    // step, taken only when attachToParent is true, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_shoppingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellShoppingcartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The ids are tried in this fixed order and the first miss ends the block. If ivminus and
    // tvorderitem are both missing, id holds R.id.ivminus and the message names it alone.
    missingId: {
      id = R.id.bottom_wraper;
      LinearLayout bottomWraper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWraper == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ivminus;
      ImageView ivminus = ViewBindings.findChildViewById(rootView, id);
      if (ivminus == null) {
        break missingId;
      }

      id = R.id.ivplus;
      ImageView ivplus = ViewBindings.findChildViewById(rootView, id);
      if (ivplus == null) {
        break missingId;
      }

      // The root is taken as swipe by a cast instead of a lookup, because the lookup searches
      // below the root and not the root itself. A root of another type throws ClassCastException
      // here, but only once the six lookups above have succeeded.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.tvCardProductName;
      TextView tvCardProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductName == null) {
        break missingId;
      }

      id = R.id.tvCardProductsize;
      TextView tvCardProductsize = ViewBindings.findChildViewById(rootView, id);
      if (tvCardProductsize == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ImageView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvShoopingCart_Price;
      TextView tvShoopingCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShoopingCartPrice == null) {
        break missingId;
      }

      id = R.id.tvorderitem;
      TextView tvorderitem = ViewBindings.findChildViewById(rootView, id);
      if (tvorderitem == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so getRoot and swipe hand out one SwipeLayout.
      return new CellShoppingcartBinding((SwipeLayout) rootView, bottomWraper, card, cl1, ivCart,
          ivminus, ivplus, swipe, tvCardProductName, tvCardProductsize, tvDelete,
          tvShoopingCartPrice, tvorderitem);
    }
    // The error text is the prefix plus the package:type/entry name of the id that failed, for
    // example one ending in id/bottom_wraper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
