/*
 * Picks the data binding class for each of the app's layouts. A layout id from R.layout is first
 * turned into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number
 * then chooses the binding class, but only after the root view's tag matches the expected
 * "layout/<name>_0" string. getLayoutId runs the other way, from such a tag string back to the
 * R.layout id, through LayoutKeys. convertBrIdToString names binding variable ids through
 * InnerBrLookup. collectDependencies hands the library one further mapper to consult. All tables
 * are static and filled in once, when their class is initialized.
 */
package com.elnevik.storefrontapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

import app.binding.ActionToolbarBinding;
import app.binding.StartActivityBinding;
import app.binding.AdsBannerBinding;
import app.binding.AlertDialogBinding;
import app.binding.CartFragmentBindingImpl;
import app.binding.BasketTotalsBinding;
import app.binding.BottomSheetMenuBranchesBinding;
import app.binding.BranchItemBindingImpl;
import app.binding.CartBindingImpl;
import app.binding.ProductListFragmentBinding;
import app.binding.CategoryItemBinding;
import app.binding.ChangeLocationBinding;
import app.binding.ChangePasswordBindingImpl;
import app.binding.CollectionNameBindingImpl;
import app.binding.CheckoutBinding;
import app.binding.CheckoutContactDetailsBinding;
import app.binding.ContactUsBindingImpl;
import app.binding.ContainerBinding;
import app.binding.CountdownBinding;
import app.binding.CountryItemBindingImpl;
import app.binding.DeliveryMethodBindingImpl;
import app.binding.EditProfileBinding;
import app.binding.MyProfileStandardBinding;
import app.binding.EditProfileScreenBinding;
import app.binding.EditProfileFormBindingImpl;
import app.binding.ExpandableSectionBinding;
import app.binding.ExpandableTextFieldBindingImpl;
import app.binding.FullScreenProgressBindingImpl;
import app.binding.HomeBinding;
import app.binding.StaticContentBinding;
import app.binding.HomeFragmentBinding;
import app.binding.HomeStandredBinding;
import app.binding.InfoTitleBinding;
import app.binding.LanguageSelectionBinding;
import app.binding.ListItemBinding;
import app.binding.LoaderRowBinding;
import app.binding.LoginFragmentBindingImpl;
import app.binding.MenuToolbarBinding;
import app.binding.NameItemBinding;
import app.binding.NavigationMenuBinding;
import app.binding.NoItemsViewBinding;
import app.binding.NoOrdersFoundLayoutBinding;
import app.binding.OptionsErrorBinding;
import app.binding.OrderDetailsBinding;
import app.binding.PurchaseItemBindingImpl;
import app.binding.OrderHistoryItemBinding;
import app.binding.DeliveryOptionsBindingImpl;
import app.binding.OrderTrackingBinding;
import app.binding.OrdersHistoryBinding;
import app.binding.PageBinding;
import app.binding.ParentCollectionsItemBinding;
import app.binding.PartnersListBinding;
import app.binding.BasketTotalBindingImpl;
import app.binding.ViewPaymentItemOptionBinding;
import app.binding.QuantityBindingImpl;
import app.binding.PriceCheckBoxBinding;
import app.binding.RadioPriceItemBindingImpl;
import app.binding.CustomFieldItemBinding;
import app.binding.ProductDetailsBinding;
import app.binding.ProductItemBindingImpl;
import app.binding.SectionTitleBinding;
import app.binding.ProductVariantsBinding;
import app.binding.RadioOptionBindingImpl;
import app.binding.RadioOptionItemBindingImpl;
import app.binding.RegisterFormBinding;
import app.binding.SearchBinding;
import app.binding.SectionHeaderBinding;
import app.binding.FragmentSelectDateBinding;
import app.binding.ShimmerCardBindingImpl;
import app.binding.ShimmerGridCardBindingImpl;
import app.binding.ItemShimmerBinding;
import app.binding.ExpandableTitleBindingImpl;
import app.binding.StandardAddressBinding;
import app.binding.CartCountBindingImpl;
import app.binding.StandardHomeToolbarBinding;
import app.binding.StateLayoutBindingImpl;
import app.binding.ToolbarContainerBindingImpl;
import app.binding.ToolbarBindingImpl;
import app.binding.DialogMessageBinding;
import app.binding.FieldItemBinding;
import app.binding.VariantItemBinding;
import app.binding.ViewItemCartBinding;
import app.binding.ImagePathBindingImpl;
import app.binding.ViewItemProductsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that answers for the 85 layouts listed
 * below. The class keeps no instance state: every method reads only the static tables, so separate
 * instances behave the same way and may be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers run from 1 to 85 with no gaps, and each is used both as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder. They must stay unique and
   * above zero, because the lookup returns 0 for an unknown layout and getDataBinder treats any
   * value not above zero as "not ours".
   */
  private static final int LAYOUT_ACTIVITYAPP = 1;

  /**
   * activity_start and fragment_splash get different internal numbers (2 and 40), even though
   * getDataBinder builds the same binding class for both of them.
   */
  private static final int LAYOUT_ACTIVITYSTART = 2;

  private static final int LAYOUT_BASETOOLBAR = 3;

  private static final int LAYOUT_BOTTOMSHEETINFO = 4;

  private static final int LAYOUT_BOTTOMSHEETMENUBRANCHES = 5;

  private static final int LAYOUT_BOTTOMSHEETMENULANGUAGES = 6;

  private static final int LAYOUT_BRANCHITEMVIEW = 7;

  private static final int LAYOUT_CHILDCOLLECTIONSITEMVIEW = 8;

  private static final int LAYOUT_COUNTRYITEM = 9;

  /**
   * fragment_basket (10) and fragment_cart (11) are separate layouts with separate numbers, and
   * getDataBinder gives them different binding classes.
   */
  private static final int LAYOUT_FRAGMENTBASKET = 10;

  private static final int LAYOUT_FRAGMENTCART = 11;

  private static final int LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT = 12;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 13;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 14;

  private static final int LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS = 15;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 16;

  private static final int LAYOUT_FRAGMENTCUSTOMFIELDS = 17;

  private static final int LAYOUT_FRAGMENTDELIVERYADDRESS = 18;

  private static final int LAYOUT_FRAGMENTDELIVERYMETHOD = 19;

  private static final int LAYOUT_FRAGMENTDETAILS = 20;

  /**
   * The two edit-profile variants, flat (21) and standard (22), are told apart only by their
   * layout ids and tags, and each gets its own binding class.
   */
  private static final int LAYOUT_FRAGMENTEDITPROFILEFLAT = 21;

  private static final int LAYOUT_FRAGMENTEDITPROFILESTANDARD = 22;

  private static final int LAYOUT_FRAGMENTGENERICDIALOG = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 25;

  private static final int LAYOUT_FRAGMENTHOMESTANDRED = 26;

  private static final int LAYOUT_FRAGMENTLOGINBYEMAIL = 27;

  private static final int LAYOUT_FRAGMENTMYPROFILEFLAT = 28;

  private static final int LAYOUT_FRAGMENTMYPROFILESTANDARD = 29;

  private static final int LAYOUT_FRAGMENTOPTIONDIALOG = 30;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 31;

  /**
   * fragment_orders_history holds 33 while fragment_order_tracking, declared next, holds 32, so
   * declaration order and numeric order differ here. Only uniqueness matters: the switch matches
   * on the value and never relies on order or on ranges.
   */
  private static final int LAYOUT_FRAGMENTORDERSHISTORY = 33;

  /**
   * With 32 placed here, the numbers 31, 32 and 33 are all taken, which keeps the set from 1 to 85
   * complete with no hole.
   */
  private static final int LAYOUT_FRAGMENTORDERTRACKING = 32;

  private static final int LAYOUT_FRAGMENTPARTNERS = 34;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHODS = 35;

  private static final int LAYOUT_FRAGMENTSEARCH = 36;

  private static final int LAYOUT_FRAGMENTSELECTDATE = 37;

  private static final int LAYOUT_FRAGMENTSHIPPINGRATES = 38;

  private static final int LAYOUT_FRAGMENTSIDEMENU = 39;

  private static final int LAYOUT_FRAGMENTSPLASH = 40;

  private static final int LAYOUT_FRAGMENTSTANDARDSIGNUP = 41;

  private static final int LAYOUT_FRAGMENTSTATICPAGE = 42;

  private static final int LAYOUT_FRAGMENTVARIANTSDIALOG = 43;

  /**
   * The constant name follows the layout resource fragmet_home_content_standard letter for letter.
   * If that resource is renamed, R.layout changes, and the lookup entry, the case label and the
   * tag literal must all follow.
   */
  private static final int LAYOUT_FRAGMETHOMECONTENTSTANDARD = 44;

  private static final int LAYOUT_FULLSCREENPROGRESS = 45;

  /**
   * Named after the resource home_stadard_grid_item as it stands, so the same rule on renaming
   * applies here.
   */
  private static final int LAYOUT_HOMESTADARDGRIDITEM = 46;

  private static final int LAYOUT_HOMESTANDARDTABITEM = 47;

  private static final int LAYOUT_LOADERROW = 48;

  private static final int LAYOUT_NAVHEADER = 49;

  /**
   * 50 is the highest number handled by the first switch in getDataBinder, and 51 and above are
   * handled by the second one.
   */
  private static final int LAYOUT_NOITEMSVIEW = 50;

  /**
   * 51 is the lowest number handled by the second switch in getDataBinder.
   */
  private static final int LAYOUT_PARENTCOLLECTIONSITEMVIEW = 51;

  private static final int LAYOUT_PLACELISTITEM = 52;

  private static final int LAYOUT_PRODUCTSTANDARD = 53;

  private static final int LAYOUT_SHIMMERCARDPLACEHOLDER = 54;

  private static final int LAYOUT_SHIMMERGRIDCARD = 55;

  private static final int LAYOUT_SHIMMERTABPLACEHOLDER = 56;

  private static final int LAYOUT_STANDARDBASETOOLBAR = 57;

  private static final int LAYOUT_STANDARDHOMETOOLBAR = 58;

  private static final int LAYOUT_STATELAYOUT = 59;

  private static final int LAYOUT_STATICPAGEITEMVIEW = 60;

  private static final int LAYOUT_TEXTWITHBACKBTNTOOLBAR = 61;

  private static final int LAYOUT_UPDATEAPPDIALOG = 62;

  private static final int LAYOUT_VARIANTCUSTOMFIELDITEM = 63;

  private static final int LAYOUT_VIEWITEMCART = 64;

  private static final int LAYOUT_VIEWITEMDELIVERYMETHOD = 65;

  private static final int LAYOUT_VIEWITEMORDERHISTORY = 66;

  private static final int LAYOUT_VIEWITEMORDERHISTORYCART = 67;

  private static final int LAYOUT_VIEWITEMPARTNERS = 68;

  private static final int LAYOUT_VIEWITEMPRODUCTS = 69;

  private static final int LAYOUT_VIEWITEMSHIPPINGRATES = 70;

  private static final int LAYOUT_VIEWNOORDERSFOUNDLAYOUT = 71;

  private static final int LAYOUT_VIEWPAYMENTITEM = 72;

  private static final int LAYOUT_VIEWPAYMENTITEMOPTION = 73;

  private static final int LAYOUT_VIEWPAYMENTSUMMARYLAYOUT = 74;

  private static final int LAYOUT_VIEWPLUSMINUSLAYOUT = 75;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX = 76;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO = 77;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE = 78;

  private static final int LAYOUT_VIEWPRODUCTCUSTOMOPTION = 79;

  private static final int LAYOUT_VIEWPRODUCTVARIANTTITLE = 80;

  private static final int LAYOUT_VIEWPROMOTIONSLAYOUT = 81;

  private static final int LAYOUT_VIEWSTANDARDADDRESS = 82;

  private static final int LAYOUT_VIEWSTANDARDCARTBADGE = 83;

  private static final int LAYOUT_VIEWVARIANTITEM = 84;

  /**
   * 85 is both the highest internal number and the layout count, which is why both
   * INTERNAL_LAYOUT_ID_LOOKUP and LayoutKeys.sKeys are sized for 85 entries.
   */
  private static final int LAYOUT_WORKINGHOURLISTITEM = 85;

  /**
   * Keys are R.layout resource ids and values are the internal numbers 1 to 85. SparseIntArray.get
   * returns 0 for a missing key, so a layout not listed here comes back as 0. getDataBinder relies
   * on that 0 to return null instead of binding.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Runs once, when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. SparseIntArray.put replaces the value of an existing key, so if two layouts
    // shared one resource id, the later line would win.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app, LAYOUT_ACTIVITYAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_toolbar, LAYOUT_BASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_info, LAYOUT_BOTTOMSHEETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu_branches, LAYOUT_BOTTOMSHEETMENUBRANCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_menu_languages, LAYOUT_BOTTOMSHEETMENULANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.branch_item_view, LAYOUT_BRANCHITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_collections_item_view, LAYOUT_CHILDCOLLECTIONSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_item, LAYOUT_COUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket, LAYOUT_FRAGMENTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    // Maps fragment_categories_standard_fragment to 12. getDataBinder then binds it with
    // ProductListFragmentBinding, a class name that does not follow the layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories_standard_fragment, LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_contact_details, LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_fields, LAYOUT_FRAGMENTCUSTOMFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_address, LAYOUT_FRAGMENTDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_method, LAYOUT_FRAGMENTDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details, LAYOUT_FRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_flat, LAYOUT_FRAGMENTEDITPROFILEFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_standard, LAYOUT_FRAGMENTEDITPROFILESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_dialog, LAYOUT_FRAGMENTGENERICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_standred, LAYOUT_FRAGMENTHOMESTANDRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_by_email, LAYOUT_FRAGMENTLOGINBYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_flat, LAYOUT_FRAGMENTMYPROFILEFLAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_standard, LAYOUT_FRAGMENTMYPROFILESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_option_dialog, LAYOUT_FRAGMENTOPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    // fragment_order_tracking maps to 32 and fragment_orders_history to 33, matching the constants
    // even though those constants were declared in the other order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tracking, LAYOUT_FRAGMENTORDERTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders_history, LAYOUT_FRAGMENTORDERSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partners, LAYOUT_FRAGMENTPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_methods, LAYOUT_FRAGMENTPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date, LAYOUT_FRAGMENTSELECTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_rates, LAYOUT_FRAGMENTSHIPPINGRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standard_sign_up, LAYOUT_FRAGMENTSTANDARDSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_static_page, LAYOUT_FRAGMENTSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variants_dialog, LAYOUT_FRAGMENTVARIANTSDIALOG);
    // The resource name is used here exactly as declared. A lookup by any other spelling would
    // miss and return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_home_content_standard, LAYOUT_FRAGMETHOMECONTENTSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_progress, LAYOUT_FULLSCREENPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_stadard_grid_item, LAYOUT_HOMESTADARDGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_standard_tab_item, LAYOUT_HOMESTANDARDTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_row, LAYOUT_LOADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_items_view, LAYOUT_NOITEMSVIEW);
    // First layout that resolves into the range of the second switch (51).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_collections_item_view, LAYOUT_PARENTCOLLECTIONSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_list_item, LAYOUT_PLACELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_standard, LAYOUT_PRODUCTSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_card_placeholder, LAYOUT_SHIMMERCARDPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_grid_card, LAYOUT_SHIMMERGRIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_tab_placeholder, LAYOUT_SHIMMERTABPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_base_toolbar, LAYOUT_STANDARDBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_home_toolbar, LAYOUT_STANDARDHOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.state_layout, LAYOUT_STATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.static_page_item_view, LAYOUT_STATICPAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_with_back_btn_toolbar, LAYOUT_TEXTWITHBACKBTNTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_app_dialog, LAYOUT_UPDATEAPPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.variant_custom_field_item, LAYOUT_VARIANTCUSTOMFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_cart, LAYOUT_VIEWITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_delivery_method, LAYOUT_VIEWITEMDELIVERYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_order_history, LAYOUT_VIEWITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_order_history_cart, LAYOUT_VIEWITEMORDERHISTORYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_partners, LAYOUT_VIEWITEMPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_products, LAYOUT_VIEWITEMPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_shipping_rates, LAYOUT_VIEWITEMSHIPPINGRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_orders_found_layout, LAYOUT_VIEWNOORDERSFOUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_item, LAYOUT_VIEWPAYMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_item_option, LAYOUT_VIEWPAYMENTITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_payment_summary_layout, LAYOUT_VIEWPAYMENTSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_plus_minus_layout, LAYOUT_VIEWPLUSMINUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_checkbox, LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_radio, LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_fields_title, LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_custom_option, LAYOUT_VIEWPRODUCTCUSTOMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_variant_title, LAYOUT_VIEWPRODUCTVARIANTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_promotions_layout, LAYOUT_VIEWPROMOTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_address, LAYOUT_VIEWSTANDARDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_standard_cart_badge, LAYOUT_VIEWSTANDARDCARTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_variant_item, LAYOUT_VIEWVARIANTITEM);
    // Last entry. It gives 85 keys in all, the capacity the array was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.working_hour_list_item, LAYOUT_WORKINGHOURLISTITEM);
  }

  /**
   * Binds one inflated root view. It runs the layout id through INTERNAL_LAYOUT_ID_LOOKUP, checks
   * the root view's tag, and builds the binding class for that internal number. For example,
   * R.layout.fragment_cart gives 11, the tag must be "layout/fragment_cart_0", and the result is a
   * new CartBindingImpl. An unknown layout id yields null. A null tag throws RuntimeException, and
   * a tag that does not match throws IllegalArgumentException. Each successful call constructs a
   * new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource id in, internal number out. Any layout id absent from the table, including ones
    // from other modules, becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Guards everything below. With 0 for an unknown id, the method skips both switches and
    // reaches the null return at the end, so nothing is thrown for a layout this mapper does not
    // know.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong to this mapper. A view with no
      // tag therefore fails only for layouts listed here.
      final Object tag = view.getTag();
      // A missing tag is rejected before any case is tried, with RuntimeException rather than the
      // IllegalArgumentException used for a wrong tag. A caller catching one type will not catch
      // the other.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The first switch covers internal numbers 1 to 50. Every case in it either returns a
      // binding or throws, so control never falls from one case into another. It reaches the
      // second switch only when no case here matches, that is, for 51 to 85.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPP: {
          // The string literal is the receiver of equals. A tag that is not a String, or a String
          // with a different value, simply compares false and falls through to the throw below
          // without a ClassCastException.
          if ("layout/activity_app_0".equals(tag)) {
            // activity_app is bound by HomeBinding. Changing which class a layout gets means
            // changing only this return; the lookup tables stay as they are.
            return new HomeBinding(component, view);
          }
          // The message repeats the received tag through string concatenation, which uses the
          // tag's toString, so a tag of any type can be reported.
          throw new IllegalArgumentException("The tag for activity_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            // StartActivityBinding is also returned for fragment_splash further down, so both
            // layouts have to be compatible with that one class.
            return new StartActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_BASETOOLBAR: {
          if ("layout/base_toolbar_0".equals(tag)) {
            // base_toolbar is bound by MenuToolbarBinding, while standard_base_toolbar and
            // text_with_back_btn_toolbar have their own classes in the second switch.
            return new MenuToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETINFO: {
          if ("layout/bottom_sheet_info_0".equals(tag)) {
            // bottom_sheet_info is bound by InfoTitleBinding. The tag checked is the one for
            // bottom_sheet_info, not one derived from the class name.
            return new InfoTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMENUBRANCHES: {
          if ("layout/bottom_sheet_menu_branches_0".equals(tag)) {
            return new BottomSheetMenuBranchesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_menu_branches is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMENULANGUAGES: {
          if ("layout/bottom_sheet_menu_languages_0".equals(tag)) {
            // bottom_sheet_menu_languages is bound by LanguageSelectionBinding.
            return new LanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_menu_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANCHITEMVIEW: {
          if ("layout/branch_item_view_0".equals(tag)) {
            return new BranchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for branch_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILDCOLLECTIONSITEMVIEW: {
          if ("layout/child_collections_item_view_0".equals(tag)) {
            // child_collections_item_view is bound by CollectionNameBindingImpl. Its counterpart
            // parent_collections_item_view is handled in the second switch with
            // ParentCollectionsItemBinding.
            return new CollectionNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for child_collections_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COUNTRYITEM: {
          if ("layout/country_item_0".equals(tag)) {
            return new CountryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASKET: {
          if ("layout/fragment_basket_0".equals(tag)) {
            // fragment_basket returns CartFragmentBindingImpl, while fragment_cart in the next
            // case returns CartBindingImpl. The two are not interchangeable, and a view tagged for
            // one fails in the other's case.
            return new CartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCART: {
          if ("layout/fragment_cart_0".equals(tag)) {
            return new CartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESSTANDARDFRAGMENT: {
          if ("layout/fragment_categories_standard_fragment_0".equals(tag)) {
            // fragment_categories_standard_fragment is bound by ProductListFragmentBinding.
            return new ProductListFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_standard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new CheckoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUTCONTACTDETAILS: {
          if ("layout/fragment_checkout_contact_details_0".equals(tag)) {
            return new CheckoutContactDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout_contact_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMFIELDS: {
          if ("layout/fragment_custom_fields_0".equals(tag)) {
            // fragment_custom_fields is bound by OptionsErrorBinding.
            return new OptionsErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_fields is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYADDRESS: {
          if ("layout/fragment_delivery_address_0".equals(tag)) {
            // fragment_delivery_address is bound by ChangeLocationBinding.
            return new ChangeLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYMETHOD: {
          if ("layout/fragment_delivery_method_0".equals(tag)) {
            // fragment_delivery_method is bound by DeliveryOptionsBindingImpl, while
            // view_item_delivery_method further down uses DeliveryMethodBindingImpl.
            return new DeliveryOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILS: {
          if ("layout/fragment_details_0".equals(tag)) {
            // fragment_details is bound by ProductDetailsBinding.
            return new ProductDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEFLAT: {
          if ("layout/fragment_edit_profile_flat_0".equals(tag)) {
            return new EditProfileScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_flat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILESTANDARD: {
          if ("layout/fragment_edit_profile_standard_0".equals(tag)) {
            return new EditProfileFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICDIALOG: {
          if ("layout/fragment_generic_dialog_0".equals(tag)) {
            // fragment_generic_dialog is bound by AlertDialogBinding, while update_app_dialog has
            // DialogMessageBinding in the second switch.
            return new AlertDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENT: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            // fragment_home_content is bound by AdsBannerBinding. fragmet_home_content_standard
            // further down gets StaticContentBinding instead.
            return new AdsBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESTANDRED: {
          if ("layout/fragment_home_standred_0".equals(tag)) {
            // fragment_home_standred is bound by HomeStandredBinding, a different class from
            // HomeFragmentBinding for fragment_home just above.
            return new HomeStandredBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_standred is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBYEMAIL: {
          if ("layout/fragment_login_by_email_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_by_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILEFLAT: {
          if ("layout/fragment_my_profile_flat_0".equals(tag)) {
            // fragment_my_profile_flat and fragment_my_profile_standard use EditProfileBinding and
            // MyProfileStandardBinding. These are distinct from the edit_profile layouts above, which
            // use EditProfileScreenBinding and EditProfileFormBindingImpl.
            return new EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile_flat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILESTANDARD: {
          if ("layout/fragment_my_profile_standard_0".equals(tag)) {
            return new MyProfileStandardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPTIONDIALOG: {
          if ("layout/fragment_option_dialog_0".equals(tag)) {
            // fragment_option_dialog is bound by SectionHeaderBinding.
            return new SectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_option_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAILS: {
          if ("layout/fragment_order_details_0".equals(tag)) {
            return new OrderDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
        }
        // This case (32) is written before orders history (33), the reverse of the constant
        // declarations. It makes no difference, since each case matches only its own value.
        case  LAYOUT_FRAGMENTORDERTRACKING: {
          if ("layout/fragment_order_tracking_0".equals(tag)) {
            return new OrderTrackingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSHISTORY: {
          if ("layout/fragment_orders_history_0".equals(tag)) {
            return new OrdersHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERS: {
          if ("layout/fragment_partners_0".equals(tag)) {
            return new PartnersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHODS: {
          if ("layout/fragment_payment_methods_0".equals(tag)) {
            // fragment_payment_methods is bound by ExpandableSectionBinding.
            return new ExpandableSectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDATE: {
          if ("layout/fragment_select_date_0".equals(tag)) {
            return new FragmentSelectDateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHIPPINGRATES: {
          if ("layout/fragment_shipping_rates_0".equals(tag)) {
            // fragment_shipping_rates is bound by ExpandableTitleBindingImpl.
            return new ExpandableTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shipping_rates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIDEMENU: {
          if ("layout/fragment_side_menu_0".equals(tag)) {
            // fragment_side_menu is bound by NavigationMenuBinding.
            return new NavigationMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            // Same binding class as activity_start. The tag differs, though: a view from
            // activity_start reaching this case with its own tag would still be rejected.
            return new StartActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDARDSIGNUP: {
          if ("layout/fragment_standard_sign_up_0".equals(tag)) {
            return new RegisterFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standard_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATICPAGE: {
          if ("layout/fragment_static_page_0".equals(tag)) {
            // fragment_static_page is bound by ToolbarContainerBindingImpl, while the item layout
            // static_page_item_view uses PageBinding.
            return new ToolbarContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_static_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVARIANTSDIALOG: {
          if ("layout/fragment_variants_dialog_0".equals(tag)) {
            return new ProductVariantsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_variants_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMETHOMECONTENTSTANDARD: {
          if ("layout/fragmet_home_content_standard_0".equals(tag)) {
            // The tag literal keeps the resource spelling fragmet_home_content_standard, so it
            // matches the view's tag only while the resource keeps that name.
            return new StaticContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_home_content_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENPROGRESS: {
          if ("layout/full_screen_progress_0".equals(tag)) {
            return new FullScreenProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTADARDGRIDITEM: {
          if ("layout/home_stadard_grid_item_0".equals(tag)) {
            // home_stadard_grid_item is bound by CategoryItemBinding, and its tag literal keeps
            // the resource spelling.
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_stadard_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTANDARDTABITEM: {
          if ("layout/home_standard_tab_item_0".equals(tag)) {
            // home_standard_tab_item is bound by NameItemBinding.
            return new NameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_standard_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADERROW: {
          if ("layout/loader_row_0".equals(tag)) {
            return new LoaderRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for loader_row is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADER: {
          if ("layout/nav_header_0".equals(tag)) {
            // nav_header is bound by ContainerBinding.
            return new ContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NOITEMSVIEW: {
          if ("layout/no_items_view_0".equals(tag)) {
            // Last case of the first switch (50). Any internal number from 51 to 85 matches none
            // of the cases above and drops to the second switch.
            return new NoItemsViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for no_items_view is invalid. Received: " + tag);
        }
      }
      // The second switch covers internal numbers 51 to 85. Numbers 1 to 50 never get here,
      // because the first switch returned or threw for them. A new layout needs its case added to
      // whichever switch covers its internal number.
      switch(localizedLayoutId) {
        case  LAYOUT_PARENTCOLLECTIONSITEMVIEW: {
          if ("layout/parent_collections_item_view_0".equals(tag)) {
            // parent_collections_item_view (51) is bound by ParentCollectionsItemBinding.
            return new ParentCollectionsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for parent_collections_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACELISTITEM: {
          if ("layout/place_list_item_0".equals(tag)) {
            // place_list_item is bound by ListItemBinding.
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for place_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTSTANDARD: {
          if ("layout/product_standard_0".equals(tag)) {
            // product_standard is bound by ProductItemBindingImpl, while view_item_products has
            // ViewItemProductsBindingImpl a few cases down.
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for product_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERCARDPLACEHOLDER: {
          if ("layout/shimmer_card_placeholder_0".equals(tag)) {
            // The two shimmer layouts here and in the next case get their own classes:
            // ShimmerCardBindingImpl and ShimmerGridCardBindingImpl.
            return new ShimmerCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_card_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERGRIDCARD: {
          if ("layout/shimmer_grid_card_0".equals(tag)) {
            return new ShimmerGridCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_grid_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERTABPLACEHOLDER: {
          if ("layout/shimmer_tab_placeholder_0".equals(tag)) {
            // shimmer_tab_placeholder is bound by ItemShimmerBinding, which does not share the
            // Impl suffix of the two shimmer classes before it.
            return new ItemShimmerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_tab_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDARDBASETOOLBAR: {
          if ("layout/standard_base_toolbar_0".equals(tag)) {
            // standard_base_toolbar is bound by ToolbarBindingImpl, while standard_home_toolbar in
            // the next case uses StandardHomeToolbarBinding.
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDARDHOMETOOLBAR: {
          if ("layout/standard_home_toolbar_0".equals(tag)) {
            return new StandardHomeToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_home_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_STATELAYOUT: {
          if ("layout/state_layout_0".equals(tag)) {
            // state_layout is bound by StateLayoutBindingImpl.
            return new StateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for state_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATICPAGEITEMVIEW: {
          if ("layout/static_page_item_view_0".equals(tag)) {
            return new PageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for static_page_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTWITHBACKBTNTOOLBAR: {
          if ("layout/text_with_back_btn_toolbar_0".equals(tag)) {
            // text_with_back_btn_toolbar is bound by ActionToolbarBinding.
            return new ActionToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for text_with_back_btn_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATEAPPDIALOG: {
          if ("layout/update_app_dialog_0".equals(tag)) {
            return new DialogMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for update_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VARIANTCUSTOMFIELDITEM: {
          if ("layout/variant_custom_field_item_0".equals(tag)) {
            // variant_custom_field_item is bound by FieldItemBinding, and view_variant_item near
            // the end uses VariantItemBinding.
            return new FieldItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for variant_custom_field_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCART: {
          if ("layout/view_item_cart_0".equals(tag)) {
            // view_item_cart is bound by ViewItemCartBinding.
            return new ViewItemCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMDELIVERYMETHOD: {
          if ("layout/view_item_delivery_method_0".equals(tag)) {
            return new DeliveryMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_delivery_method is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMORDERHISTORY: {
          if ("layout/view_item_order_history_0".equals(tag)) {
            // view_item_order_history uses OrderHistoryItemBinding, and
            // view_item_order_history_cart in the next case uses PurchaseItemBindingImpl.
            return new OrderHistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMORDERHISTORYCART: {
          if ("layout/view_item_order_history_cart_0".equals(tag)) {
            return new PurchaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_order_history_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPARTNERS: {
          if ("layout/view_item_partners_0".equals(tag)) {
            // view_item_partners is bound by ImagePathBindingImpl. The screen layout
            // fragment_partners uses PartnersListBinding in the first switch.
            return new ImagePathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_partners is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPRODUCTS: {
          if ("layout/view_item_products_0".equals(tag)) {
            return new ViewItemProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_products is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSHIPPINGRATES: {
          if ("layout/view_item_shipping_rates_0".equals(tag)) {
            // view_item_shipping_rates is bound by RadioOptionBindingImpl, while
            // fragment_shipping_rates has a binding of its own, further up.
            return new RadioOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_shipping_rates is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOORDERSFOUNDLAYOUT: {
          if ("layout/view_no_orders_found_layout_0".equals(tag)) {
            return new NoOrdersFoundLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_orders_found_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTITEM: {
          if ("layout/view_payment_item_0".equals(tag)) {
            // view_payment_item returns BasketTotalBindingImpl, while view_payment_summary_layout
            // two cases below returns BasketTotalsBinding. The names differ by one letter but are
            // separate classes.
            return new BasketTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTITEMOPTION: {
          if ("layout/view_payment_item_option_0".equals(tag)) {
            // view_payment_item_option is bound by ViewPaymentItemOptionBinding.
            return new ViewPaymentItemOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_item_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMENTSUMMARYLAYOUT: {
          if ("layout/view_payment_summary_layout_0".equals(tag)) {
            return new BasketTotalsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_payment_summary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPLUSMINUSLAYOUT: {
          if ("layout/view_plus_minus_layout_0".equals(tag)) {
            // view_plus_minus_layout is bound by QuantityBindingImpl.
            return new QuantityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_plus_minus_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSCHECKBOX: {
          if ("layout/view_product_custom_fields_checkbox_0".equals(tag)) {
            // The three product custom-field layouts (checkbox, radio, title) each get a distinct
            // binding class: PriceCheckBoxBinding, RadioPriceItemBindingImpl and
            // CustomFieldItemBinding.
            return new PriceCheckBoxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_custom_fields_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSRADIO: {
          if ("layout/view_product_custom_fields_radio_0".equals(tag)) {
            return new RadioPriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_custom_fields_radio is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTCUSTOMFIELDSTITLE: {
          if ("layout/view_product_custom_fields_title_0".equals(tag)) {
            return new CustomFieldItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_custom_fields_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTCUSTOMOPTION: {
          if ("layout/view_product_custom_option_0".equals(tag)) {
            // view_product_custom_option is bound by RadioOptionItemBindingImpl, which is not the
            // RadioOptionBindingImpl used for view_item_shipping_rates.
            return new RadioOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_custom_option is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPRODUCTVARIANTTITLE: {
          if ("layout/view_product_variant_title_0".equals(tag)) {
            // view_product_variant_title is bound by SectionTitleBinding.
            return new SectionTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_variant_title is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROMOTIONSLAYOUT: {
          if ("layout/view_promotions_layout_0".equals(tag)) {
            // view_promotions_layout is bound by ExpandableTextFieldBindingImpl.
            return new ExpandableTextFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_promotions_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTANDARDADDRESS: {
          if ("layout/view_standard_address_0".equals(tag)) {
            return new StandardAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_standard_address is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTANDARDCARTBADGE: {
          if ("layout/view_standard_cart_badge_0".equals(tag)) {
            // view_standard_cart_badge is bound by CartCountBindingImpl.
            return new CartCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_standard_cart_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVARIANTITEM: {
          if ("layout/view_variant_item_0".equals(tag)) {
            return new VariantItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_variant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKINGHOURLISTITEM: {
          if ("layout/working_hour_list_item_0".equals(tag)) {
            // Last case (85): working_hour_list_item is bound by CountdownBinding.
            return new CountdownBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for working_hour_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every listed internal number either returns or
    // throws in one of the switches. Null tells the caller that this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array gives null. For a
   * listed layout, only the first view's tag is checked, and a missing tag throws
   * RuntimeException. Apart from that throw, the method returns null for every input, so no layout
   * here is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal lookup as the single-view method; unknown layouts again give 0 and
    // skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is examined. Tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null both for unknown layouts and for listed ones whose first view carries a tag.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout resource id, the reverse of the tag check
   * in getDataBinder. For example, "layout/loader_row_0" gives R.layout.loader_row. A null tag or
   * any string not in LayoutKeys gives 0. The value returned is the resource id, not the internal
   * number from 1 to 85.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answers 0 for a null tag without touching the map. HashMap itself would accept a null key,
    // but no null key is ever stored.
    if (tag == null) {
      return 0;
    }
    // Exact string match. A tag differing in case or in the trailing "_0" is not found.
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // Null from the map becomes 0, the same "unknown" value used for a null tag. Otherwise the
    // Integer is unboxed into the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the library one further mapper to ask about layouts this one returns null for. A new
   * list and a new mapper instance are created on every call, and nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The mapper from androidx.databinding.library.baseAdapters, referenced by its full name
    // because it has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Name of a variable id, as the layouts declare it; null for an id no layout uses.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry, so ids above 71, negative ids and the
    // missing 58 all give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Nested holder for the variable-name table. Java initializes it, and fills sKeys, only when
   * convertBrIdToString first touches it, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds keys 0 to 71 except 58, which is 71 names and matches the initial capacity given here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(71);

    static {
      // Key 0 maps to "_all", the only name here that does not look like a layout variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "availableValues");
      sKeys.put(2, "body");
      sKeys.put(3, "branchName");
      sKeys.put(4, "btnActionDrawable");
      sKeys.put(5, "cartItem");
      sKeys.put(6, "collectionName");
      sKeys.put(7, "count");
      sKeys.put(8, "currency");
      sKeys.put(9, "description");
      sKeys.put(10, "error");
      sKeys.put(11, "forceUpdate");
      sKeys.put(12, "hasActionBtn");
      sKeys.put(13, "hasAddress");
      sKeys.put(14, "hasChilds");
      sKeys.put(15, "hasDetails");
      sKeys.put(16, "hasUrl");
      sKeys.put(17, "headerLabel");
      sKeys.put(18, "hideBackBtn");
      sKeys.put(19, "hideSeparatorView");
      sKeys.put(20, "info");
      sKeys.put(21, "isCancelable");
      sKeys.put(22, "isChecked");
      sKeys.put(23, "isDone");
      sKeys.put(24, "isEditing");
      sKeys.put(25, "isEmptyBasket");
      sKeys.put(26, "isExpanded");
      sKeys.put(27, "isFlat");
      sKeys.put(28, "isFree");
      sKeys.put(29, "isLastItem");
      sKeys.put(30, "isPostcodeMandatory");
      sKeys.put(31, "isSelected");
      sKeys.put(32, "isUnavailable");
      sKeys.put(33, "item");
      sKeys.put(34, "mobileFieldIsEmpty");
      sKeys.put(35, "mobileNumber");
      sKeys.put(36, "noOrdersFound");
      sKeys.put(37, "order");
      sKeys.put(38, "orderHistoryUiModel");
      sKeys.put(39, "pageName");
      sKeys.put(40, "path");
      sKeys.put(41, "percentage");
      sKeys.put(42, "price");
      sKeys.put(43, "product");
      sKeys.put(44, "purchase");
      sKeys.put(45, "quantity");
      sKeys.put(46, "reorderIsVisible");
      sKeys.put(47, "requiredText");
      sKeys.put(48, "showAddressLine1RequiredTxt");
      sKeys.put(49, "showAds");
      sKeys.put(50, "showCityRequiredTxt");
      sKeys.put(51, "showCountryRequiredTxt");
      sKeys.put(52, "showErrorEmail");
      sKeys.put(53, "showErrorFirstName");
      sKeys.put(54, "showErrorFullName");
      sKeys.put(55, "showErrorLastName");
      sKeys.put(56, "showLastItem");
      // After 57 the next key is 59: no line stores 58, so a lookup of 58 returns null.
      sKeys.put(57, "showPostcodeRequiredTxt");
      sKeys.put(59, "showProgress");
      sKeys.put(60, "showRequiredTxt");
      sKeys.put(61, "showSingleAd");
      sKeys.put(62, "showStandardCartIcon");
      sKeys.put(63, "singleAdImage");
      sKeys.put(64, "storeType");
      sKeys.put(65, "title");
      sKeys.put(66, "total");
      sKeys.put(67, "totalPrice");
      sKeys.put(68, "value");
      // Keys 69 to 71 come after "value" (68) and are not in alphabetical order with the rest.
      // Only the number-to-name pairs matter, not their order.
      sKeys.put(69, "showErrorPhone");
      sKeys.put(70, "hasError");
      sKeys.put(71, "errorText");
    }
  }

  /**
   * Public table from tag string to R.layout id, read by getLayoutId. Its tag strings are the same
   * literals that getDataBinder compares against. Adding or renaming a layout means updating this
   * map, INTERNAL_LAYOUT_ID_LOOKUP and the matching switch case together, or a tag will resolve
   * here and still fail there, or the reverse.
   */
  public static class LayoutKeys {
    /**
     * Filled once in the static block below when LayoutKeys is first used, which happens on the
     * first getLayoutId call. Capacity 85 matches the number of entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Each key has the form "layout/" followed by the resource name and "_0". The name part must
      // match the layout resource exactly, including spellings such as fragmet and stadard further
      // down.
      sKeys.put("layout/activity_app_0", R.layout.activity_app);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/base_toolbar_0", R.layout.base_toolbar);
      sKeys.put("layout/bottom_sheet_info_0", R.layout.bottom_sheet_info);
      sKeys.put("layout/bottom_sheet_menu_branches_0", R.layout.bottom_sheet_menu_branches);
      sKeys.put("layout/bottom_sheet_menu_languages_0", R.layout.bottom_sheet_menu_languages);
      sKeys.put("layout/branch_item_view_0", R.layout.branch_item_view);
      sKeys.put("layout/child_collections_item_view_0", R.layout.child_collections_item_view);
      sKeys.put("layout/country_item_0", R.layout.country_item);
      sKeys.put("layout/fragment_basket_0", R.layout.fragment_basket);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_categories_standard_fragment_0", R.layout.fragment_categories_standard_fragment);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
      sKeys.put("layout/fragment_checkout_contact_details_0", R.layout.fragment_checkout_contact_details);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_custom_fields_0", R.layout.fragment_custom_fields);
      sKeys.put("layout/fragment_delivery_address_0", R.layout.fragment_delivery_address);
      sKeys.put("layout/fragment_delivery_method_0", R.layout.fragment_delivery_method);
      sKeys.put("layout/fragment_details_0", R.layout.fragment_details);
      sKeys.put("layout/fragment_edit_profile_flat_0", R.layout.fragment_edit_profile_flat);
      sKeys.put("layout/fragment_edit_profile_standard_0", R.layout.fragment_edit_profile_standard);
      sKeys.put("layout/fragment_generic_dialog_0", R.layout.fragment_generic_dialog);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      sKeys.put("layout/fragment_home_standred_0", R.layout.fragment_home_standred);
      sKeys.put("layout/fragment_login_by_email_0", R.layout.fragment_login_by_email);
      sKeys.put("layout/fragment_my_profile_flat_0", R.layout.fragment_my_profile_flat);
      sKeys.put("layout/fragment_my_profile_standard_0", R.layout.fragment_my_profile_standard);
      sKeys.put("layout/fragment_option_dialog_0", R.layout.fragment_option_dialog);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_tracking_0", R.layout.fragment_order_tracking);
      sKeys.put("layout/fragment_orders_history_0", R.layout.fragment_orders_history);
      sKeys.put("layout/fragment_partners_0", R.layout.fragment_partners);
      sKeys.put("layout/fragment_payment_methods_0", R.layout.fragment_payment_methods);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_select_date_0", R.layout.fragment_select_date);
      sKeys.put("layout/fragment_shipping_rates_0", R.layout.fragment_shipping_rates);
      sKeys.put("layout/fragment_side_menu_0", R.layout.fragment_side_menu);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_standard_sign_up_0", R.layout.fragment_standard_sign_up);
      sKeys.put("layout/fragment_static_page_0", R.layout.fragment_static_page);
      sKeys.put("layout/fragment_variants_dialog_0", R.layout.fragment_variants_dialog);
      sKeys.put("layout/fragmet_home_content_standard_0", R.layout.fragmet_home_content_standard);
      sKeys.put("layout/full_screen_progress_0", R.layout.full_screen_progress);
      sKeys.put("layout/home_stadard_grid_item_0", R.layout.home_stadard_grid_item);
      sKeys.put("layout/home_standard_tab_item_0", R.layout.home_standard_tab_item);
      sKeys.put("layout/loader_row_0", R.layout.loader_row);
      sKeys.put("layout/nav_header_0", R.layout.nav_header);
      sKeys.put("layout/no_items_view_0", R.layout.no_items_view);
      sKeys.put("layout/parent_collections_item_view_0", R.layout.parent_collections_item_view);
      sKeys.put("layout/place_list_item_0", R.layout.place_list_item);
      sKeys.put("layout/product_standard_0", R.layout.product_standard);
      sKeys.put("layout/shimmer_card_placeholder_0", R.layout.shimmer_card_placeholder);
      sKeys.put("layout/shimmer_grid_card_0", R.layout.shimmer_grid_card);
      sKeys.put("layout/shimmer_tab_placeholder_0", R.layout.shimmer_tab_placeholder);
      sKeys.put("layout/standard_base_toolbar_0", R.layout.standard_base_toolbar);
      sKeys.put("layout/standard_home_toolbar_0", R.layout.standard_home_toolbar);
      sKeys.put("layout/state_layout_0", R.layout.state_layout);
      sKeys.put("layout/static_page_item_view_0", R.layout.static_page_item_view);
      sKeys.put("layout/text_with_back_btn_toolbar_0", R.layout.text_with_back_btn_toolbar);
      sKeys.put("layout/update_app_dialog_0", R.layout.update_app_dialog);
      sKeys.put("layout/variant_custom_field_item_0", R.layout.variant_custom_field_item);
      sKeys.put("layout/view_item_cart_0", R.layout.view_item_cart);
      sKeys.put("layout/view_item_delivery_method_0", R.layout.view_item_delivery_method);
      sKeys.put("layout/view_item_order_history_0", R.layout.view_item_order_history);
      sKeys.put("layout/view_item_order_history_cart_0", R.layout.view_item_order_history_cart);
      sKeys.put("layout/view_item_partners_0", R.layout.view_item_partners);
      sKeys.put("layout/view_item_products_0", R.layout.view_item_products);
      sKeys.put("layout/view_item_shipping_rates_0", R.layout.view_item_shipping_rates);
      sKeys.put("layout/view_no_orders_found_layout_0", R.layout.view_no_orders_found_layout);
      sKeys.put("layout/view_payment_item_0", R.layout.view_payment_item);
      sKeys.put("layout/view_payment_item_option_0", R.layout.view_payment_item_option);
      sKeys.put("layout/view_payment_summary_layout_0", R.layout.view_payment_summary_layout);
      sKeys.put("layout/view_plus_minus_layout_0", R.layout.view_plus_minus_layout);
      sKeys.put("layout/view_product_custom_fields_checkbox_0", R.layout.view_product_custom_fields_checkbox);
      sKeys.put("layout/view_product_custom_fields_radio_0", R.layout.view_product_custom_fields_radio);
      sKeys.put("layout/view_product_custom_fields_title_0", R.layout.view_product_custom_fields_title);
      sKeys.put("layout/view_product_custom_option_0", R.layout.view_product_custom_option);
      sKeys.put("layout/view_product_variant_title_0", R.layout.view_product_variant_title);
      sKeys.put("layout/view_promotions_layout_0", R.layout.view_promotions_layout);
      sKeys.put("layout/view_standard_address_0", R.layout.view_standard_address);
      sKeys.put("layout/view_standard_cart_badge_0", R.layout.view_standard_cart_badge);
      sKeys.put("layout/view_variant_item_0", R.layout.view_variant_item);
      sKeys.put("layout/working_hour_list_item_0", R.layout.working_hour_list_item);
    }

    /**
     * The private constructor keeps LayoutKeys from being instantiated; it is used only through
     * its static sKeys.
     */
    private LayoutKeys() {}
  }
}
