/*
 * Holds typed references to the views of the frag_home layout, so callers can reach them without
 * looking each one up. A caller gets an instance in one of two ways: from an inflate method, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a root view it
 * already has. bind looks up every view by its ID under that root, in a fixed order, and passes
 * them all to the private constructor, which stores them in final fields. If any one view cannot
 * be found, bind throws instead of returning a partly filled object, so every field of a returned
 * instance is non-null.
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

/**
 * Instances never change after creation. Every field is final and is set once by the private
 * constructor, and bind is the only code that calls that constructor.
 */
public final class FragHomeBinding implements ViewBinding {
  /**
   * The root that bind received, already cast. It is the view under which every other field was
   * found, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnShowMoreBestSellers;

  @NonNull
  public final TextView btnShowMoreCategories;

  @NonNull
  public final MaterialCardView clLoyality;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final RelativeLayout clcart;

  @NonNull
  public final TextView edSearch;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFirstHome;

  @NonNull
  public final ImageView ivHomeFooter;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RecyclerView rvAllCategories;

  @NonNull
  public final RecyclerView rvBestsellers;

  @NonNull
  public final RecyclerView rvCategories;

  /**
   * Filled from the ID rvFeatured_product. The field name drops the underscore and capitalises the
   * next letter, so a search for the field name will not find the ID in the layout.
   */
  @NonNull
  public final RecyclerView rvFeaturedProduct;

  @NonNull
  public final RecyclerView rvTrandingCategory;

  @NonNull
  public final RecyclerView rvTrandingCategoryProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvBestSellers;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescc;

  /**
   * These three fields come from tvFeatured_Collection, tvFeatured_Collections and
   * tvFeatured_Collectionss, which differ only in trailing letters. Which field a view lands in
   * depends on the exact ID spelling in the layout.
   */
  @NonNull
  public final TextView tvFeaturedCollection;

  @NonNull
  public final TextView tvFeaturedCollections;

  @NonNull
  public final TextView tvFeaturedCollectionss;

  @NonNull
  public final TextView tvFeaturedProduct;

  @NonNull
  public final TextView tvSearchProductLabel;

  @NonNull
  public final TextView tvTrandingCategory;

  @NonNull
  public final TextView tvTrandingProduct;

  @NonNull
  public final TextView tvdesccc;

  @NonNull
  public final TextView tvicdesc;

  @NonNull
  public final TextView tvmess;

  @NonNull
  public final TextView tvshowmore;

  /**
   * Typed as plain View, so the lookup in bind accepts any kind of view carrying this ID. Callers
   * need a cast for anything type-specific.
   */
  @NonNull
  public final View view;

