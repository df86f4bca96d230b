/*
 * Maps layout ids and tag strings to data binding classes for 44 layouts, and maps small integer
 * ids back to property names. getDataBinder turns an R.layout value into an internal id from 1 to
 * 44 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string
 * expected for that layout, and either builds the matching binding or throws. getLayoutId runs the
 * other way, from tag string to R.layout value, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. Every table is static, filled once in a
 * static initializer, and the methods here only read it afterwards.
 */
package co.renlelor.renlelorStar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.renlelor.renlelorStar.databinding.ActivityArrivedAtCustomerBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityConfirmDeliveriesBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityDeliveryDetailsBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityDepositAmountBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityDrawerBaseBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityErrorBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityListBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityLoginBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityMainBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityNewRouteRequestBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityNotificationBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityOngoingShipmentBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityPaymentTypeBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityQrreaderBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityRouteBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivitySignatureBindingImpl;
import co.renlelor.renlelorStar.databinding.ActivityStarBagContentsBindingImpl;
import co.renlelor.renlelorStar.databinding.AppBarBindingImpl;
import co.renlelor.renlelorStar.databinding.CellDeliveryBindingImpl;
import co.renlelor.renlelorStar.databinding.DeliveryDetailsDialogBindingImpl;
import co.renlelor.renlelorStar.databinding.DialogArrivedbusinessBindingImpl;
import co.renlelor.renlelorStar.databinding.DialogCollectedamountBindingImpl;
import co.renlelor.renlelorStar.databinding.DialogInputBindingImpl;
import co.renlelor.renlelorStar.databinding.DialogNotVerifiedBindingImpl;
import co.renlelor.renlelorStar.databinding.DialogOtherExceptionReasonBindingImpl;
import co.renlelor.renlelorStar.databinding.EmptyRecyclerViewBindingImpl;
import co.renlelor.renlelorStar.databinding.ItemBaseDeliveryBindingImpl;
import co.renlelor.renlelorStar.databinding.ItemConfirmedPointDeliveryExtraDataBindingImpl;
import co.renlelor.renlelorStar.databinding.ItemExceptionLayoutBindingImpl;
import co.renlelor.renlelorStar.databinding.ItemExceptionPointDeliveryBindingImpl;
import co.renlelor.renlelorStar.databinding.ItemPointBindingImpl;
import co.renlelor.renlelorStar.databinding.ItemStarBagBindingImpl;
import co.renlelor.renlelorStar.databinding.ItemStatsBindingImpl;
import co.renlelor.renlelorStar.databinding.ItemSupporterBindingImpl;
import co.renlelor.renlelorStar.databinding.ItemTrackingnumBindingImpl;
import co.renlelor.renlelorStar.databinding.ItemWalletBindingImpl;
import co.renlelor.renlelorStar.databinding.LayoutBaseBindingImpl;
import co.renlelor.renlelorStar.databinding.LayoutCodBindingImpl;
import co.renlelor.renlelorStar.databinding.LayoutSectionHeaderBindingImpl;
import co.renlelor.renlelorStar.databinding.LayoutStarBagKpisBindingImpl;
import co.renlelor.renlelorStar.databinding.LayoutSwitchBindingImpl;
import co.renlelor.renlelorStar.databinding.LayoutToolbarBindingImpl;
import co.renlelor.renlelorStar.databinding.ListDeliveriesBindingImpl;
import co.renlelor.renlelorStar.databinding.NavHeaderMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper and overrides its lookups. Besides the tables it holds no
 * state, so one instance behaves the same as any other, and calls need no set order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids run from 1 to 44 with no gaps, in the same order as the puts and switch
   * cases below. Zero is never given out, because getDataBinder reads a 0 from the lookup as "this
   * layout is not handled here".
   */
  private static final int LAYOUT_ACTIVITYARRIVEDATCUSTOMER = 1;

  private static final int LAYOUT_ACTIVITYCONFIRMDELIVERIES = 2;

  private static final int LAYOUT_ACTIVITYDELIVERYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYDEPOSITAMOUNT = 4;

  private static final int LAYOUT_ACTIVITYDRAWERBASE = 5;

  private static final int LAYOUT_ACTIVITYERROR = 6;

  private static final int LAYOUT_ACTIVITYLIST = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYNEWROUTEREQUEST = 10;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 11;

  private static final int LAYOUT_ACTIVITYONGOINGSHIPMENT = 12;

  private static final int LAYOUT_ACTIVITYPAYMENTTYPE = 13;

  private static final int LAYOUT_ACTIVITYQRREADER = 14;

  private static final int LAYOUT_ACTIVITYROUTE = 15;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 16;

  private static final int LAYOUT_ACTIVITYSTARBAGCONTENTS = 17;

  private static final int LAYOUT_APPBAR = 18;

  private static final int LAYOUT_CELLDELIVERY = 19;

  private static final int LAYOUT_DELIVERYDETAILSDIALOG = 20;

  private static final int LAYOUT_DIALOGARRIVEDBUSINESS = 21;

  private static final int LAYOUT_DIALOGCOLLECTEDAMOUNT = 22;

  private static final int LAYOUT_DIALOGINPUT = 23;

  private static final int LAYOUT_DIALOGNOTVERIFIED = 24;

  private static final int LAYOUT_DIALOGOTHEREXCEPTIONREASON = 25;

  private static final int LAYOUT_EMPTYRECYCLERVIEW = 26;

  private static final int LAYOUT_ITEMBASEDELIVERY = 27;

  private static final int LAYOUT_ITEMCONFIRMEDPOINTDELIVERYEXTRADATA = 28;

  private static final int LAYOUT_ITEMEXCEPTIONLAYOUT = 29;

  private static final int LAYOUT_ITEMEXCEPTIONPOINTDELIVERY = 30;

  private static final int LAYOUT_ITEMPOINT = 31;

  private static final int LAYOUT_ITEMSTARBAG = 32;

  private static final int LAYOUT_ITEMSTATS = 33;

  private static final int LAYOUT_ITEMSUPPORTER = 34;

  private static final int LAYOUT_ITEMTRACKINGNUM = 35;

  private static final int LAYOUT_ITEMWALLET = 36;

  private static final int LAYOUT_LAYOUTBASE = 37;

  private static final int LAYOUT_LAYOUTCOD = 38;

  private static final int LAYOUT_LAYOUTSECTIONHEADER = 39;

  private static final int LAYOUT_LAYOUTSTARBAGKPIS = 40;

  private static final int LAYOUT_LAYOUTSWITCH = 41;

  private static final int LAYOUT_LAYOUTTOOLBAR = 42;

  private static final int LAYOUT_LISTDELIVERIES = 43;

  /**
   * The highest internal id, 44, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys. A new layout needs four matching edits: a constant 45, a put in the
   * static block below, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup. If one is
   * left out, that layout gets a null binding or a 0 layout id.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 44;

  /**
   * Maps each R.layout value to its internal id. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so int keys are never boxed. The 44 passed here is only a starting
   * capacity; the array grows if more keys are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // instance method can read it. Keys must be distinct: a second put with the same R.layout
    // value would replace the earlier internal id rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_arrived_at_customer, LAYOUT_ACTIVITYARRIVEDATCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_deliveries, LAYOUT_ACTIVITYCONFIRMDELIVERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_details, LAYOUT_ACTIVITYDELIVERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit_amount, LAYOUT_ACTIVITYDEPOSITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drawer_base, LAYOUT_ACTIVITYDRAWERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_route_request, LAYOUT_ACTIVITYNEWROUTEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ongoing_shipment, LAYOUT_ACTIVITYONGOINGSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_type, LAYOUT_ACTIVITYPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrreader, LAYOUT_ACTIVITYQRREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_star_bag_contents, LAYOUT_ACTIVITYSTARBAGCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_delivery, LAYOUT_CELLDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_details_dialog, LAYOUT_DELIVERYDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_arrivedbusiness, LAYOUT_DIALOGARRIVEDBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collectedamount, LAYOUT_DIALOGCOLLECTEDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_not_verified, LAYOUT_DIALOGNOTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_exception_reason, LAYOUT_DIALOGOTHEREXCEPTIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_recycler_view, LAYOUT_EMPTYRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base_delivery, LAYOUT_ITEMBASEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirmed_point_delivery_extra_data, LAYOUT_ITEMCONFIRMEDPOINTDELIVERYEXTRADATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exception_layout, LAYOUT_ITEMEXCEPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exception_point_delivery, LAYOUT_ITEMEXCEPTIONPOINTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point, LAYOUT_ITEMPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star_bag, LAYOUT_ITEMSTARBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stats, LAYOUT_ITEMSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supporter, LAYOUT_ITEMSUPPORTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trackingnum, LAYOUT_ITEMTRACKINGNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_base, LAYOUT_LAYOUTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cod, LAYOUT_LAYOUTCOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_header, LAYOUT_LAYOUTSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_star_bag_kpis, LAYOUT_LAYOUTSTARBAGKPIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_switch, LAYOUT_LAYOUTSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_deliveries, LAYOUT_LISTDELIVERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * Builds the binding for a single root view. A layout id missing from the table gives null. A
   * known layout whose view has no tag throws RuntimeException. A known layout whose tag is any
   * other value throws IllegalArgumentException. Otherwise the result is a new binding object made
   * from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no internal id is 0. For
    // example, a layoutId that was never put yields 0, the if below is skipped, and the method
    // returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled, so views of layouts that are
      // not handled here are never inspected.
      final Object tag = view.getTag();
      // A missing tag fails at once with a plain RuntimeException, before the switch, so each case
      // below can assume a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0". The literal's
      // equals is called on the tag, so a tag that is not a String, or a String with any other
      // text or suffix, fails the test and reaches that case's throw.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_arrived_at_customer looks up to 1, which selects this
        // case. A tag of "layout/activity_arrived_at_customer_0" returns a new
        // ActivityArrivedAtCustomerBindingImpl; any other tag throws.
        case  LAYOUT_ACTIVITYARRIVEDATCUSTOMER: {
          if ("layout/activity_arrived_at_customer_0".equals(tag)) {
            return new ActivityArrivedAtCustomerBindingImpl(component, view);
          }
          // The message joins the received tag by string concatenation, which uses the tag's
          // toString, so a tag of any type can be reported. Tags reaching here are non-null
          // because of the check above.
          throw new IllegalArgumentException("The tag for activity_arrived_at_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMDELIVERIES: {
          if ("layout/activity_confirm_deliveries_0".equals(tag)) {
            return new ActivityConfirmDeliveriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_deliveries is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYDETAILS: {
          if ("layout/activity_delivery_details_0".equals(tag)) {
            return new ActivityDeliveryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSITAMOUNT: {
          if ("layout/activity_deposit_amount_0".equals(tag)) {
            return new ActivityDepositAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWERBASE: {
          if ("layout/activity_drawer_base_0".equals(tag)) {
            return new ActivityDrawerBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawer_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.activity_main maps to internal id 9, so only this case runs. No
        // other case is tried, even if the tag matches some other layout's string.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWROUTEREQUEST: {
          if ("layout/activity_new_route_request_0".equals(tag)) {
            return new ActivityNewRouteRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_route_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONGOINGSHIPMENT: {
          if ("layout/activity_ongoing_shipment_0".equals(tag)) {
            return new ActivityOngoingShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ongoing_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTTYPE: {
          if ("layout/activity_payment_type_0".equals(tag)) {
            return new ActivityPaymentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRREADER: {
          if ("layout/activity_qrreader_0".equals(tag)) {
            return new ActivityQrreaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrreader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTE: {
          if ("layout/activity_route_0".equals(tag)) {
            return new ActivityRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNATURE: {
          if ("layout/activity_signature_0".equals(tag)) {
            return new ActivitySignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARBAGCONTENTS: {
          if ("layout/activity_star_bag_contents_0".equals(tag)) {
            return new ActivityStarBagContentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_star_bag_contents is invalid. Received: " + tag);
        }
        // From here the cases are for app_bar, cell and dialog layouts; the tag rule stays the
        // same, "layout/<name>_0" compared by exact, case-sensitive String equality.
        case  LAYOUT_APPBAR: {
          if ("layout/app_bar_0".equals(tag)) {
            return new AppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLDELIVERY: {
          if ("layout/cell_delivery_0".equals(tag)) {
            return new CellDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYDETAILSDIALOG: {
          if ("layout/delivery_details_dialog_0".equals(tag)) {
            return new DeliveryDetailsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delivery_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGARRIVEDBUSINESS: {
          if ("layout/dialog_arrivedbusiness_0".equals(tag)) {
            return new DialogArrivedbusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_arrivedbusiness is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLLECTEDAMOUNT: {
          if ("layout/dialog_collectedamount_0".equals(tag)) {
            return new DialogCollectedamountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_collectedamount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTVERIFIED: {
          if ("layout/dialog_not_verified_0".equals(tag)) {
            return new DialogNotVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOTHEREXCEPTIONREASON: {
          if ("layout/dialog_other_exception_reason_0".equals(tag)) {
            return new DialogOtherExceptionReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_other_exception_reason is invalid. Received: " + tag);
        }
        // The tag string is built from the layout name, so empty_recycler_view expects
        // "layout/empty_recycler_view_0", the same key that InnerLayoutIdLookup maps back to
        // R.layout.empty_recycler_view.
        case  LAYOUT_EMPTYRECYCLERVIEW: {
          if ("layout/empty_recycler_view_0".equals(tag)) {
            return new EmptyRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_recycler_view is invalid. Received: " + tag);
        }
        // The item_* cases, ids 27 to 36, follow the same shape: one expected tag, one binding
        // class, and a throw for any other tag.
        case  LAYOUT_ITEMBASEDELIVERY: {
          if ("layout/item_base_delivery_0".equals(tag)) {
            return new ItemBaseDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMEDPOINTDELIVERYEXTRADATA: {
          if ("layout/item_confirmed_point_delivery_extra_data_0".equals(tag)) {
            return new ItemConfirmedPointDeliveryExtraDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirmed_point_delivery_extra_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCEPTIONLAYOUT: {
          if ("layout/item_exception_layout_0".equals(tag)) {
            return new ItemExceptionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exception_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCEPTIONPOINTDELIVERY: {
          if ("layout/item_exception_point_delivery_0".equals(tag)) {
            return new ItemExceptionPointDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exception_point_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINT: {
          if ("layout/item_point_0".equals(tag)) {
            return new ItemPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTARBAG: {
          if ("layout/item_star_bag_0".equals(tag)) {
            return new ItemStarBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_star_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATS: {
          if ("layout/item_stats_0".equals(tag)) {
            return new ItemStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPPORTER: {
          if ("layout/item_supporter_0".equals(tag)) {
            return new ItemSupporterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supporter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRACKINGNUM: {
          if ("layout/item_trackingnum_0".equals(tag)) {
            return new ItemTrackingnumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trackingnum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLET: {
          if ("layout/item_wallet_0".equals(tag)) {
            return new ItemWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
        }
        // The layout_* cases, ids 37 to 42, end with _0 in their tags like every other case, so
        // the tag rule does not change for them.
        case  LAYOUT_LAYOUTBASE: {
          if ("layout/layout_base_0".equals(tag)) {
            return new LayoutBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOD: {
          if ("layout/layout_cod_0".equals(tag)) {
            return new LayoutCodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cod is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONHEADER: {
          if ("layout/layout_section_header_0".equals(tag)) {
            return new LayoutSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTARBAGKPIS: {
          if ("layout/layout_star_bag_kpis_0".equals(tag)) {
            return new LayoutStarBagKpisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_star_bag_kpis is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSWITCH: {
          if ("layout/layout_switch_0".equals(tag)) {
            return new LayoutSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDELIVERIES: {
          if ("layout/list_deliveries_0".equals(tag)) {
            return new ListDeliveriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_deliveries is invalid. Received: " + tag);
        }
        // Last case, internal id 44. Every value the table can return, 1 to 44, has a case, so a
        // non-zero id always either returns a binding or throws.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup returned 0, because every non-zero internal id is handled by a
    // case that returns or throws.
    return null;
  }

  /**
   * Variant for a set of root views. Only the first element of the array is examined, and only
   * when the layout id is in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read when there
    // is no first element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload: a layout id that was never put gives 0,
    // and the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0]'s tag is checked; the tags of later elements are not read. A null first
      // element would throw on getTag rather than give null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for any input that
    // passes the tag check.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a tag string such as "layout/item_point_0",
   * it returns R.layout.item_point. A null tag, or any string not in InnerLayoutIdLookup, gives 0,
   * the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the map, so InnerLayoutIdLookup is not initialized
    // by a null call.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and that null is tested before it is unboxed.
    // Unboxing a null Integer would throw NullPointerException. For example, "layout/item_point_1"
    // is not a key, so the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the property name stored under an integer id, or null when the id has no entry. For
   * example, 1 gives "scanVisibility", 47 gives "saveEnabled", and 48 or any negative id gives
   * null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one new mapper from the AndroidX base adapters
   * library. Callers may change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in a nested class. Java initializes it the first time sKeys is
   * read, so the puts run on the first convertBrIdToString call rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 47 are filled below, 48 entries, with no gaps between them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(49);

    static {
      // Id 0 is bound to "_all", so convertBrIdToString(0) returns that string, not null.
      sKeys.put(0, "_all");
      // From here on, each id maps to one property name used by the layouts' bindings. The names
      // are only returned as strings; nothing in this class reads them back.
      sKeys.put(1, "scanVisibility");
      sKeys.put(2, "senderFloorValue");
      sKeys.put(3, "supporterPhone");
      sKeys.put(4, "receiverFlatVal");
      sKeys.put(5, "nameField");
      sKeys.put(6, "exceptionsCount");
      sKeys.put(7, "cancelEnabled");
      sKeys.put(8, "totalWalletAmount");
      sKeys.put(9, "starState");
      sKeys.put(10, "deliverType");
      sKeys.put(11, "depositEditTextEnabled");
      sKeys.put(12, "clearEnabled");
      sKeys.put(13, "password");
      sKeys.put(14, "nameFieldEnable");
      sKeys.put(15, "deliveriesCount");
      sKeys.put(16, "referenceAmountError");
      sKeys.put(17, "deliveringCount");
      sKeys.put(18, "starName");
      sKeys.put(19, "passwordError");
      sKeys.put(20, "cancelledCount");
      sKeys.put(21, "receiverAddressSecondLine");
      sKeys.put(22, "senderAddressFirstLine");
      sKeys.put(23, "clickListener");
      sKeys.put(24, "email");
      sKeys.put(25, "depositAmount");
      sKeys.put(26, "starEmail");
      sKeys.put(27, "captureLayoutVisibility");
      sKeys.put(28, "supporterName");
      sKeys.put(29, "receiverFloorVal");
      // Ids are keys in a SparseArray, so each is held once; putting an id a second time would
      // replace its name.
      sKeys.put(30, "delivery");
      // "viewmodel" (31) and "viewModel" (41) are separate entries because names are compared
      // exactly, case included, so each id returns its own spelling.
      sKeys.put(31, "viewmodel");
      sKeys.put(32, "referenceNo");
      sKeys.put(33, "iconDrawableVal");
      sKeys.put(34, "emailError");
      sKeys.put(35, "receiverAddressFirstLine");
      sKeys.put(36, "senderAddressSecondLine");
      sKeys.put(37, "starOnline");
      sKeys.put(38, "currentPoint");
      sKeys.put(39, "loginFormVisibility");
      sKeys.put(40, "depositAmountError");
      sKeys.put(41, "viewModel");
      sKeys.put(42, "confirmedDeliveriesSize");
      // Id 43 maps to "cod" and id 44 to "codVisibility"; each name has its own id, and no id is
      // shared by two names.
      sKeys.put(43, "cod");
      sKeys.put(44, "codVisibility");
      sKeys.put(45, "loginProgressVisibility");
      sKeys.put(46, "senderFlatValue");
      sKeys.put(47, "saveEnabled");
    }
  }

  /**
   * Inverse of the switch in getDataBinder, from tag string to R.layout value. Like InnerBrLookup,
   * it is filled on first access, here the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with string keys; 44 is its starting capacity, and it holds one entry for each
     * layout handled in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key must be the exact tag string that the matching switch case accepts. If the two
      // drift apart, getLayoutId maps a tag to a layout whose getDataBinder case then rejects the
      // same tag.
      sKeys.put("layout/activity_arrived_at_customer_0", co.renlelor.renlelorStar.R.layout.activity_arrived_at_customer);
      sKeys.put("layout/activity_confirm_deliveries_0", co.renlelor.renlelorStar.R.layout.activity_confirm_deliveries);
      sKeys.put("layout/activity_delivery_details_0", co.renlelor.renlelorStar.R.layout.activity_delivery_details);
      sKeys.put("layout/activity_deposit_amount_0", co.renlelor.renlelorStar.R.layout.activity_deposit_amount);
      sKeys.put("layout/activity_drawer_base_0", co.renlelor.renlelorStar.R.layout.activity_drawer_base);
      sKeys.put("layout/activity_error_0", co.renlelor.renlelorStar.R.layout.activity_error);
      sKeys.put("layout/activity_list_0", co.renlelor.renlelorStar.R.layout.activity_list);
      sKeys.put("layout/activity_login_0", co.renlelor.renlelorStar.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", co.renlelor.renlelorStar.R.layout.activity_main);
      sKeys.put("layout/activity_new_route_request_0", co.renlelor.renlelorStar.R.layout.activity_new_route_request);
      sKeys.put("layout/activity_notification_0", co.renlelor.renlelorStar.R.layout.activity_notification);
      sKeys.put("layout/activity_ongoing_shipment_0", co.renlelor.renlelorStar.R.layout.activity_ongoing_shipment);
      sKeys.put("layout/activity_payment_type_0", co.renlelor.renlelorStar.R.layout.activity_payment_type);
      sKeys.put("layout/activity_qrreader_0", co.renlelor.renlelorStar.R.layout.activity_qrreader);
      sKeys.put("layout/activity_route_0", co.renlelor.renlelorStar.R.layout.activity_route);
      sKeys.put("layout/activity_signature_0", co.renlelor.renlelorStar.R.layout.activity_signature);
      sKeys.put("layout/activity_star_bag_contents_0", co.renlelor.renlelorStar.R.layout.activity_star_bag_contents);
      sKeys.put("layout/app_bar_0", co.renlelor.renlelorStar.R.layout.app_bar);
      sKeys.put("layout/cell_delivery_0", co.renlelor.renlelorStar.R.layout.cell_delivery);
      sKeys.put("layout/delivery_details_dialog_0", co.renlelor.renlelorStar.R.layout.delivery_details_dialog);
      sKeys.put("layout/dialog_arrivedbusiness_0", co.renlelor.renlelorStar.R.layout.dialog_arrivedbusiness);
      sKeys.put("layout/dialog_collectedamount_0", co.renlelor.renlelorStar.R.layout.dialog_collectedamount);
      sKeys.put("layout/dialog_input_0", co.renlelor.renlelorStar.R.layout.dialog_input);
      sKeys.put("layout/dialog_not_verified_0", co.renlelor.renlelorStar.R.layout.dialog_not_verified);
      sKeys.put("layout/dialog_other_exception_reason_0", co.renlelor.renlelorStar.R.layout.dialog_other_exception_reason);
      sKeys.put("layout/empty_recycler_view_0", co.renlelor.renlelorStar.R.layout.empty_recycler_view);
      sKeys.put("layout/item_base_delivery_0", co.renlelor.renlelorStar.R.layout.item_base_delivery);
      // Long layout names are used in full, with no shortening, so the key is "layout/" plus the
      // whole name plus "_0".
      sKeys.put("layout/item_confirmed_point_delivery_extra_data_0", co.renlelor.renlelorStar.R.layout.item_confirmed_point_delivery_extra_data);
      sKeys.put("layout/item_exception_layout_0", co.renlelor.renlelorStar.R.layout.item_exception_layout);
      sKeys.put("layout/item_exception_point_delivery_0", co.renlelor.renlelorStar.R.layout.item_exception_point_delivery);
      sKeys.put("layout/item_point_0", co.renlelor.renlelorStar.R.layout.item_point);
      sKeys.put("layout/item_star_bag_0", co.renlelor.renlelorStar.R.layout.item_star_bag);
      sKeys.put("layout/item_stats_0", co.renlelor.renlelorStar.R.layout.item_stats);
      sKeys.put("layout/item_supporter_0", co.renlelor.renlelorStar.R.layout.item_supporter);
      sKeys.put("layout/item_trackingnum_0", co.renlelor.renlelorStar.R.layout.item_trackingnum);
      sKeys.put("layout/item_wallet_0", co.renlelor.renlelorStar.R.layout.item_wallet);
      sKeys.put("layout/layout_base_0", co.renlelor.renlelorStar.R.layout.layout_base);
      sKeys.put("layout/layout_cod_0", co.renlelor.renlelorStar.R.layout.layout_cod);
      sKeys.put("layout/layout_section_header_0", co.renlelor.renlelorStar.R.layout.layout_section_header);
      sKeys.put("layout/layout_star_bag_kpis_0", co.renlelor.renlelorStar.R.layout.layout_star_bag_kpis);
      sKeys.put("layout/layout_switch_0", co.renlelor.renlelorStar.R.layout.layout_switch);
      sKeys.put("layout/layout_toolbar_0", co.renlelor.renlelorStar.R.layout.layout_toolbar);
      sKeys.put("layout/list_deliveries_0", co.renlelor.renlelorStar.R.layout.list_deliveries);
      // Last of 44 entries, one for each internal id from 1 to 44. A layout added to the switch
      // also needs its tag here, or getLayoutId returns 0 for it.
      sKeys.put("layout/nav_header_main_0", co.renlelor.renlelorStar.R.layout.nav_header_main);
    }
  }
}
