/*
 * Builds Android data binding objects for the app's layouts: given an inflated root view and its
 * layout resource id, it picks the matching binding class and constructs it. A static
 * SparseIntArray first turns each R.layout id into a local number from 1 to 80. A switch on that
 * number then checks the root view's tag against the one accepted string for that layout before
 * building the binding. Two nested tables, loaded on first use, answer the reverse questions:
 * which layout a tag string names, and which name a binding variable id has. Unknown layouts come
 * back as null or 0.
 */
package com.torvenex.hfjrzfdraw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvenex.hfjrzfdraw.databinding.AcAboutBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcAddClaBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcDrawBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcKaitongSuccBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcMainBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcMeBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcMyDengluBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcMyEventDatBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcMyEventEditBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcMySetCenterBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcMyWebBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcMyWelcBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcMyYijianBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcMyZujianBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.AcYijianSuccBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityAboutBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityClassifyBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityMainBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityMaterialBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityMemberCenter2BindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityMemberCenter3BindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityMemberCenterBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityMessageBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityPersonalSetBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityRecordAddBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityRecordDetailBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityRecordEditBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivitySplashBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityWebBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ActivityWorksBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DialogProvicyBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawEraserBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawLineBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawMaterialBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawPictureBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DialogShowDrawShapeBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DlDateBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DlEditFenleiBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DlFenleiBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DlLogoutBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DlMyDelBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DlMyPrivBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DlSamedBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DlTimeBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.DlZhuxiaoBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.FgMyCalBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.FgMyMainBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.FlowClassifyBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.FragmentCalendarBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.FragmentDrawBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.FragmentMainBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.FragmentMeBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItFenleiBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItGaiFenleiBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItJiluBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItMyBgBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItemBgChangeBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItemCalendarEventBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItemFlowBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItemMainClassifyBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItemMainRecordBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItemMainRecordGridBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItemVpVipBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ItemWorkBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ListItemImgBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ListItemMaterialBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ListItemMaterialFistBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ListItemMaterialListBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.ListItemMaterialTypeBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PopChangeBgBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PopChooseClassifyBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PopChooseDayBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PopChooseSameBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PopChooseTimeBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PopChooseTypeBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PopPersonInfoBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PopWxLoginBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PpAddBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PpKaitongBindingImpl;
import com.torvenex.hfjrzfdraw.databinding.PpMyChangeBgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the AndroidX DataBinderMapper contract and holds no instance state. Every answer depends
 * only on static tables that are filled once during class initialization and never written
 * afterwards, so any instance gives the same results as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". No constant here may be 0 or negative.
   * Each must also be distinct, since they serve as switch case labels and Java rejects duplicate
   * labels at compile time.
   */
  private static final int LAYOUT_ACABOUT = 1;

  private static final int LAYOUT_ACADDCLA = 2;

  private static final int LAYOUT_ACDRAW = 3;

  private static final int LAYOUT_ACKAITONGSUCC = 4;

  private static final int LAYOUT_ACMAIN = 5;

  private static final int LAYOUT_ACME = 6;

  private static final int LAYOUT_ACMYDENGLU = 7;

  private static final int LAYOUT_ACMYEVENTDAT = 8;

  private static final int LAYOUT_ACMYEVENTEDIT = 9;

  private static final int LAYOUT_ACMYSETCENTER = 10;

  private static final int LAYOUT_ACMYWEB = 11;

  private static final int LAYOUT_ACMYWELC = 12;

  private static final int LAYOUT_ACMYYIJIAN = 13;

  private static final int LAYOUT_ACMYZUJIAN = 14;

  private static final int LAYOUT_ACYIJIANSUCC = 15;

  /**
   * Numbering follows the layout names in alphabetical order, so the ac_ names take 1 to 15 and
   * the activity_ names continue at 16. Nothing in this class depends on that order; only
   * uniqueness and positivity matter.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 16;

  private static final int LAYOUT_ACTIVITYCLASSIFY = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMATERIAL = 19;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 20;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER2 = 21;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER3 = 22;

  private static final int LAYOUT_ACTIVITYMESSAGE = 23;

  private static final int LAYOUT_ACTIVITYPERSONALSET = 24;

  private static final int LAYOUT_ACTIVITYRECORDADD = 25;

  private static final int LAYOUT_ACTIVITYRECORDDETAIL = 26;

  private static final int LAYOUT_ACTIVITYRECORDEDIT = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYWEB = 29;

  private static final int LAYOUT_ACTIVITYWORKS = 30;

  /**
   * A new layout can take the next free number, 81, but it must also be added to the static lookup
   * block, to the switch in getDataBinder and to the tag table at the end. If any of the three is
   * missed, that layout quietly gets null or 0 back instead of a binding.
   */
  private static final int LAYOUT_DIALOGPROVICY = 31;

  private static final int LAYOUT_DIALOGSHOWDRAWERASER = 32;

  private static final int LAYOUT_DIALOGSHOWDRAWLINE = 33;

  private static final int LAYOUT_DIALOGSHOWDRAWMATERIAL = 34;

  private static final int LAYOUT_DIALOGSHOWDRAWPICTURE = 35;

  private static final int LAYOUT_DIALOGSHOWDRAWSHAPE = 36;

  private static final int LAYOUT_DLDATE = 37;

  private static final int LAYOUT_DLEDITFENLEI = 38;

  private static final int LAYOUT_DLFENLEI = 39;

  private static final int LAYOUT_DLLOGOUT = 40;

  private static final int LAYOUT_DLMYDEL = 41;

  private static final int LAYOUT_DLMYPRIV = 42;

  private static final int LAYOUT_DLSAMED = 43;

  private static final int LAYOUT_DLTIME = 44;

  private static final int LAYOUT_DLZHUXIAO = 45;

  /**
   * The fg_ and fragment_ groups are separate layouts with separate numbers. For example,
   * fg_my_main is 47 and fragment_main is 51, and neither is an alias of the other here.
   */
  private static final int LAYOUT_FGMYCAL = 46;

  private static final int LAYOUT_FGMYMAIN = 47;

  private static final int LAYOUT_FLOWCLASSIFY = 48;

  private static final int LAYOUT_FRAGMENTCALENDAR = 49;

  private static final int LAYOUT_FRAGMENTDRAW = 50;

  private static final int LAYOUT_FRAGMENTMAIN = 51;

  private static final int LAYOUT_FRAGMENTME = 52;

  private static final int LAYOUT_ITFENLEI = 53;

  private static final int LAYOUT_ITGAIFENLEI = 54;

  private static final int LAYOUT_ITJILU = 55;

  private static final int LAYOUT_ITMYBG = 56;

  private static final int LAYOUT_ITEMBGCHANGE = 57;

  private static final int LAYOUT_ITEMCALENDAREVENT = 58;

  private static final int LAYOUT_ITEMFLOW = 59;

  private static final int LAYOUT_ITEMMAINCLASSIFY = 60;

  private static final int LAYOUT_ITEMMAINRECORD = 61;

  private static final int LAYOUT_ITEMMAINRECORDGRID = 62;

  private static final int LAYOUT_ITEMVPVIP = 63;

  private static final int LAYOUT_ITEMWORK = 64;

  private static final int LAYOUT_LISTITEMIMG = 65;

  private static final int LAYOUT_LISTITEMMATERIAL = 66;

  private static final int LAYOUT_LISTITEMMATERIALFIST = 67;

  private static final int LAYOUT_LISTITEMMATERIALLIST = 68;

  private static final int LAYOUT_LISTITEMMATERIALTYPE = 69;

  private static final int LAYOUT_POPCHANGEBG = 70;

  private static final int LAYOUT_POPCHOOSECLASSIFY = 71;

  private static final int LAYOUT_POPCHOOSEDAY = 72;

  private static final int LAYOUT_POPCHOOSESAME = 73;

  private static final int LAYOUT_POPCHOOSETIME = 74;

  private static final int LAYOUT_POPCHOOSETYPE = 75;

  private static final int LAYOUT_POPPERSONINFO = 76;

  private static final int LAYOUT_POPWXLOGIN = 77;

  private static final int LAYOUT_PPADD = 78;

  private static final int LAYOUT_PPKAITONG = 79;

  /**
   * Last local number. The count of 80 matches the initial capacity passed to both the resource-id
   * table and the tag table.
   */
  private static final int LAYOUT_PPMYCHANGEBG = 80;

  /**
   * Keyed by the app's R.layout resource id, with the local number above as the value.
   * SparseIntArray stores both as primitive ints without boxing. The 80 is only a starting
   * capacity, not a limit on entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Runs once, when the class is first initialized, so the table is complete before any
    // getDataBinder call can read it. A resource left out here makes getDataBinder return null for
    // that layout. A duplicate resource key would overwrite the earlier pair.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_about, LAYOUT_ACABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_cla, LAYOUT_ACADDCLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_draw, LAYOUT_ACDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_kaitong_succ, LAYOUT_ACKAITONGSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_main, LAYOUT_ACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_me, LAYOUT_ACME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_denglu, LAYOUT_ACMYDENGLU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_event_dat, LAYOUT_ACMYEVENTDAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_event_edit, LAYOUT_ACMYEVENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_set_center, LAYOUT_ACMYSETCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_web, LAYOUT_ACMYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_welc, LAYOUT_ACMYWELC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_yijian, LAYOUT_ACMYYIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_zujian, LAYOUT_ACMYZUJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_yijian_succ, LAYOUT_ACYIJIANSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
    // The three member_center layouts are separate resources with separate local numbers 20, 21
    // and 22. Each maps to its own binding class further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center2, LAYOUT_ACTIVITYMEMBERCENTER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center3, LAYOUT_ACTIVITYMEMBERCENTER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_set, LAYOUT_ACTIVITYPERSONALSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_add, LAYOUT_ACTIVITYRECORDADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_detail, LAYOUT_ACTIVITYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_edit, LAYOUT_ACTIVITYRECORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_works, LAYOUT_ACTIVITYWORKS);
    // dialog_provicy is used exactly as the resource is spelled. The same spelling appears in the
    // tag literal and in the tag table, so a rename of the layout file has to touch all three
    // places together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_provicy, LAYOUT_DIALOGPROVICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_draw_eraser, LAYOUT_DIALOGSHOWDRAWERASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_draw_line, LAYOUT_DIALOGSHOWDRAWLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_draw_material, LAYOUT_DIALOGSHOWDRAWMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_draw_picture, LAYOUT_DIALOGSHOWDRAWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_draw_shape, LAYOUT_DIALOGSHOWDRAWSHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_date, LAYOUT_DLDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_edit_fenlei, LAYOUT_DLEDITFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_fenlei, LAYOUT_DLFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_logout, LAYOUT_DLLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_my_del, LAYOUT_DLMYDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_my_priv, LAYOUT_DLMYPRIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_samed, LAYOUT_DLSAMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_time, LAYOUT_DLTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dl_zhuxiao, LAYOUT_DLZHUXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_my_cal, LAYOUT_FGMYCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_my_main, LAYOUT_FGMYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flow_classify, LAYOUT_FLOWCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    // The it_ and item_ prefixes are unrelated groups here. it_my_bg (56) and item_bg_change (57)
    // are distinct layouts that happen to sit next to each other alphabetically.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_fenlei, LAYOUT_ITFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_gai_fenlei, LAYOUT_ITGAIFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_jilu, LAYOUT_ITJILU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.it_my_bg, LAYOUT_ITMYBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_change, LAYOUT_ITEMBGCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_event, LAYOUT_ITEMCALENDAREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow, LAYOUT_ITEMFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_classify, LAYOUT_ITEMMAINCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_record, LAYOUT_ITEMMAINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_record_grid, LAYOUT_ITEMMAINRECORDGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vp_vip, LAYOUT_ITEMVPVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work, LAYOUT_ITEMWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_img, LAYOUT_LISTITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material, LAYOUT_LISTITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material_fist, LAYOUT_LISTITEMMATERIALFIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material_list, LAYOUT_LISTITEMMATERIALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_material_type, LAYOUT_LISTITEMMATERIALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_change_bg, LAYOUT_POPCHANGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_classify, LAYOUT_POPCHOOSECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_day, LAYOUT_POPCHOOSEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_same, LAYOUT_POPCHOOSESAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_time, LAYOUT_POPCHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_choose_type, LAYOUT_POPCHOOSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_person_info, LAYOUT_POPPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wx_login, LAYOUT_POPWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pp_add, LAYOUT_PPADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pp_kaitong, LAYOUT_PPKAITONG);
    // Final pair, giving 80 entries in all, one for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pp_my_change_bg, LAYOUT_PPMYCHANGEBG);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId into a local number, insists
   * the root has a tag, and requires that tag to equal the one string listed for that layout. For
   * example, a root inflated from ac_draw and tagged "layout/ac_draw_0" gives local number 3, case
   * LAYOUT_ACDRAW, and a new AcDrawBindingImpl. The same id with tag "layout/ac_me_0" throws
   * instead. The layout id returned by getLayoutId for a tag is exactly the key this method
   * accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was never put in the static block, such as a layout owned by another module,
    // yields 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number enters the switch. Every other id falls through to the final
    // return null, so an unknown layout is reported as null rather than as an error.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. Child views are not consulted by this mapper.
      final Object tag = view.getTag();
      // This check comes before the switch, so a known layout whose root lacks a tag fails loudly
      // instead of returning null. Unknown layouts never reach it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the single accepted string, build the
      // binding on a match, otherwise throw. The cases cover all 80 numbers the table can produce,
      // so control never leaves this switch without returning or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACABOUT: {
          // The literal sits on the left of equals, so a tag that is not a String, such as an
          // Integer, simply fails the test and ends in the exception below. The literal itself is
          // never null.
          if ("layout/ac_about_0".equals(tag)) {
            // The component argument is passed straight through to the binding constructor. This
            // mapper neither checks it nor keeps it.
            return new AcAboutBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which calls the tag object's toString. The tag cannot be null here
          // because of the earlier check.
          throw new IllegalArgumentException("The tag for ac_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDCLA: {
          if ("layout/ac_add_cla_0".equals(tag)) {
            return new AcAddClaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_cla is invalid. Received: " + tag);
        }
        // Worked case for local number 3: R.layout.ac_draw maps to 3 in the lookup table, so a
        // matching tag returns an AcDrawBindingImpl built on the given root view.
        case  LAYOUT_ACDRAW: {
          if ("layout/ac_draw_0".equals(tag)) {
            return new AcDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACKAITONGSUCC: {
          if ("layout/ac_kaitong_succ_0".equals(tag)) {
            return new AcKaitongSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_kaitong_succ is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMAIN: {
          if ("layout/ac_main_0".equals(tag)) {
            return new AcMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_main is invalid. Received: " + tag);
        }
        // ac_me and ac_main are distinct layouts. A root tagged "layout/ac_main_0" but passed with
        // R.layout.ac_me lands here and throws, because the tag must agree with the id and not
        // merely be a known tag.
        case  LAYOUT_ACME: {
          if ("layout/ac_me_0".equals(tag)) {
            return new AcMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYDENGLU: {
          if ("layout/ac_my_denglu_0".equals(tag)) {
            return new AcMyDengluBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_denglu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYEVENTDAT: {
          if ("layout/ac_my_event_dat_0".equals(tag)) {
            return new AcMyEventDatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_event_dat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYEVENTEDIT: {
          if ("layout/ac_my_event_edit_0".equals(tag)) {
            return new AcMyEventEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_event_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYSETCENTER: {
          if ("layout/ac_my_set_center_0".equals(tag)) {
            return new AcMySetCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_set_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYWEB: {
          if ("layout/ac_my_web_0".equals(tag)) {
            return new AcMyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYWELC: {
          if ("layout/ac_my_welc_0".equals(tag)) {
            return new AcMyWelcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_welc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYYIJIAN: {
          if ("layout/ac_my_yijian_0".equals(tag)) {
            return new AcMyYijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_yijian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYZUJIAN: {
          if ("layout/ac_my_zujian_0".equals(tag)) {
            return new AcMyZujianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_zujian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACYIJIANSUCC: {
          if ("layout/ac_yijian_succ_0".equals(tag)) {
            return new AcYijianSuccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_yijian_succ is invalid. Received: " + tag);
        }
        // activity_about and ac_about are different resources with different binding classes. Each
        // accepts only its own tag, so swapping them between id and tag throws.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFY: {
          if ("layout/activity_classify_0".equals(tag)) {
            return new ActivityClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIAL: {
          if ("layout/activity_material_0".equals(tag)) {
            return new ActivityMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCENTER: {
          if ("layout/activity_member_center_0".equals(tag)) {
            return new ActivityMemberCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
        }
        // Digits in the layout name stay part of the tag. The accepted string is
        // "layout/activity_member_center2_0", with the "2" before the "_0" ending that every tag
        // in this switch shares.
        case  LAYOUT_ACTIVITYMEMBERCENTER2: {
          if ("layout/activity_member_center2_0".equals(tag)) {
            return new ActivityMemberCenter2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERCENTER3: {
          if ("layout/activity_member_center3_0".equals(tag)) {
            return new ActivityMemberCenter3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_center3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALSET: {
          if ("layout/activity_personal_set_0".equals(tag)) {
            return new ActivityPersonalSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDADD: {
          if ("layout/activity_record_add_0".equals(tag)) {
            return new ActivityRecordAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDDETAIL: {
          if ("layout/activity_record_detail_0".equals(tag)) {
            return new ActivityRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDEDIT: {
          if ("layout/activity_record_edit_0".equals(tag)) {
            return new ActivityRecordEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKS: {
          if ("layout/activity_works_0".equals(tag)) {
            return new ActivityWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_works is invalid. Received: " + tag);
        }
        // The accepted tag repeats the resource name exactly, misspelling included. Correcting the
        // spelling in only one place would make this case reject every view of that layout.
        case  LAYOUT_DIALOGPROVICY: {
          if ("layout/dialog_provicy_0".equals(tag)) {
            return new DialogProvicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_provicy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWDRAWERASER: {
          if ("layout/dialog_show_draw_eraser_0".equals(tag)) {
            return new DialogShowDrawEraserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_draw_eraser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWDRAWLINE: {
          if ("layout/dialog_show_draw_line_0".equals(tag)) {
            return new DialogShowDrawLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_draw_line is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWDRAWMATERIAL: {
          if ("layout/dialog_show_draw_material_0".equals(tag)) {
            return new DialogShowDrawMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_draw_material is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWDRAWPICTURE: {
          if ("layout/dialog_show_draw_picture_0".equals(tag)) {
            return new DialogShowDrawPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_draw_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWDRAWSHAPE: {
          if ("layout/dialog_show_draw_shape_0".equals(tag)) {
            return new DialogShowDrawShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_draw_shape is invalid. Received: " + tag);
        }
        // Start of the dl_ group, local numbers 37 to 45. Each case builds the Dl binding class
        // whose name mirrors its layout.
        case  LAYOUT_DLDATE: {
          if ("layout/dl_date_0".equals(tag)) {
            return new DlDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DLEDITFENLEI: {
          if ("layout/dl_edit_fenlei_0".equals(tag)) {
            return new DlEditFenleiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_edit_fenlei is invalid. Received: " + tag);
        }
        case  LAYOUT_DLFENLEI: {
          if ("layout/dl_fenlei_0".equals(tag)) {
            return new DlFenleiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_fenlei is invalid. Received: " + tag);
        }
        case  LAYOUT_DLLOGOUT: {
          if ("layout/dl_logout_0".equals(tag)) {
            return new DlLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DLMYDEL: {
          if ("layout/dl_my_del_0".equals(tag)) {
            return new DlMyDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_my_del is invalid. Received: " + tag);
        }
        case  LAYOUT_DLMYPRIV: {
          if ("layout/dl_my_priv_0".equals(tag)) {
            return new DlMyPrivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_my_priv is invalid. Received: " + tag);
        }
        case  LAYOUT_DLSAMED: {
          if ("layout/dl_samed_0".equals(tag)) {
            return new DlSamedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_samed is invalid. Received: " + tag);
        }
        case  LAYOUT_DLTIME: {
          if ("layout/dl_time_0".equals(tag)) {
            return new DlTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DLZHUXIAO: {
          if ("layout/dl_zhuxiao_0".equals(tag)) {
            return new DlZhuxiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dl_zhuxiao is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMYCAL: {
          if ("layout/fg_my_cal_0".equals(tag)) {
            return new FgMyCalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_my_cal is invalid. Received: " + tag);
        }
        case  LAYOUT_FGMYMAIN: {
          if ("layout/fg_my_main_0".equals(tag)) {
            return new FgMyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_my_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOWCLASSIFY: {
          if ("layout/flow_classify_0".equals(tag)) {
            return new FlowClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flow_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        // fragment_draw and ac_draw are separate layouts, at 50 and 3 respectively. Each accepts
        // only its own tag and builds its own binding class.
        case  LAYOUT_FRAGMENTDRAW: {
          if ("layout/fragment_draw_0".equals(tag)) {
            return new FragmentDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ITFENLEI: {
          if ("layout/it_fenlei_0".equals(tag)) {
            return new ItFenleiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_fenlei is invalid. Received: " + tag);
        }
        case  LAYOUT_ITGAIFENLEI: {
          if ("layout/it_gai_fenlei_0".equals(tag)) {
            return new ItGaiFenleiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_gai_fenlei is invalid. Received: " + tag);
        }
        case  LAYOUT_ITJILU: {
          if ("layout/it_jilu_0".equals(tag)) {
            return new ItJiluBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_jilu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMYBG: {
          if ("layout/it_my_bg_0".equals(tag)) {
            return new ItMyBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for it_my_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBGCHANGE: {
          if ("layout/item_bg_change_0".equals(tag)) {
            return new ItemBgChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bg_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDAREVENT: {
          if ("layout/item_calendar_event_0".equals(tag)) {
            return new ItemCalendarEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLOW: {
          if ("layout/item_flow_0".equals(tag)) {
            return new ItemFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCLASSIFY: {
          if ("layout/item_main_classify_0".equals(tag)) {
            return new ItemMainClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_classify is invalid. Received: " + tag);
        }
        // item_main_record at 61 and item_main_record_grid at 62 share a prefix. Full string
        // equality keeps their tags from ever matching each other's case.
        case  LAYOUT_ITEMMAINRECORD: {
          if ("layout/item_main_record_0".equals(tag)) {
            return new ItemMainRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_record is invalid. Received: " + tag);
        }
        // A tag of "layout/item_main_record_0" passed with R.layout.item_main_record_grid fails
        // here. equals compares whole strings, so sharing a prefix is not enough.
        case  LAYOUT_ITEMMAINRECORDGRID: {
          if ("layout/item_main_record_grid_0".equals(tag)) {
            return new ItemMainRecordGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_record_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVPVIP: {
          if ("layout/item_vp_vip_0".equals(tag)) {
            return new ItemVpVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vp_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORK: {
          if ("layout/item_work_0".equals(tag)) {
            return new ItemWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMIMG: {
          if ("layout/list_item_img_0".equals(tag)) {
            return new ListItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATERIAL: {
          if ("layout/list_item_material_0".equals(tag)) {
            return new ListItemMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_material is invalid. Received: " + tag);
        }
        // list_item_material_fist is used as the resource is spelled. Its case accepts only
        // "layout/list_item_material_fist_0".
        case  LAYOUT_LISTITEMMATERIALFIST: {
          if ("layout/list_item_material_fist_0".equals(tag)) {
            return new ListItemMaterialFistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_material_fist is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATERIALLIST: {
          if ("layout/list_item_material_list_0".equals(tag)) {
            return new ListItemMaterialListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_material_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMATERIALTYPE: {
          if ("layout/list_item_material_type_0".equals(tag)) {
            return new ListItemMaterialTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_material_type is invalid. Received: " + tag);
        }
        // Start of the pop_ group, local numbers 70 to 77, which ends at pop_wx_login.
        case  LAYOUT_POPCHANGEBG: {
          if ("layout/pop_change_bg_0".equals(tag)) {
            return new PopChangeBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_change_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOOSECLASSIFY: {
          if ("layout/pop_choose_classify_0".equals(tag)) {
            return new PopChooseClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_choose_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOOSEDAY: {
          if ("layout/pop_choose_day_0".equals(tag)) {
            return new PopChooseDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_choose_day is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOOSESAME: {
          if ("layout/pop_choose_same_0".equals(tag)) {
            return new PopChooseSameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_choose_same is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOOSETIME: {
          if ("layout/pop_choose_time_0".equals(tag)) {
            return new PopChooseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_choose_time is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCHOOSETYPE: {
          if ("layout/pop_choose_type_0".equals(tag)) {
            return new PopChooseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_choose_type is invalid. Received: " + tag);
        }
        case  LAYOUT_POPPERSONINFO: {
          if ("layout/pop_person_info_0".equals(tag)) {
            return new PopPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWXLOGIN: {
          if ("layout/pop_wx_login_0".equals(tag)) {
            return new PopWxLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_wx_login is invalid. Received: " + tag);
        }
        case  LAYOUT_PPADD: {
          if ("layout/pp_add_0".equals(tag)) {
            return new PpAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pp_add is invalid. Received: " + tag);
        }
        case  LAYOUT_PPKAITONG: {
          if ("layout/pp_kaitong_0".equals(tag)) {
            return new PpKaitongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pp_kaitong is invalid. Received: " + tag);
        }
        // Last case, for local number 80. Past it, every value the lookup table can return has
        // been covered.
        case  LAYOUT_PPMYCHANGEBG: {
          if ("layout/pp_my_change_bg_0".equals(tag)) {
            return new PpMyChangeBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pp_my_change_bg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in the lookup table, since every positive local number
    // has a case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several top-level views. Only the first view's tag is
   * checked, and the layout is identified by layoutId alone.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Runs before anything else so that views[0] below can be read without an index or null
    // failure. A null or empty array yields null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view form, so unknown ids give 0 here too and skip
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, matching the single-view form's
      // rule.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For any layout this mapper knows, once the tag check passes the
      // method goes on to return null, and none of the 80 layouts gets a binding through this
      // path.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown layout ids and, as the empty switch above shows, for known ones whose
    // first view carried a tag.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout resource id, the reverse of the check
   * getDataBinder makes. For example, "layout/ac_draw_0" gives R.layout.ac_draw. Any string not in
   * the table, including the right name with another suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before touching the nested table. The holder class is therefore not
    // initialized just to answer a null lookup.
    if (tag == null) {
      return 0;
    }
    // The first non-null call here initializes InnerLayoutIdLookup, which fills all 80 entries
    // once. Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Testing for null before the Integer is unboxed
    // avoids a NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Only id 0 is known to this mapper, so 0 gives "_all"
   * and any other id, for example 3, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. That null is returned unchanged, so callers
    // must handle it themselves.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one further mapper, from the data binding base adapters library, as this mapper's only
   * dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added. A fresh list is built on every call, so a caller
    // that changes it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one. Without it, the name would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id names. The JVM initializes it on first access to sKeys, which
   * happens in convertBrIdToString, so the table is built only if that method is called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below. Keys are variable ids and values are their
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry. Every other id falls through to null in convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout table. The JVM initializes it on the first getLayoutId call
   * with a non-null tag, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids. Each key must equal, character for
     * character, the literal that getDataBinder accepts for the same layout, or the round trip
     * from tag to layout id to binding breaks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Example pair: "layout/ac_about_0" maps to R.layout.ac_about, which the resource-id table
      // turns into local number 1. getDataBinder then accepts that same string in case
      // LAYOUT_ACABOUT.
      sKeys.put("layout/ac_about_0", R.layout.ac_about);
      sKeys.put("layout/ac_add_cla_0", R.layout.ac_add_cla);
      sKeys.put("layout/ac_draw_0", R.layout.ac_draw);
      sKeys.put("layout/ac_kaitong_succ_0", R.layout.ac_kaitong_succ);
      sKeys.put("layout/ac_main_0", R.layout.ac_main);
      sKeys.put("layout/ac_me_0", R.layout.ac_me);
      sKeys.put("layout/ac_my_denglu_0", R.layout.ac_my_denglu);
      sKeys.put("layout/ac_my_event_dat_0", R.layout.ac_my_event_dat);
      sKeys.put("layout/ac_my_event_edit_0", R.layout.ac_my_event_edit);
      sKeys.put("layout/ac_my_set_center_0", R.layout.ac_my_set_center);
      sKeys.put("layout/ac_my_web_0", R.layout.ac_my_web);
      sKeys.put("layout/ac_my_welc_0", R.layout.ac_my_welc);
      sKeys.put("layout/ac_my_yijian_0", R.layout.ac_my_yijian);
      sKeys.put("layout/ac_my_zujian_0", R.layout.ac_my_zujian);
      sKeys.put("layout/ac_yijian_succ_0", R.layout.ac_yijian_succ);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_material_0", R.layout.activity_material);
      sKeys.put("layout/activity_member_center_0", R.layout.activity_member_center);
      // The digit stays inside the key: "layout/activity_member_center2_0" maps to
      // R.layout.activity_member_center2, so lookups for center, center2 and center3 never
      // collide.
      sKeys.put("layout/activity_member_center2_0", R.layout.activity_member_center2);
      sKeys.put("layout/activity_member_center3_0", R.layout.activity_member_center3);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_personal_set_0", R.layout.activity_personal_set);
      sKeys.put("layout/activity_record_add_0", R.layout.activity_record_add);
      sKeys.put("layout/activity_record_detail_0", R.layout.activity_record_detail);
      sKeys.put("layout/activity_record_edit_0", R.layout.activity_record_edit);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_works_0", R.layout.activity_works);
      sKeys.put("layout/dialog_provicy_0", R.layout.dialog_provicy);
      sKeys.put("layout/dialog_show_draw_eraser_0", R.layout.dialog_show_draw_eraser);
      sKeys.put("layout/dialog_show_draw_line_0", R.layout.dialog_show_draw_line);
      sKeys.put("layout/dialog_show_draw_material_0", R.layout.dialog_show_draw_material);
      sKeys.put("layout/dialog_show_draw_picture_0", R.layout.dialog_show_draw_picture);
      sKeys.put("layout/dialog_show_draw_shape_0", R.layout.dialog_show_draw_shape);
      sKeys.put("layout/dl_date_0", R.layout.dl_date);
      sKeys.put("layout/dl_edit_fenlei_0", R.layout.dl_edit_fenlei);
      sKeys.put("layout/dl_fenlei_0", R.layout.dl_fenlei);
      sKeys.put("layout/dl_logout_0", R.layout.dl_logout);
      sKeys.put("layout/dl_my_del_0", R.layout.dl_my_del);
      sKeys.put("layout/dl_my_priv_0", R.layout.dl_my_priv);
      sKeys.put("layout/dl_samed_0", R.layout.dl_samed);
      sKeys.put("layout/dl_time_0", R.layout.dl_time);
      sKeys.put("layout/dl_zhuxiao_0", R.layout.dl_zhuxiao);
      sKeys.put("layout/fg_my_cal_0", R.layout.fg_my_cal);
      sKeys.put("layout/fg_my_main_0", R.layout.fg_my_main);
      sKeys.put("layout/flow_classify_0", R.layout.flow_classify);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_draw_0", R.layout.fragment_draw);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/it_fenlei_0", R.layout.it_fenlei);
      sKeys.put("layout/it_gai_fenlei_0", R.layout.it_gai_fenlei);
      sKeys.put("layout/it_jilu_0", R.layout.it_jilu);
      sKeys.put("layout/it_my_bg_0", R.layout.it_my_bg);
      sKeys.put("layout/item_bg_change_0", R.layout.item_bg_change);
      sKeys.put("layout/item_calendar_event_0", R.layout.item_calendar_event);
      sKeys.put("layout/item_flow_0", R.layout.item_flow);
      sKeys.put("layout/item_main_classify_0", R.layout.item_main_classify);
      sKeys.put("layout/item_main_record_0", R.layout.item_main_record);
      // item_main_record_grid has its own key and value. A lookup of "layout/item_main_record_0"
      // returns the other layout's id, never this one.
      sKeys.put("layout/item_main_record_grid_0", R.layout.item_main_record_grid);
      sKeys.put("layout/item_vp_vip_0", R.layout.item_vp_vip);
      sKeys.put("layout/item_work_0", R.layout.item_work);
      sKeys.put("layout/list_item_img_0", R.layout.list_item_img);
      sKeys.put("layout/list_item_material_0", R.layout.list_item_material);
      sKeys.put("layout/list_item_material_fist_0", R.layout.list_item_material_fist);
      sKeys.put("layout/list_item_material_list_0", R.layout.list_item_material_list);
      sKeys.put("layout/list_item_material_type_0", R.layout.list_item_material_type);
      sKeys.put("layout/pop_change_bg_0", R.layout.pop_change_bg);
      sKeys.put("layout/pop_choose_classify_0", R.layout.pop_choose_classify);
      sKeys.put("layout/pop_choose_day_0", R.layout.pop_choose_day);
      sKeys.put("layout/pop_choose_same_0", R.layout.pop_choose_same);
      sKeys.put("layout/pop_choose_time_0", R.layout.pop_choose_time);
      sKeys.put("layout/pop_choose_type_0", R.layout.pop_choose_type);
      sKeys.put("layout/pop_person_info_0", R.layout.pop_person_info);
      sKeys.put("layout/pop_wx_login_0", R.layout.pop_wx_login);
      sKeys.put("layout/pp_add_0", R.layout.pp_add);
      sKeys.put("layout/pp_kaitong_0", R.layout.pp_kaitong);
      // Final pair, giving 80 keys, one per layout in the resource-id table. A layout added there
      // without a key here makes getLayoutId return 0 for its tag.
      sKeys.put("layout/pp_my_change_bg_0", R.layout.pp_my_change_bg);
    }
  }
}