  /**
   * Private, so an instance exists only after bind has found every view. The arguments are stored
   * exactly as given, with no checks of their own.
   */
  private FragHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnShowMoreBestSellers, @NonNull TextView btnShowMoreCategories,
      @NonNull MaterialCardView clLoyality, @NonNull ConstraintLayout clSearch,
      @NonNull RelativeLayout clcart, @NonNull TextView edSearch, @NonNull ImageView ivCart,
      @NonNull ImageView ivFilter, @NonNull ImageView ivFirstHome, @NonNull ImageView ivHomeFooter,
      @NonNull ImageView ivMenu, @NonNull ImageView ivSearch, @NonNull RelativeLayout rlCount,
      @NonNull RecyclerView rvAllCategories, @NonNull RecyclerView rvBestsellers,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvFeaturedProduct,
      @NonNull RecyclerView rvTrandingCategory, @NonNull RecyclerView rvTrandingCategoryProduct,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvBestSellers, @NonNull TextView tvCategories,
      @NonNull TextView tvCollection, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvDescc, @NonNull TextView tvFeaturedCollection,
      @NonNull TextView tvFeaturedCollections, @NonNull TextView tvFeaturedCollectionss,
      @NonNull TextView tvFeaturedProduct, @NonNull TextView tvSearchProductLabel,
      @NonNull TextView tvTrandingCategory, @NonNull TextView tvTrandingProduct,
      @NonNull TextView tvdesccc, @NonNull TextView tvicdesc, @NonNull TextView tvmess,
      @NonNull TextView tvshowmore, @NonNull View view) {
    this.rootView = rootView;
    this.btnShowMoreBestSellers = btnShowMoreBestSellers;
    this.btnShowMoreCategories = btnShowMoreCategories;
    this.clLoyality = clLoyality;
    this.clSearch = clSearch;
    this.clcart = clcart;
    this.edSearch = edSearch;
    this.ivCart = ivCart;
    this.ivFilter = ivFilter;
    this.ivFirstHome = ivFirstHome;
    this.ivHomeFooter = ivHomeFooter;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.rlCount = rlCount;
    this.rvAllCategories = rvAllCategories;
    this.rvBestsellers = rvBestsellers;
    this.rvCategories = rvCategories;
    this.rvFeaturedProduct = rvFeaturedProduct;
    this.rvTrandingCategory = rvTrandingCategory;
    this.rvTrandingCategoryProduct = rvTrandingCategoryProduct;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBestSellers = tvBestSellers;
    this.tvCategories = tvCategories;
    this.tvCollection = tvCollection;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvDescc = tvDescc;
    this.tvFeaturedCollection = tvFeaturedCollection;
    this.tvFeaturedCollections = tvFeaturedCollections;
    this.tvFeaturedCollectionss = tvFeaturedCollectionss;
    this.tvFeaturedProduct = tvFeaturedProduct;
    this.tvSearchProductLabel = tvSearchProductLabel;
    this.tvTrandingCategory = tvTrandingCategory;
    this.tvTrandingProduct = tvTrandingProduct;
    this.tvdesccc = tvdesccc;
    this.tvicdesc = tvicdesc;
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
   * Passes no parent, so the inflater has nothing to build layout parameters against. The layout_
   * attributes on the root element are therefore not applied until the caller adds the root to a
   * container.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can create layout parameters for the root, and
   * attachment happens separately below. When attachToParent is true, parent must be non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root itself. With true, the inflater
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If a required view is missing, the exception
      // therefore comes after the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a search returns null and the break
    // leaves this block, id still names the missing view. Views are checked in a fixed order, and
    // the first missing one stops the process, so later IDs are never examined.
    missingId: {
      id = R.id.btnShowMoreBestSellers;
      // findChildViewById searches the views under rootView, and the result is typed by the local
      // variable. A view of another class carrying this ID raises a ClassCastException on this
      // line rather than producing null.
      TextView btnShowMoreBestSellers = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreBestSellers == null) {
        break missingId;
      }

      id = R.id.btnShowMoreCategories;
      TextView btnShowMoreCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreCategories == null) {
        break missingId;
      }

      id = R.id.clLoyality;
      MaterialCardView clLoyality = ViewBindings.findChildViewById(rootView, id);
      if (clLoyality == null) {
        break missingId;
      }

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clcart;
      RelativeLayout clcart = ViewBindings.findChildViewById(rootView, id);
      if (clcart == null) {
        break missingId;
      }

      id = R.id.edSearch;
      TextView edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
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

      id = R.id.ivFirstHome;
      ImageView ivFirstHome = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstHome == null) {
        break missingId;
      }

      id = R.id.ivHomeFooter;
      ImageView ivHomeFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFooter == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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

      id = R.id.rvBestsellers;
      RecyclerView rvBestsellers = ViewBindings.findChildViewById(rootView, id);
      if (rvBestsellers == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // Same ID-to-name mapping as the field: rvFeatured_product is held in rvFeaturedProduct.
      id = R.id.rvFeatured_product;
      RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.rvTrandingCategory;
      RecyclerView rvTrandingCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvTrandingCategory == null) {
        break missingId;
      }

      id = R.id.rvTrandingCategoryProduct;
      RecyclerView rvTrandingCategoryProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvTrandingCategoryProduct == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBestSellers;
      TextView tvBestSellers = ViewBindings.findChildViewById(rootView, id);
      if (tvBestSellers == null) {
        break missingId;
      }

      id = R.id.tvCategories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescc;
      TextView tvDescc = ViewBindings.findChildViewById(rootView, id);
      if (tvDescc == null) {
        break missingId;
      }

      // The underscore IDs map to camel-case locals, for example tvFeatured_Collection becomes
      // tvFeaturedCollection.
      id = R.id.tvFeatured_Collection;
      TextView tvFeaturedCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedCollection == null) {
        break missingId;
      }

      id = R.id.tvFeatured_Collections;
      TextView tvFeaturedCollections = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedCollections == null) {
        break missingId;
      }

      id = R.id.tvFeatured_Collectionss;
      TextView tvFeaturedCollectionss = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedCollectionss == null) {
        break missingId;
      }

      id = R.id.tvFeatured_product;
      TextView tvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedProduct == null) {
        break missingId;
      }

      id = R.id.tvSearchProductLabel;
      TextView tvSearchProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchProductLabel == null) {
        break missingId;
      }

      id = R.id.tvTrandingCategory;
      TextView tvTrandingCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvTrandingCategory == null) {
        break missingId;
      }

      id = R.id.tvTrandingProduct;
      TextView tvTrandingProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTrandingProduct == null) {
        break missingId;
      }

      id = R.id.tvdesccc;
      TextView tvdesccc = ViewBindings.findChildViewById(rootView, id);
      if (tvdesccc == null) {
        break missingId;
      }

      id = R.id.tvicdesc;
      TextView tvicdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvicdesc == null) {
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

      // The last of 39 lookups. Reaching the return below means each of them found a view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. The arguments must follow the constructor's
      // parameter order exactly, because many neighbouring parameters are TextView and a swap
      // would still compile while wiring the wrong views.
      return new FragHomeBinding((ConstraintLayout) rootView, btnShowMoreBestSellers,
          btnShowMoreCategories, clLoyality, clSearch, clcart, edSearch, ivCart, ivFilter,
          ivFirstHome, ivHomeFooter, ivMenu, ivSearch, rlCount, rvAllCategories, rvBestsellers,
          rvCategories, rvFeaturedProduct, rvTrandingCategory, rvTrandingCategoryProduct,
          scrollView, toolbar, tvBestSellers, tvCategories, tvCollection, tvCount, tvDesc, tvDescc,
          tvFeaturedCollection, tvFeaturedCollections, tvFeaturedCollectionss, tvFeaturedProduct,
          tvSearchProductLabel, tvTrandingCategory, tvTrandingProduct, tvdesccc, tvicdesc, tvmess,
          tvshowmore, view);
    }
    // Reached only through a break, with id holding the first missing view's ID. getResourceName
    // turns that ID into the full name in the form package:id/entry, so a missing tvCount yields a
    // message ending in :id/tvCount. This local may share the label's name because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive an instance with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
