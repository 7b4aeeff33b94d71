/*
 * Creates data binding objects for this module's layouts and turns layout tags back into layout
 * ids. getDataBinder converts a framework layout id into a local number through the static
 * INTERNAL_LAYOUT_ID_LOOKUP table, which the static initializer fills once before any call. The
 * number's group of fifty then picks createBinding, createSecondGroupBinding or an inline switch.
 * Each case compares the view's tag with one exact string. It then either passes the view straight
 * to a binding constructor, or gathers child views with MapperAccess.mapBindings, marks every flag
 * dirty, clears the root's tag, attaches the binding and calls invalidateAll. getLayoutId resolves
 * tags by reflection on R.layout.
 */
package com.landatro.applock;

import app.databinding.ListBindingImpl;
import app.databinding.EditFieldBindingImpl;
import app.databinding.AdvanceSettingBinding;
import app.databinding.AppItemBindingImpl;
import app.databinding.AddEntryBinding;
import app.databinding.InfoBinding;
import app.databinding.ProgressBindingImpl;
import app.databinding.OptionsBindingImpl;
import app.databinding.ImageListItemBinding;
import app.databinding.SixItemBinding;
import app.databinding.SearchInputBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerContainerBinding;
import app.databinding.ContentFormBinding;
import app.databinding.DetailScreenBinding;
import app.databinding.TextListItemBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.ThreadItemBinding;
import app.databinding.FabRecyclerBinding;
import app.databinding.FormBindingImpl;
import app.databinding.VideoListBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.SwitchHeaderBinding;
import app.databinding.SimpleListBinding;
import app.databinding.BaseListBindingImpl;
import app.databinding.CalendarFormBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.FragmentSettingsBinding;
import app.databinding.IconTextBinding;
import app.databinding.ToolbarBinding;
import app.databinding.StatsBinding;
import app.databinding.CardBindingImpl;
import app.databinding.CardItemBindingImpl;
import app.databinding.ThreeTextBindingImpl;
import app.databinding.RoundedCardBinding;
import app.databinding.CardItemBinding2;
import app.databinding.DetailItemBinding;
import app.databinding.ItemThemeBinding;
import app.databinding.SwitchRowBinding_3;
import databinding.ItemIconBinding;
import app.databinding.ItemIconsBinding;
import app.databinding.ImageHolderBinding;
import app.databinding.ShapeImageBindingImpl;
import app.databinding.TwoTextBindingImpl;
import app.databinding.ImageRowBinding;
import app.databinding.ImageBinding;
import app.databinding.ItemNotificationBinding;
import app.databinding.IntruderItemBinding;
import app.databinding.ItemImageBindingImpl;
import app.databinding.ActivityTextBinding;
import app.databinding.ItemPreviewBinding;
import databinding.ItemMessageDashboardCardBinding;
import app.databinding.ToggleItemBinding;
import app.databinding.AppCardBindingImpl;
import app.databinding.ThemeItemBindingImpl;
import app.databinding.PasswordFieldBindingImpl;
import app.databinding.ClickableTextItemBinding;
import app.databinding.StatusItemBinding;
import app.databinding.ListScreenBinding;
import app.databinding.PanelBinding2;
import app.databinding.FooterBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.ToolbarTitleBindingImpl;
import app.databinding.ItemRecyclerBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.TitleRowBinding;
import app.databinding.LockSettingsBinding;
import app.databinding.LockSetupBinding;
import app.databinding.LockStatusBinding;
import app.databinding.LoginFormBindingImpl;
import app.databinding.MainScreenBindingImpl;
import app.databinding.MainScreenBindingImpl2;
import app.databinding.PagerLayoutBindingImpl;
import app.databinding.TitleCellBinding;
import app.databinding.RoundedImagesBinding;
import app.databinding.RatingItemBinding;
import app.databinding.FrameTextItemBinding;
import databinding.PopupNewAllowPermissionBinding2;
import app.databinding.ProfileCardBindingImpl;
import app.databinding.PopupUnlockBinding;
import app.databinding.StatsBindingImpl;
import app.databinding.SettingsRowBinding;
import app.databinding.IncludeSwitchBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.ListSectionBindingImpl;
import app.databinding.ScheduleItemBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SimpleBindingImpl;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.SwitchPopupToolbarBinding;
import app.databinding.SwitchSettingsBinding;
import app.databinding.TextItemBinding;
import app.databinding.SelectableRowBinding;
import app.databinding.ThemeLayoutBinding;
import app.databinding.ToolbarIncludeBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarListBinding2;
import app.databinding.ToolbarSwitchListBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.ItemNotificationOldBinding;
import databinding.ItemIconCamouflageBinding;
import databinding.RowAppGroupsBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperAccess;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.landatro.applock.patternlockview.PatternLockView;
import com.landatro.applock.utils.pinlockview.IndicatorDots;
import com.landatro.applock.utils.pinlockview.PinLockView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar;
import com.ncorti.slidetoact.SlideToActView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes. Each known layout has a local id
 * from 1 to 105 in INTERNAL_LAYOUT_ID_LOOKUP. b turns a framework layout id into a binding, after
 * checking that the view's tag names that exact layout. Adding a layout takes four matching edits:
 * a constant, a lookup entry, a case in the dispatch group its number falls in, and the exact
 * "layout/<name>_0" tag string. Binding class names often do not follow layout names, so the case
 * label is the link between them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 105, in the order of the lookup entries below. 0 is never
   * assigned because it is what a lookup miss returns. The number also decides which dispatch
   * group in b handles the layout, so renumbering means moving cases between methods.
   */
  private static final int LAYOUT_ACTIVITYADDSCHEDULE = 1;

  /**
   * The values must stay unique. Two constants with one value in the same group would give one
   * switch two equal case labels, and Java rejects that at compile time.
   */
  private static final int LAYOUT_ACTIVITYANTITHEFTSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYAPPGROUPS = 3;

  private static final int LAYOUT_ACTIVITYAPPSNOTIFICATION = 4;

  private static final int LAYOUT_ACTIVITYDASHBOARD = 5;

  private static final int LAYOUT_ACTIVITYDETAILEDMESSAGESLIST = 6;

  private static final int LAYOUT_ACTIVITYFINGERPRINT = 7;

  private static final int LAYOUT_ACTIVITYFINGERPRINTPREFRENCES = 8;

  private static final int LAYOUT_ACTIVITYICONCAMOUFLAGE = 9;

  private static final int LAYOUT_ACTIVITYINTRO = 10;

  private static final int LAYOUT_ACTIVITYINTRUDER = 11;

  private static final int LAYOUT_ACTIVITYLOCKCOVER = 12;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 13;

  private static final int LAYOUT_ACTIVITYSECURITYSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYSECURITYVERIFICATION = 15;

  private static final int LAYOUT_ACTIVITYSETLANGUAGE = 16;

  private static final int LAYOUT_ACTIVITYSETPASSORD = 17;

  private static final int LAYOUT_ACTIVITYSETTINGS = 18;

  private static final int LAYOUT_ACTIVITYSETUPFEATURES = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYTHEMES = 21;

  private static final int LAYOUT_ACTIVITYUNLOCKSETTINGS = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

  private static final int LAYOUT_ADDGROUPDIALOGFRAGMENT = 24;

  private static final int LAYOUT_ADVANCEFRAGMENT = 25;

  private static final int LAYOUT_APPSELECTACTIVITY = 26;

  private static final int LAYOUT_APPSELECTFRAGMENT = 27;

  private static final int LAYOUT_APPLOCKFRAGMENT = 28;

  private static final int LAYOUT_APPSFRAGMENT = 29;

  private static final int LAYOUT_BOTTOMSHEETALERT = 30;

  private static final int LAYOUT_BOTTOMSHEETALERTTIMER = 31;

  private static final int LAYOUT_BOTTOMSHEETSELECTLOCKTYPE = 32;

  private static final int LAYOUT_BOTTOMSHEETTONES = 33;

  private static final int LAYOUT_BOTTOMSHEETPASSWORDTYPECHOOSE = 34;

  /**
   * Two names resolve to 35: bottomsheet_select_app and the alias search_base. Renumbering this
   * constant moves both of them together.
   */
  private static final int LAYOUT_BOTTOMSHEETSELECTAPP = 35;

  /**
   * The alias list_base also resolves to 36, so both names reach the RecyclerListBinding case in
   * createBinding.
   */
  private static final int LAYOUT_BOTTOMSHEETSELECTICON = 36;

  /**
   * The alias list_container shares 37, and both names reach the RecyclerContainerBinding case.
   */
  private static final int LAYOUT_BOTTOMSHEETSELECTLANGUAGE = 37;

  private static final int LAYOUT_DIALOGALLOWPERMISSION = 38;

  private static final int LAYOUT_DIALOGAPPLOCKALLSET = 39;

  private static final int LAYOUT_DIALOGINFO = 40;

  private static final int LAYOUT_FRAGMENTANTITHEFT = 41;

  private static final int LAYOUT_FRAGMENTAPPTHEMES = 42;

  private static final int LAYOUT_FRAGMENTCHATS = 43;

  /**
   * The alias list_footer shares 44. A change to this case's slot layout applies to both names.
   */
  private static final int LAYOUT_FRAGMENTINTRUDERIMAGES = 44;

  private static final int LAYOUT_FRAGMENTLOCKTHEMES = 45;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONMESSAGES = 46;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONPREFERENCES = 47;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 48;

  private static final int LAYOUT_GROUPSFRAGMENT = 49;

  /**
   * This is the last case of createBinding. Inserting any constant before it pushes item_advanced
   * to 51, and its case would then have to move into createSecondGroupBinding.
   */
  private static final int LAYOUT_ITEMADVANCED = 50;

  /**
   * This is the first id of the second group. The alias card_layout also resolves here, so both
   * names go to createSecondGroupBinding.
   */
  private static final int LAYOUT_ITEMALERT24FEATURE = 51;

  private static final int LAYOUT_ITEMAPP = 52;

  private static final int LAYOUT_ITEMAPPLANGUAGE = 53;

  private static final int LAYOUT_ITEMAPPTWO = 54;

  /**
   * The alias theme_item shares 55, and both are built as ItemPreviewBinding.
   */
  private static final int LAYOUT_ITEMAPPWHITELAYOUT = 55;

  private static final int LAYOUT_ITEMAPPSSCHEDULE = 56;

  private static final int LAYOUT_ITEMCALENDARWEEK = 57;

  /**
   * The alias card_item shares 58, and both are built as CardItemBindingImpl.
   */
  private static final int LAYOUT_ITEMCHATAPP = 58;

  private static final int LAYOUT_ITEMCHATDETAILEDMESSAGE = 59;

  /**
   * The alias rounded_item shares 60, and both go through the five-slot RoundedCardBinding case.
   */
  private static final int LAYOUT_ITEMCHATMAINMESSAGE = 60;

  /**
   * The alias card_base shares 61, and both go through the four-slot CardItemBinding2 case.
   */
  private static final int LAYOUT_ITEMDELAYTIME = 61;

  /**
   * The alias detail_base shares 62, and both get a DetailItemBinding.
   */
  private static final int LAYOUT_ITEMFETAUREENABLE = 62;

  private static final int LAYOUT_ITEMGENERALSETTING = 63;

  private static final int LAYOUT_ITEMGROUPSAPP = 64;

  /**
   * The alias item_icon shares 65, and both get an ItemIconBinding.
   */
  private static final int LAYOUT_ITEMICONLAYOUT = 65;

  private static final int LAYOUT_ITEMICONS = 66;

  /**
   * The alias avatar shares 67, and both get an ImageHolderBinding.
   */
  private static final int LAYOUT_ITEMINTRUDERSELFIE = 67;

  private static final int LAYOUT_ITEMINTRUDERSELFIESETTING = 68;

  private static final int LAYOUT_ITEMLANGUAGESELECT = 69;

  private static final int LAYOUT_ITEMLOCKTHEME = 70;

  private static final int LAYOUT_ITEMLOCKEDAPPS = 71;

  /**
   * The alias item_view shares 72, and both get an IntruderItemBinding.
   */
  private static final int LAYOUT_ITEMNOTIFICATION = 72;

  private static final int LAYOUT_ITEMNOTIFICATIONPREFERENCELIST = 73;

  private static final int LAYOUT_ITEMPERMISSION = 74;

  /**
   * The alias item_message_dashboard_card shares 75, and both get an
   * ItemMessageDashboardCardBinding.
   */
  private static final int LAYOUT_ITEMPRIVATENOTIFICATION = 75;

  private static final int LAYOUT_ITEMSECURITYSETTING = 76;

  /**
   * The alias base_card shares 77, and both get an AppCardBindingImpl.
   */
  private static final int LAYOUT_ITEMSELECTAPP = 77;

  private static final int LAYOUT_ITEMTHEME = 78;

  private static final int LAYOUT_ITEMTONES = 79;

  private static final int LAYOUT_ITEMTOOLSOPTIONS = 80;

  private static final int LAYOUT_ITEMUNLOCKSETTING = 81;

  private static final int LAYOUT_ITEMWEEKS = 82;

  /**
   * The alias profile_item shares 83, and both get a StatusItemBinding.
   */
  private static final int LAYOUT_LAYOUTIMAGEOVERLAY = 83;

  private static final int LAYOUT_LAYOUTMULTIPLEPERMISSION = 84;

  private static final int LAYOUT_LAYOUTNODATA = 85;

  private static final int LAYOUT_LAYOUTNODATACHATS = 86;

  private static final int LAYOUT_LAYOUTNODATASCHEDULE = 87;

  private static final int LAYOUT_LAYOUTTOOLBAR = 88;

  private static final int LAYOUT_LAYOUTUNIVERSALTOOLBAR = 89;

  private static final int LAYOUT_LAYOUTUSAGEPERMISSION = 90;

  private static final int LAYOUT_LOADINGDIALOG = 91;

  private static final int LAYOUT_POPUPBATTRYOPTIMIZATIONS = 92;

  private static final int LAYOUT_POPUPDEFAULTAPPLOCKS = 93;

  private static final int LAYOUT_POPUPFEEDBACKRATING = 94;

  private static final int LAYOUT_POPUPINTRUDERALERT = 95;

  private static final int LAYOUT_POPUPNEWALLOWPERMISSION = 96;

  private static final int LAYOUT_POPUPNEWAPPINSTALLED = 97;

  private static final int LAYOUT_POPUPUNLOCKPATTERNCOVER = 98;

  private static final int LAYOUT_POPUPUNLOCKPATTERNCOVERDIALOG = 99;

  /**
   * This is the last id handled by createSecondGroupBinding. Its case there is the largest in the
   * file: it fills a 46-slot array and links an included binding.
   */
  private static final int LAYOUT_POPUPUNLOCKPATTERNMAIN = 100;

  /**
   * This is the first id whose (id - 1) / 50 equals 2: (101 - 1) / 50 = 2. Its case therefore
   * lives in getDataBinder's inner switch.
   */
  private static final int LAYOUT_POPUPUNLOCKPATTERNMAINBG = 101;

  private static final int LAYOUT_SCHEDULEFRAGMENT = 102;

  private static final int LAYOUT_BASEIMAGETEXT = 103;

  private static final int LAYOUT_ITEMICONCAMOUFLAGE = 104;

  /**
   * This is the highest local id. Every alias reuses a lower value, the largest of them being 83,
   * so 105 is also the highest number the lookup can return.
   */
  private static final int LAYOUT_ROWAPPGROUPS = 105;

  /**
   * Sized for the first 102 entries of the static block. SparseIntArray grows past this, so the
   * number is a starting capacity, not a limit. The field is public and mutable, so code elsewhere
   * can add or replace entries at run time.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(102);

  static {
    // Each put is keyed by the framework R.layout id and stores a local id. SparseIntArray keeps
    // its keys sorted, so the order of these calls does not affect lookups. A key put twice keeps
    // only its last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_schedule, LAYOUT_ACTIVITYADDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anti_theft_settings, LAYOUT_ACTIVITYANTITHEFTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_groups, LAYOUT_ACTIVITYAPPGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apps_notification, LAYOUT_ACTIVITYAPPSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailed_messages_list, LAYOUT_ACTIVITYDETAILEDMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finger_print, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fingerprint_prefrences, LAYOUT_ACTIVITYFINGERPRINTPREFRENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_icon_camouflage, LAYOUT_ACTIVITYICONCAMOUFLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intruder, LAYOUT_ACTIVITYINTRUDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_cover, LAYOUT_ACTIVITYLOCKCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_settings, LAYOUT_ACTIVITYSECURITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_verification, LAYOUT_ACTIVITYSECURITYVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_language, LAYOUT_ACTIVITYSETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_passord, LAYOUT_ACTIVITYSETPASSORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_features, LAYOUT_ACTIVITYSETUPFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_themes, LAYOUT_ACTIVITYTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_settings, LAYOUT_ACTIVITYUNLOCKSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_group_dialog_fragment, LAYOUT_ADDGROUPDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advance_fragment, LAYOUT_ADVANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_select_activity, LAYOUT_APPSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_select_fragment, LAYOUT_APPSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.applock_fragment, LAYOUT_APPLOCKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apps_fragment, LAYOUT_APPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alert, LAYOUT_BOTTOMSHEETALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_alert_timer, LAYOUT_BOTTOMSHEETALERTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_select_lock_type, LAYOUT_BOTTOMSHEETSELECTLOCKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_tones, LAYOUT_BOTTOMSHEETTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_password_type_choose, LAYOUT_BOTTOMSHEETPASSWORDTYPECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_select_app, LAYOUT_BOTTOMSHEETSELECTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_select_icon, LAYOUT_BOTTOMSHEETSELECTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_select_language, LAYOUT_BOTTOMSHEETSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_allow_permission, LAYOUT_DIALOGALLOWPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_applock_all_set, LAYOUT_DIALOGAPPLOCKALLSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_antitheft, LAYOUT_FRAGMENTANTITHEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_themes, LAYOUT_FRAGMENTAPPTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chats, LAYOUT_FRAGMENTCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intruder_images, LAYOUT_FRAGMENTINTRUDERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock_themes, LAYOUT_FRAGMENTLOCKTHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_messages, LAYOUT_FRAGMENTNOTIFICATIONMESSAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_preferences, LAYOUT_FRAGMENTNOTIFICATIONPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.groups_fragment, LAYOUT_GROUPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advanced, LAYOUT_ITEMADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert24_feature, LAYOUT_ITEMALERT24FEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app, LAYOUT_ITEMAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_language, LAYOUT_ITEMAPPLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_two, LAYOUT_ITEMAPPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_white_layout, LAYOUT_ITEMAPPWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apps_schedule, LAYOUT_ITEMAPPSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_week, LAYOUT_ITEMCALENDARWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_app, LAYOUT_ITEMCHATAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_detailed_message, LAYOUT_ITEMCHATDETAILEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_main_message, LAYOUT_ITEMCHATMAINMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delay_time, LAYOUT_ITEMDELAYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fetaure_enable, LAYOUT_ITEMFETAUREENABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_setting, LAYOUT_ITEMGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_groups_app, LAYOUT_ITEMGROUPSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_layout, LAYOUT_ITEMICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icons, LAYOUT_ITEMICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intruder_selfie, LAYOUT_ITEMINTRUDERSELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_intruder_selfie_setting, LAYOUT_ITEMINTRUDERSELFIESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_select, LAYOUT_ITEMLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lock_theme, LAYOUT_ITEMLOCKTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_locked_apps, LAYOUT_ITEMLOCKEDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_preference_list, LAYOUT_ITEMNOTIFICATIONPREFERENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_private_notification, LAYOUT_ITEMPRIVATENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security_setting, LAYOUT_ITEMSECURITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_app, LAYOUT_ITEMSELECTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tones, LAYOUT_ITEMTONES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tools_options, LAYOUT_ITEMTOOLSOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unlock_setting, LAYOUT_ITEMUNLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weeks, LAYOUT_ITEMWEEKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_overlay, LAYOUT_LAYOUTIMAGEOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_multiple_permission, LAYOUT_LAYOUTMULTIPLEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_chats, LAYOUT_LAYOUTNODATACHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_schedule, LAYOUT_LAYOUTNODATASCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_universal_toolbar, LAYOUT_LAYOUTUNIVERSALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_usage_permission, LAYOUT_LAYOUTUSAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_battry_optimizations, LAYOUT_POPUPBATTRYOPTIMIZATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_default_app_locks, LAYOUT_POPUPDEFAULTAPPLOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_feedback_rating, LAYOUT_POPUPFEEDBACKRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_intruder_alert, LAYOUT_POPUPINTRUDERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_new_allow_permission, LAYOUT_POPUPNEWALLOWPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_new_app_installed, LAYOUT_POPUPNEWAPPINSTALLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_unlock_pattern_cover, LAYOUT_POPUPUNLOCKPATTERNCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_unlock_pattern_cover_dialog, LAYOUT_POPUPUNLOCKPATTERNCOVERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_unlock_pattern_main, LAYOUT_POPUPUNLOCKPATTERNMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_unlock_pattern_main_bg, LAYOUT_POPUPUNLOCKPATTERNMAINBG);
    // schedule_fragment gets local id 102, which falls in group 2. Its case is therefore inline in
    // getDataBinder, even though this entry sits among the first 102 puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_fragment, LAYOUT_SCHEDULEFRAGMENT);
    // Layouts the screens inflate by name that no other entry builds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_image_text, LAYOUT_BASEIMAGETEXT);
    // Local id 104 is handled inline in group 2 and builds a class from the databinding package
    // rather than app.databinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_camouflage, LAYOUT_ITEMICONCAMOUFLAGE);
    // Local id 105 is the last inline case. It also builds a class from the databinding package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_app_groups, LAYOUT_ROWAPPGROUPS);
    // Names the screens inflate for layouts registered above under another name: each is an alias
    // of that layout (res/values/layouts_h4.xml), so the inflated view carries the tag of the
    // layout it points at and passes that case's tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.avatar, LAYOUT_ITEMINTRUDERSELFIE);
    // base_card → 77, so createSecondGroupBinding builds an AppCardBindingImpl. The tag literal it
    // tests is "layout/item_select_app_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_card, LAYOUT_ITEMSELECTAPP);
    // card_base → 61: CardItemBinding2 in createSecondGroupBinding, which tests
    // "layout/item_delay_time_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_base, LAYOUT_ITEMDELAYTIME);
    // card_item → 58: a view-only CardItemBindingImpl, which tests "layout/item_chat_app_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_item, LAYOUT_ITEMCHATAPP);
    // card_layout → 51, the first id of group 1. It is built as CardBindingImpl after the
    // "layout/item_alert24_feature_0" check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_layout, LAYOUT_ITEMALERT24FEATURE);
    // detail_base → 62: DetailItemBinding, which receives all seven mapped children after the
    // "layout/item_fetaure_enable_0" check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_base, LAYOUT_ITEMFETAUREENABLE);
    // item_icon → 65: ItemIconBinding from the databinding package, with the tag literal
    // "layout/item_icon_layout_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon, LAYOUT_ITEMICONLAYOUT);
    // item_message_dashboard_card → 75. The binding class keeps that name even though the case
    // label and tag are item_private_notification.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_dashboard_card, LAYOUT_ITEMPRIVATENOTIFICATION);
    // item_view → 72: IntruderItemBinding, which also clears three child tags, checked against
    // "layout/item_notification_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view, LAYOUT_ITEMNOTIFICATION);
    // list_base → 36, in group 0, so createBinding handles it with RecyclerListBinding and
    // "layout/bottomsheet_select_icon_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_base, LAYOUT_BOTTOMSHEETSELECTICON);
    // list_container → 37, in group 0: RecyclerContainerBinding, with the tag literal
    // "layout/bottomsheet_select_language_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_container, LAYOUT_BOTTOMSHEETSELECTLANGUAGE);
    // list_footer → 44, in group 0: SimpleListBinding, after the
    // "layout/fragment_intruder_images_0" check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_footer, LAYOUT_FRAGMENTINTRUDERIMAGES);
    // profile_item → 83, in group 1: StatusItemBinding, after the "layout/layout_image_overlay_0"
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item, LAYOUT_LAYOUTIMAGEOVERLAY);
    // rounded_item → 60: RoundedCardBinding, after the "layout/item_chat_main_message_0" check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rounded_item, LAYOUT_ITEMCHATMAINMESSAGE);
    // search_base → 35, in group 0: SearchInputBinding, after the
    // "layout/bottomsheet_select_app_0" check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_base, LAYOUT_BOTTOMSHEETSELECTAPP);
    // theme_item → 55: a view-only ItemPreviewBinding, after the "layout/item_app_white_layout_0"
    // check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_item, LAYOUT_ITEMAPPWHITELAYOUT);
  }

  /**
   * Handles local ids 1 to 50. Each case either returns a binding or throws. The switch has no
   * default, so an id outside this group falls through to the final null. The method is public, so
   * a caller can bypass getDataBinder's null-tag check. A null tag still throws in every case
   * here, because equals on a literal returns false for null.
   */
  public static ViewDataBinding createBinding(int localizedLayoutId, View view, Object tag) {
    switch(localizedLayoutId) {
      // Ids 1 to 12 all use this short form: after the tag check the view goes straight to one
      // constructor, and nothing else happens here. The first case that gathers child views itself
      // is 13.
      case  LAYOUT_ACTIVITYADDSCHEDULE: {
        // equals is called on the literal, so a non-String tag or another layout's tag simply
        // fails the test. Every case in this mapper accepts only the _0 form of its tag.
        if ("layout/activity_add_schedule_0".equals(tag)) {
          return new DetailScreenBinding(view);
        }
        // IllegalArgumentException is unchecked and propagates to whoever requested the binding.
        // The string concatenation calls the tag's toString, so the message shows the tag that did
        // arrive.
        throw new IllegalArgumentException("The tag for activity_add_schedule is invalid. Received: " + tag);
      }
      // LockSettingsBinding appears only in this case. Its name shares no word with the layout, so
      // only the case label links the two.
      case  LAYOUT_ACTIVITYANTITHEFTSETTINGS: {
        if ("layout/activity_anti_theft_settings_0".equals(tag)) {
          return new LockSettingsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_anti_theft_settings is invalid. Received: " + tag);
      }
      // ToolbarListBinding here and ToolbarListBinding2 at id 11 are separate classes, and each
      // constructor is given only the view.
      case  LAYOUT_ACTIVITYAPPGROUPS: {
        if ("layout/activity_app_groups_0".equals(tag)) {
          return new ToolbarListBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_app_groups is invalid. Received: " + tag);
      }
      // The layout is named twice, by the lookup key R.layout.activity_apps_notification and by
      // the tag literal. Both must name the same file for this case to return a binding.
      case  LAYOUT_ACTIVITYAPPSNOTIFICATION: {
        if ("layout/activity_apps_notification_0".equals(tag)) {
          return new ToolbarSwitchListBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_apps_notification is invalid. Received: " + tag);
      }
      // The dashboard gets MainScreenBindingImpl2. advance_fragment at id 25 gets
      // MainScreenBindingImpl, built from nine mapped views rather than from the view alone.
      case  LAYOUT_ACTIVITYDASHBOARD: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new MainScreenBindingImpl2(view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      // ListScreenBindingImpl belongs to this screen. layout_multiple_permission at id 84 uses
      // ListScreenBinding, a different class that is fed by mapBindings.
      case  LAYOUT_ACTIVITYDETAILEDMESSAGESLIST: {
        if ("layout/activity_detailed_messages_list_0".equals(tag)) {
          return new ListScreenBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_detailed_messages_list is invalid. Received: " + tag);
      }
      // activity_finger_print (7) and activity_fingerprint_prefrences (8) are spelled differently.
      // Each tag literal must match its own resource name exactly, underscores included.
      case  LAYOUT_ACTIVITYFINGERPRINT: {
        if ("layout/activity_finger_print_0".equals(tag)) {
          return new ToolbarIncludeBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_finger_print is invalid. Received: " + tag);
      }
      // The spelling prefrences appears in the lookup key, the tag literal and the message.
      // Renaming the layout file means changing all three together.
      case  LAYOUT_ACTIVITYFINGERPRINTPREFRENCES: {
        if ("layout/activity_fingerprint_prefrences_0".equals(tag)) {
          return new SwitchSettingsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_fingerprint_prefrences is invalid. Received: " + tag);
      }
      // activity_icon_camouflage (9) and item_icon_camouflage (104) are separate cases in
      // different groups, built by unrelated classes.
      case  LAYOUT_ACTIVITYICONCAMOUFLAGE: {
        if ("layout/activity_icon_camouflage_0".equals(tag)) {
          return new RecyclerToolbarBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_icon_camouflage is invalid. Received: " + tag);
      }
      // A wrong tag throws here rather than returning null. A view inflated from another layout
      // therefore cannot silently receive this binding.
      case  LAYOUT_ACTIVITYINTRO: {
        if ("layout/activity_intro_0".equals(tag)) {
          return new ContentFormBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
      }
      // This is the second toolbar-list class in this group. Like id 3, it is built from the view
      // with no slot mapping.
      case  LAYOUT_ACTIVITYINTRUDER: {
        if ("layout/activity_intruder_0".equals(tag)) {
          return new ToolbarListBinding2(view);
        }
        throw new IllegalArgumentException("The tag for activity_intruder is invalid. Received: " + tag);
      }
      // This is the last view-only case before the first case that calls mapBindings.
      case  LAYOUT_ACTIVITYLOCKCOVER: {
        if ("layout/activity_lock_cover_0".equals(tag)) {
          return new SwitchPopupToolbarBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_cover is invalid. Received: " + tag);
      }
      // This is the first case that assembles the binding here. mapBindings returns three slots: 0
      // is the ConstraintLayout root, 1 the included ToolbarBinding, and 2 the RecyclerView.
      // Passing ListBindingImpl.INCLUDES is what lets slot 1 hold a binding object rather than a
      // view. app_select_activity at id 26 repeats these steps exactly.
      case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
        if ("layout/activity_notification_list_0".equals(tag)) {
          // The array length 3 covers slots 0 to 2. Each case sizes its array as its highest slot
          // plus one.
          Object[] bindings = MapperAccess.mapBindings(view, 3, ListBindingImpl.INCLUDES, ListBindingImpl.VIEW_IDS);
          ToolbarBinding includedLayout1 = (ToolbarBinding) bindings[1];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          ListBindingImpl binding = new ListBindingImpl(null, view, includedLayout1, recyclerView2);
          // -1L has all 64 bits set, so every dirty flag is marked before invalidateAll runs. Each
          // case that builds through mapBindings writes this value, whether the field is named
          // mDirtyFlags or dirtyFlags.
          binding.mDirtyFlags = -1L;
          // The included toolbar binding is registered with the outer binding only when the field
          // is non-null, so a null toolbar is skipped rather than passed on.
          ViewDataBinding included = binding.toolbar;
          if (included != null) {
            MapperAccess.setContainedBinding(binding, included);
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Runs after slot 0's tag was cleared, so the layout tag string checked above is no
          // longer on the root when setRootTag attaches the binding to the view.
          MapperAccess.setRootTag(binding, view);
          // Called last, once the flags, the included binding and the root tag are all in place.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
      }
      // FormBindingImpl is built from the view alone. The next case,
      // activity_security_verification, uses LoginFormBindingImpl.
      case  LAYOUT_ACTIVITYSECURITYSETTINGS: {
        if ("layout/activity_security_settings_0".equals(tag)) {
          return new FormBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_security_settings is invalid. Received: " + tag);
      }
      // A view-only case. Its tag literal and its lookup key both spell
      // activity_security_verification.
      case  LAYOUT_ACTIVITYSECURITYVERIFICATION: {
        if ("layout/activity_security_verification_0".equals(tag)) {
          return new LoginFormBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_security_verification is invalid. Received: " + tag);
      }
      // There are five slots, 0 to 4. Only slots 2 and 4 reach the constructor, with the view
      // first and null last. The casts of slots 1 and 3 still throw ClassCastException if those
      // views change type.
      case  LAYOUT_ACTIVITYSETLANGUAGE: {
        if ("layout/activity_set_language_0".equals(tag)) {
          // includes is null, as in every case whose layout has no included binding.
          Object[] bindings = MapperAccess.mapBindings(view, 5, null, ItemRecyclerBinding.viewIdIndex);
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          ItemRecyclerBinding binding = new ItemRecyclerBinding(view, recyclerView2, materialTextView4, null);
          // The field is dirtyFlags, not mDirtyFlags. Field names differ between binding classes,
          // so copying a case to another class means checking which name that class uses.
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_set_language is invalid. Received: " + tag);
      }
      // LockSetupBinding is view-only and keyed by the layout spelled activity_set_passord.
      case  LAYOUT_ACTIVITYSETPASSORD: {
        if ("layout/activity_set_passord_0".equals(tag)) {
          return new LockSetupBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_set_passord is invalid. Received: " + tag);
      }
      // activity_settings maps to FragmentSettingsBinding, whose name refers to a fragment, not an
      // activity.
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      // There are seven slots. 0 is the root, 1 the included ToolbarBinding, 2 a ViewPager2, 3 an
      // IndicatorView, and 4 to 6 are TextViews. All six non-root slots reach the constructor, in
      // the order 1, 3, 6, 4, 5, 2, which is not slot order.
      case  LAYOUT_ACTIVITYSETUPFEATURES: {
        if ("layout/activity_setup_features_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 7, PagerLayoutBindingImpl.sIncludes, PagerLayoutBindingImpl.sViewIndexes);
          ToolbarBinding includedLayout1 = (ToolbarBinding) bindings[1];
          IndicatorView indicatorView3 = (IndicatorView) bindings[3];
          TextView textView6 = (TextView) bindings[6];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          ViewPager2 viewPager2 = (ViewPager2) bindings[2];
          PagerLayoutBindingImpl binding = new PagerLayoutBindingImpl(null, view, includedLayout1, indicatorView3, textView6, textView4, textView5, viewPager2);
          binding.mDirtyFlags = -1L;
          ViewDataBinding included = binding.toolbar;
          if (included != null) {
            MapperAccess.setContainedBinding(binding, included);
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_setup_features is invalid. Received: " + tag);
      }
      // There are four slots: a CardView, an AppCompatImageView and a TextView under a
      // ConstraintLayout root. The SimpleBindingImpl constructor receives 0, the view and null
      // rather than the mapped children.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 4, null, SimpleBindingImpl.sViewIndexes);
          CardView cardView1 = (CardView) bindings[1];
          AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          SimpleBindingImpl binding = new SimpleBindingImpl(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // ThemeLayoutBinding is built from the view alone, with no include linking in this case.
      case  LAYOUT_ACTIVITYTHEMES: {
        if ("layout/activity_themes_0".equals(tag)) {
          return new ThemeLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for activity_themes is invalid. Received: " + tag);
      }
      // There are seven slots. The constructor takes slots 6, 3, 1, 5 and 2 in that order, with
      // the included toolbar in the middle. The include is linked below.
      case  LAYOUT_ACTIVITYUNLOCKSETTINGS: {
        if ("layout/activity_unlock_settings_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 7, ToolbarRecyclerBinding.sIncludes, ToolbarRecyclerBinding.sViewsWithIds);
          FrameLayout frameLayout6 = (FrameLayout) bindings[6];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          ToolbarBinding includedLayout1 = (ToolbarBinding) bindings[1];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
          ToolbarRecyclerBinding binding = new ToolbarRecyclerBinding(null, view, frameLayout6, constraintLayout3, includedLayout1, recyclerView5, textView2);
          binding.mDirtyFlags = -1L;
          ViewDataBinding included = binding.toolbar;
          if (included != null) {
            MapperAccess.setContainedBinding(binding, included);
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_unlock_settings is invalid. Received: " + tag);
      }
      // There are four slots: 0 the root, 1 the toolbar include, 2 the WebView and 3 the
      // ProgressBar. The constructor takes them as include, progress bar, web view.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 4, WebViewBindingImpl.INCLUDES, WebViewBindingImpl.VIEW_IDS);
          ToolbarBinding includedLayout1 = (ToolbarBinding) bindings[1];
          ProgressBar progressBar3 = (ProgressBar) bindings[3];
          WebView webView2 = (WebView) bindings[2];
          WebViewBindingImpl binding = new WebViewBindingImpl(null, view, includedLayout1, progressBar3, webView2);
          binding.mDirtyFlags = -1L;
          ViewDataBinding included = binding.toolbar;
          if (included != null) {
            MapperAccess.setContainedBinding(binding, included);
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // There are eight slots, 0 to 7. The constructor takes slots 1, 6, 7 and 5. Slot 5 is the
      // TextInputEditText, and slot 4 holds its TextInputLayout, which is cast separately.
      case  LAYOUT_ADDGROUPDIALOGFRAGMENT: {
        if ("layout/add_group_dialog_fragment_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 8, null, EditFieldBindingImpl.VIEW_IDS);
          ImageView imageView1 = (ImageView) bindings[1];
          MaterialTextView materialTextView6 = (MaterialTextView) bindings[6];
          ImageView imageView2 = (ImageView) bindings[2];
          MaterialTextView materialTextView7 = (MaterialTextView) bindings[7];
          TextInputEditText editText5 = (TextInputEditText) bindings[5];
          MaterialTextView materialTextView3 = (MaterialTextView) bindings[3];
          TextInputLayout inputLayout4 = (TextInputLayout) bindings[4];
          EditFieldBindingImpl binding = new EditFieldBindingImpl(null, view, imageView1, materialTextView6, materialTextView7, editText5);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for add_group_dialog_fragment is invalid. Received: " + tag);
      }
      // There are 22 slots, 0 to 21, the largest array in this group. Slot 0 is a
      // NestedScrollView, so the tag clearing below casts to that type. Nine mapped views follow
      // null and the view in the constructor, from slot 9 to slot 20.
      case  LAYOUT_ADVANCEFRAGMENT: {
        if ("layout/advance_fragment_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 22, null, MainScreenBindingImpl.VIEW_IDS);
          Barrier barrier6 = (Barrier) bindings[6];
          Barrier barrier17 = (Barrier) bindings[17];
          TextView textView9 = (TextView) bindings[9];
          MaterialCardView materialCardView12 = (MaterialCardView) bindings[12];
          MaterialCardView materialCardView3 = (MaterialCardView) bindings[3];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          SlideToActView slideToActView10 = (SlideToActView) bindings[10];
          ImageView imageView13 = (ImageView) bindings[13];
          AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[4];
          RecyclerView recyclerView21 = (RecyclerView) bindings[21];
          RecyclerView recyclerView18 = (RecyclerView) bindings[18];
          SwitchCompat switchCompat2 = (SwitchCompat) bindings[2];
          SwitchCompat switchCompat16 = (SwitchCompat) bindings[16];
          TextView textView14 = (TextView) bindings[14];
          TextView textView8 = (TextView) bindings[8];
          TextView textView11 = (TextView) bindings[11];
          MaterialTextView materialTextView5 = (MaterialTextView) bindings[5];
          MaterialTextView materialTextView19 = (MaterialTextView) bindings[19];
          MaterialTextView materialTextView20 = (MaterialTextView) bindings[20];
          TextView textView7 = (TextView) bindings[7];
          TextView textView15 = (TextView) bindings[15];
          MainScreenBindingImpl binding = new MainScreenBindingImpl(null, view, textView9, constraintLayout1, slideToActView10, recyclerView21, recyclerView18, switchCompat16, textView8, textView11, materialTextView20);
          binding.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for advance_fragment is invalid. Received: " + tag);
      }
      // Same steps as id 13, with the same class, the same include and id tables, and the same
      // three slots. Any change to ListBindingImpl's tables affects both layouts.
      case  LAYOUT_APPSELECTACTIVITY: {
        if ("layout/app_select_activity_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 3, ListBindingImpl.INCLUDES, ListBindingImpl.VIEW_IDS);
          ToolbarBinding includedLayout1 = (ToolbarBinding) bindings[1];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          ListBindingImpl binding = new ListBindingImpl(null, view, includedLayout1, recyclerView2);
          binding.mDirtyFlags = -1L;
          ViewDataBinding included = binding.toolbar;
          if (included != null) {
            MapperAccess.setContainedBinding(binding, included);
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for app_select_activity is invalid. Received: " + tag);
      }
      // Two slots: the root and one RecyclerView. fragment_app_themes (42) and
      // fragment_lock_themes (45) build the same shape with other classes and flag field names.
      case  LAYOUT_APPSELECTFRAGMENT: {
        if ("layout/app_select_fragment_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 2, null, RecyclerItemBinding.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RecyclerItemBinding binding = new RecyclerItemBinding(null, view, recyclerView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for app_select_fragment is invalid. Received: " + tag);
      }
      // LockStatusBinding is the only view-only case among ids 24 to 40.
      case  LAYOUT_APPLOCKFRAGMENT: {
        if ("layout/applock_fragment_0".equals(tag)) {
          return new LockStatusBinding(view);
        }
        throw new IllegalArgumentException("The tag for applock_fragment is invalid. Received: " + tag);
      }
      // There are 15 slots, 0 to 14. AddEntryBinding receives eleven of them, ending with slot 5,
      // which is a plain View. The constructor call continues on the next line.
      case  LAYOUT_APPSFRAGMENT: {
        if ("layout/apps_fragment_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 15, null, AddEntryBinding.viewIdMap);
          ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
          TextInputEditText editText7 = (TextInputEditText) bindings[7];
          AppCompatImageView appCompatImageView12 = (AppCompatImageView) bindings[12];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LinearLayout linearLayout11 = (LinearLayout) bindings[11];
          ProgressBar progressBar14 = (ProgressBar) bindings[14];
          RecyclerView recyclerView10 = (RecyclerView) bindings[10];
          SwitchCompat switchCompat9 = (SwitchCompat) bindings[9];
          TextInputLayout inputLayout6 = (TextInputLayout) bindings[6];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView13 = (TextView) bindings[13];
          TextView textView1 = (TextView) bindings[1];
          View childView5 = (View) bindings[5];
          AddEntryBinding binding = new AddEntryBinding(null, view, constraintLayout8, editText7, linearLayout2, linearLayout11, progressBar14, recyclerView10, textView3, textView4, textView13,
              textView1, childView5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for apps_fragment is invalid. Received: " + tag);
      }
      // There are seven slots, and slots 5 and 6 are Guidelines. InfoBinding receives slots 3, 4,
      // 2 and 1 in that order.
      case  LAYOUT_BOTTOMSHEETALERT: {
        if ("layout/bottom_sheet_alert_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 7, null, InfoBinding.viewIdMap);
          MaterialTextView materialTextView3 = (MaterialTextView) bindings[3];
          MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
          Guideline guideline6 = (Guideline) bindings[6];
          Guideline guideline5 = (Guideline) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          MaterialTextView materialTextView1 = (MaterialTextView) bindings[1];
          InfoBinding binding = new InfoBinding(null, view, materialTextView3, materialTextView4, textView2, materialTextView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_alert is invalid. Received: " + tag);
      }
      // There are eight slots. The progress indicator in slot 3 is the first constructor argument,
      // followed by the TextViews in slots 7, 6, 1 and 4.
      case  LAYOUT_BOTTOMSHEETALERTTIMER: {
        if ("layout/bottom_sheet_alert_timer_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 8, null, ProgressBindingImpl.VIEWS_WITH_IDS);
          CircularProgressIndicator progressIndicator3 = (CircularProgressIndicator) bindings[3];
          TextView textView7 = (TextView) bindings[7];
          TextView textView6 = (TextView) bindings[6];
          TextView textView1 = (TextView) bindings[1];
          TextView textView5 = (TextView) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          ProgressBindingImpl binding = new ProgressBindingImpl(null, view, progressIndicator3, textView7, textView6, textView1, textView4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_alert_timer is invalid. Received: " + tag);
      }
      // There are ten slots. After the MaterialTextViews in slots 6 and 7, the radio buttons are
      // passed in reverse slot order: 5, 4, 3.
      case  LAYOUT_BOTTOMSHEETSELECTLOCKTYPE: {
        if ("layout/bottom_sheet_select_lock_type_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 10, null, OptionsBindingImpl.VIEWS_WITH_IDS);
          MaterialTextView materialTextView6 = (MaterialTextView) bindings[6];
          MaterialTextView materialTextView7 = (MaterialTextView) bindings[7];
          Guideline guideline9 = (Guideline) bindings[9];
          RadioGroup radioGroup2 = (RadioGroup) bindings[2];
          RadioButton radioButton5 = (RadioButton) bindings[5];
          RadioButton radioButton4 = (RadioButton) bindings[4];
          RadioButton radioButton3 = (RadioButton) bindings[3];
          Guideline guideline8 = (Guideline) bindings[8];
          MaterialTextView materialTextView1 = (MaterialTextView) bindings[1];
          OptionsBindingImpl binding = new OptionsBindingImpl(null, view, materialTextView6, materialTextView7, radioButton5, radioButton4, radioButton3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_select_lock_type is invalid. Received: " + tag);
      }
      // There are five slots. ImageListItemBinding receives the image, the MaterialTextView and
      // the RecyclerView from slots 2, 4 and 3.
      case  LAYOUT_BOTTOMSHEETTONES: {
        if ("layout/bottom_sheet_tones_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 5, null, ImageListItemBinding.sViewsWithIds);
          AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
          MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          ImageListItemBinding binding = new ImageListItemBinding(null, view, appCompatImageView2, materialTextView4, recyclerView3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_tones is invalid. Received: " + tag);
      }
      // There are seven slots. As with activity_splash, the constructor receives 0, the view and
      // null in place of child views.
      case  LAYOUT_BOTTOMSHEETPASSWORDTYPECHOOSE: {
        if ("layout/bottomsheet_password_type_choose_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 7, null, SixItemBinding.sViewsWithIds);
          AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[6];
          AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[4];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          SixItemBinding binding = new SixItemBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottomsheet_password_type_choose is invalid. Received: " + tag);
      }
      // There are six slots. Slot 0 is also a constructor argument, so its tag is cleared through
      // binding.rootLayout rather than through a cast of bindings[0].
      case  LAYOUT_BOTTOMSHEETSELECTAPP: {
        if ("layout/bottomsheet_select_app_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 6, null, SearchInputBinding.sViewsWithIds);
          View childView2 = (View) bindings[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          TextInputEditText editText4 = (TextInputEditText) bindings[4];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
          View childView1 = (View) bindings[1];
          SearchInputBinding binding = new SearchInputBinding(null, view, childView2, constraintLayout0, editText4, recyclerView5, childView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottomsheet_select_app is invalid. Received: " + tag);
      }
      // There are four slots. Slot 0 again goes into the constructor and is cleared as rootLayout.
      // The alias list_base lands here too.
      case  LAYOUT_BOTTOMSHEETSELECTICON: {
        if ("layout/bottomsheet_select_icon_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 4, null, RecyclerListBinding.indexByViewId);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          View childView1 = (View) bindings[1];
          RecyclerListBinding binding = new RecyclerListBinding(null, view, constraintLayout0, recyclerView3, childView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottomsheet_select_icon is invalid. Received: " + tag);
      }
      // Same six-slot shape as bottomsheet_select_app, but with RecyclerContainerBinding and its
      // indexByViewId table. The root field is named container.
      case  LAYOUT_BOTTOMSHEETSELECTLANGUAGE: {
        if ("layout/bottomsheet_select_language_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 6, null, RecyclerContainerBinding.indexByViewId);
          View childView2 = (View) bindings[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          TextInputEditText editText4 = (TextInputEditText) bindings[4];
          RecyclerView recyclerView5 = (RecyclerView) bindings[5];
          TextInputLayout inputLayout3 = (TextInputLayout) bindings[3];
          View childView1 = (View) bindings[1];
          RecyclerContainerBinding binding = new RecyclerContainerBinding(null, view, childView2, constraintLayout0, recyclerView5, childView1);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for bottomsheet_select_language is invalid. Received: " + tag);
      }
      // There are six slots with a MaterialCardView root. The tag clearing casts to that type, so
      // changing the layout's root element means changing the cast.
      case  LAYOUT_DIALOGALLOWPERMISSION: {
        if ("layout/dialog_allow_permission_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 6, null, TextListItemBinding.indexByViewId);
          AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
          TextView textView5 = (TextView) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          TextListItemBinding binding = new TextListItemBinding(null, view, textView5, textView3, textView4, textView2);
          binding.dirtyFlags = -1L;
          ((MaterialCardView) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_allow_permission is invalid. Received: " + tag);
      }
      // There are five slots, but ListHeaderBinding takes only slot 3 besides null and the view.
      case  LAYOUT_DIALOGAPPLOCKALLSET: {
        if ("layout/dialog_applock_all_set_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 5, null, ListHeaderBinding.VIEW_IDS);
          ShapeableImageView shapeableImageView4 = (ShapeableImageView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          ListHeaderBinding binding = new ListHeaderBinding(null, view, textView3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_applock_all_set is invalid. Received: " + tag);
      }
      // ThreadItemBinding and its sViewsWithIds table also serve layout_usage_permission (90) in
      // the other group, so edits to either affect both cases. It is constructed from 0, the view
      // and null.
      case  LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 5, null, ThreadItemBinding.sViewsWithIds);
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          ThreadItemBinding binding = new ThreadItemBinding(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      // There are 13 slots. The YouTubePlayerView in slot 6 is the last of the six views the
      // constructor takes.
      case  LAYOUT_FRAGMENTANTITHEFT: {
        if ("layout/fragment_antitheft_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 13, null, VideoListBindingImpl.VIEW_IDS);
          ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
          ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
          FrameLayout frameLayout11 = (FrameLayout) bindings[11];
          ImageView imageView1 = (ImageView) bindings[1];
          ImageView imageView10 = (ImageView) bindings[10];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          TextView textView12 = (TextView) bindings[12];
          TextView textView9 = (TextView) bindings[9];
          YouTubePlayerView youTubePlayerView6 = (YouTubePlayerView) bindings[6];
          VideoListBindingImpl binding = new VideoListBindingImpl(null, view, constraintLayout7, frameLayout11, imageView10, recyclerView4, textView12, youTubePlayerView6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_antitheft is invalid. Received: " + tag);
      }
      // Two slots, the same shape as fragment_lock_themes (45). Here the class is
      // RecyclerBindingImpl with a dirtyFlags field; there it is BaseListBindingImpl with
      // mDirtyFlags.
      case  LAYOUT_FRAGMENTAPPTHEMES: {
        if ("layout/fragment_app_themes_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 2, null, RecyclerBindingImpl.VIEW_IDS);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RecyclerBindingImpl binding = new RecyclerBindingImpl(null, view, recyclerView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_app_themes is invalid. Received: " + tag);
      }
      // There are eight slots. SwitchHeaderBinding receives slot 3, then the RecyclerViews in
      // slots 7 and 6, then the switch in slot 5.
      case  LAYOUT_FRAGMENTCHATS: {
        if ("layout/fragment_chats_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 8, null, SwitchHeaderBinding.viewIdIndex);
          TextView textView2 = (TextView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          RecyclerView recyclerView7 = (RecyclerView) bindings[7];
          RecyclerView recyclerView6 = (RecyclerView) bindings[6];
          SwitchCompat switchCompat5 = (SwitchCompat) bindings[5];
          SwitchHeaderBinding binding = new SwitchHeaderBinding(null, view, textView3, recyclerView7, recyclerView6, switchCompat5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_chats is invalid. Received: " + tag);
      }
      // There are eight slots. Six mapped views go to SimpleListBinding, the last being the plain
      // View in slot 3. list_footer resolves here too.
      case  LAYOUT_FRAGMENTINTRUDERIMAGES: {
        if ("layout/fragment_intruder_images_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 8, null, SimpleListBinding.viewIdIndex);
          AppCompatImageView appCompatImageView6 = (AppCompatImageView) bindings[6];
          LinearLayout linearLayout5 = (LinearLayout) bindings[5];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView7 = (TextView) bindings[7];
          View childView3 = (View) bindings[3];
          SimpleListBinding binding = new SimpleListBinding(null, view, linearLayout5, recyclerView4, textView1, textView2, textView7, childView3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_intruder_images is invalid. Received: " + tag);
      }
      // There are two slots: the root and a RecyclerView. The flag field on this class is
      // mDirtyFlags.
      case  LAYOUT_FRAGMENTLOCKTHEMES: {
        if ("layout/fragment_lock_themes_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 2, null, BaseListBindingImpl.sViewIndexes);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          BaseListBindingImpl binding = new BaseListBindingImpl(null, view, recyclerView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_lock_themes is invalid. Received: " + tag);
      }
      // There are 13 slots. Eleven views reach CalendarFormBindingImpl, and the SingleRowCalendar
      // in slot 1 is the final argument.
      case  LAYOUT_FRAGMENTNOTIFICATIONMESSAGES: {
        if ("layout/fragment_notification_messages_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 13, null, CalendarFormBindingImpl.sViewIndexes);
          Barrier barrier11 = (Barrier) bindings[11];
          View childView7 = (View) bindings[7];
          TextInputEditText editText6 = (TextInputEditText) bindings[6];
          Group group10 = (Group) bindings[10];
          ImageView imageView8 = (ImageView) bindings[8];
          RecyclerView recyclerView12 = (RecyclerView) bindings[12];
          TextInputLayout inputLayout5 = (TextInputLayout) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView9 = (TextView) bindings[9];
          View childView4 = (View) bindings[4];
          SingleRowCalendar calendar1 = (SingleRowCalendar) bindings[1];
          CalendarFormBindingImpl binding = new CalendarFormBindingImpl(null, view, childView7, editText6, group10, imageView8, recyclerView12, inputLayout5, textView3, textView2, textView9,
              childView4, calendar1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_notification_messages is invalid. Received: " + tag);
      }
      // There are 16 slots, 0 to 15. Eight views go to SettingsBindingImpl, from slots 3, 14, 11,
      // 12, 13, 5, 9 and 15 in that order.
      case  LAYOUT_FRAGMENTNOTIFICATIONPREFERENCES: {
        if ("layout/fragment_notification_preferences_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 16, null, SettingsBindingImpl.sViewIndexes);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          TextView textView2 = (TextView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          AppCompatImageView appCompatImageView14 = (AppCompatImageView) bindings[14];
          RadioButton radioButton11 = (RadioButton) bindings[11];
          RadioButton radioButton12 = (RadioButton) bindings[12];
          RecyclerView recyclerView13 = (RecyclerView) bindings[13];
          TextView textView7 = (TextView) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          SwitchCompat switchCompat5 = (SwitchCompat) bindings[5];
          SwitchCompat switchCompat9 = (SwitchCompat) bindings[9];
          TextView textView10 = (TextView) bindings[10];
          TextView textView15 = (TextView) bindings[15];
          SettingsBindingImpl binding = new SettingsBindingImpl(null, view, textView3, appCompatImageView14, radioButton11, radioButton12, recyclerView13, switchCompat5, switchCompat9, textView15);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_notification_preferences is invalid. Received: " + tag);
      }
      // This is the only view-only case among ids 41 to 49.
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          // fragment_notifications maps to ItemNotificationBinding, while item_notification in the
          // second group maps to IntruderItemBinding. Neither name follows its layout, so
          // check the case label when changing either class.
          return new ItemNotificationBinding(view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      // There are eight slots. The FloatingActionButton in slot 7 is the first constructor
      // argument, and the RecyclerViews in slots 1 and 3 close the list.
      case  LAYOUT_GROUPSFRAGMENT: {
        if ("layout/groups_fragment_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 8, null, FabRecyclerBinding.sViewsWithIds);
          FloatingActionButton actionButton7 = (FloatingActionButton) bindings[7];
          AppCompatImageView appCompatImageView5 = (AppCompatImageView) bindings[5];
          LinearLayout linearLayout4 = (LinearLayout) bindings[4];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView6 = (TextView) bindings[6];
          TextView textView2 = (TextView) bindings[2];
          FabRecyclerBinding binding = new FabRecyclerBinding(null, view, actionButton7, linearLayout4, recyclerView1, recyclerView3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for groups_fragment is invalid. Received: " + tag);
      }
      // This is the last case of createBinding, at id 50, and it is view-only.
      case  LAYOUT_ITEMADVANCED: {
        if ("layout/item_advanced_0".equals(tag)) {
          return new AdvanceSettingBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_advanced is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, such as 0 or anything above 50 passed straight to
    // this public method.
    return null;
  }

  /**
   * Handles local ids 51 to 100 and is called only from getDataBinder, after the null-tag check.
   * Most cases follow the same two forms as createBinding. The others clear extra child tags, use
   * accessor methods instead of fields, or store the binding with view.setTag(R.id.dataBinding, …)
   * instead of setRootTag.
   */
  private static ViewDataBinding createSecondGroupBinding(int localizedLayoutId, View view, Object tag) {
    switch(localizedLayoutId) {
      // CardBindingImpl is built from the view alone, for item_alert24_feature and its alias
      // card_layout.
      case  LAYOUT_ITEMALERT24FEATURE: {
        if ("layout/item_alert24_feature_0".equals(tag)) {
          return new CardBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_alert24_feature is invalid. Received: " + tag);
      }
      // AppItemBindingImpl is view-only. item_app_two at id 54 uses a different class.
      case  LAYOUT_ITEMAPP: {
        if ("layout/item_app_0".equals(tag)) {
          return new AppItemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_app is invalid. Received: " + tag);
      }
      // item_app_language maps to TextItemBinding, with no mapping done here.
      case  LAYOUT_ITEMAPPLANGUAGE: {
        if ("layout/item_app_language_0".equals(tag)) {
          return new TextItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_app_language is invalid. Received: " + tag);
      }
      // item_app_two maps to SelectableItemBinding. Despite the similar name, SelectableRowBinding
      // serves ids 78 and 79.
      case  LAYOUT_ITEMAPPTWO: {
        if ("layout/item_app_two_0".equals(tag)) {
          return new SelectableItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_app_two is invalid. Received: " + tag);
      }
      // ItemPreviewBinding is reached by item_app_white_layout and by the alias theme_item.
      case  LAYOUT_ITEMAPPWHITELAYOUT: {
        if ("layout/item_app_white_layout_0".equals(tag)) {
          return new ItemPreviewBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_app_white_layout is invalid. Received: " + tag);
      }
      // ScheduleItemBinding is view-only and keyed by item_apps_schedule.
      case  LAYOUT_ITEMAPPSSCHEDULE: {
        if ("layout/item_apps_schedule_0".equals(tag)) {
          return new ScheduleItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_apps_schedule is invalid. Received: " + tag);
      }
      // The casts here happen inside the constructor call rather than through locals. A wrong view
      // type still throws ClassCastException before the binding exists.
      case  LAYOUT_ITEMCALENDARWEEK: {
        if ("layout/item_calendar_week_0".equals(tag)) {
          // Built as in the layout_no_data case: item_calendar_week holds the same two views.
          Object[] bindings = MapperAccess.mapBindings(view, 3, null, IconTextBinding.viewIdMap);
          IconTextBinding binding = new IconTextBinding(null, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_calendar_week is invalid. Received: " + tag);
      }
      // A view-only CardItemBindingImpl. card_item resolves here as well.
      case  LAYOUT_ITEMCHATAPP: {
        if ("layout/item_chat_app_0".equals(tag)) {
          return new CardItemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_chat_app is invalid. Received: " + tag);
      }
      // There are four slots, and all three TextViews reach ThreeTextBindingImpl in slot order 1,
      // 2, 3.
      case  LAYOUT_ITEMCHATDETAILEDMESSAGE: {
        if ("layout/item_chat_detailed_message_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 4, null, ThreeTextBindingImpl.VIEWS_WITH_IDS);
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          ThreeTextBindingImpl binding = new ThreeTextBindingImpl(null, view, textView1, textView2, textView3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_chat_detailed_message is invalid. Received: " + tag);
      }
      // There are five slots, and every non-root view is passed in slot order. rounded_item shares
      // this case.
      case  LAYOUT_ITEMCHATMAINMESSAGE: {
        if ("layout/item_chat_main_message_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 5, null, RoundedCardBinding.sViewsWithIds);
          RoundedImageView roundedImageView1 = (RoundedImageView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          RoundedCardBinding binding = new RoundedCardBinding(null, view, roundedImageView1, textView2, textView3, textView4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_chat_main_message is invalid. Received: " + tag);
      }
      // There are four slots. The inner ConstraintLayout in slot 2 precedes the CardView in slot 1
      // in the constructor. card_base shares this case.
      case  LAYOUT_ITEMDELAYTIME: {
        if ("layout/item_delay_time_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 4, null, CardItemBinding2.sViewsWithIds);
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          CardView cardView1 = (CardView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          CardItemBinding2 binding = new CardItemBinding2(null, view, constraintLayout2, cardView1, textView3);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_delay_time is invalid. Received: " + tag);
      }
      // There are eight slots, and all seven non-root views go to DetailItemBinding in the order
      // 6, 7, 1, 4, 5, 3, 2.
      case  LAYOUT_ITEMFETAUREENABLE: {
        if ("layout/item_fetaure_enable_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 8, null, DetailItemBinding.sViewsWithIds);
          TextView textView6 = (TextView) bindings[6];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView1 = (ImageView) bindings[1];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          DetailItemBinding binding = new DetailItemBinding(null, view, textView6, imageView7, imageView1, textView4, textView5, textView3, textView2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_fetaure_enable is invalid. Received: " + tag);
      }
      // item_general_setting maps to ItemThemeBinding. item_theme at id 78 uses
      // SelectableRowBinding instead.
      case  LAYOUT_ITEMGENERALSETTING: {
        if ("layout/item_general_setting_0".equals(tag)) {
          return new ItemThemeBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_general_setting is invalid. Received: " + tag);
      }
      // There are seven slots. The id table comes from SwitchRowBinding_3.Companion.getViewIds(),
      // and the flags are written through setDirtyFlags rather than a field.
      case  LAYOUT_ITEMGROUPSAPP: {
        if ("layout/item_groups_app_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 7, null, SwitchRowBinding_3.Companion.getViewIds());
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          CardView cardView2 = (CardView) bindings[2];
          ImageView imageView4 = (ImageView) bindings[4];
          SwitchMaterial switchMaterial6 = (SwitchMaterial) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView1 = (TextView) bindings[1];
          SwitchRowBinding_3 binding = new SwitchRowBinding_3(null, view, constraintLayout3, imageView4, switchMaterial6, textView5, textView1);
          binding.setDirtyFlags(-1L);
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Besides the root, subtitleText also has its tag cleared before setRootTag.
          binding.subtitleText.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_groups_app is invalid. Received: " + tag);
      }
      // ItemIconBinding comes from the databinding package. The layout item_icon aliases here.
      case  LAYOUT_ITEMICONLAYOUT: {
        if ("layout/item_icon_layout_0".equals(tag)) {
          return new ItemIconBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_icon_layout is invalid. Received: " + tag);
      }
      // null is passed for the id table. Like item_notification, this case clears four tags (the
      // root and three children) before setRootTag.
      case  LAYOUT_ITEMICONS: {
        if ("layout/item_icons_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 4, null, null);
          ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
          SwitchCompat switchCompat3 = (SwitchCompat) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          ItemIconsBinding binding = new ItemIconsBinding(null, view, shapeableImageView1, switchCompat3, textView2);
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.switchView.setTag(null);
          binding.textView.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_icons is invalid. Received: " + tag);
      }
      // There are two slots: the root and one ImageView. The alias avatar reaches this case too.
      case  LAYOUT_ITEMINTRUDERSELFIE: {
        if ("layout/item_intruder_selfie_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 2, null, ImageHolderBinding.VIEW_IDS);
          ImageView imageView1 = (ImageView) bindings[1];
          ImageHolderBinding binding = new ImageHolderBinding(null, view, imageView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_intruder_selfie is invalid. Received: " + tag);
      }
      // Two slots again, here with a ShapeableImageView, for ShapeImageBindingImpl.
      case  LAYOUT_ITEMINTRUDERSELFIESETTING: {
        if ("layout/item_intruder_selfie_setting_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 2, null, ShapeImageBindingImpl.VIEW_IDS);
          ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
          ShapeImageBindingImpl binding = new ShapeImageBindingImpl(null, view, shapeableImageView1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_intruder_selfie_setting is invalid. Received: " + tag);
      }
      // There are three slots with a CardView root, so the clearing cast below targets CardView.
      // The TextViews are passed as slot 2, then slot 1.
      case  LAYOUT_ITEMLANGUAGESELECT: {
        if ("layout/item_language_select_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 3, null, TwoTextBindingImpl.VIEW_IDS);
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          TwoTextBindingImpl binding = new TwoTextBindingImpl(null, view, textView2, textView1);
          binding.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_language_select is invalid. Received: " + tag);
      }
      // item_lock_theme maps to ImageRowBinding, view-only.
      case  LAYOUT_ITEMLOCKTHEME: {
        if ("layout/item_lock_theme_0".equals(tag)) {
          return new ImageRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_lock_theme is invalid. Received: " + tag);
      }
      // item_locked_apps maps to ImageBinding, view-only.
      case  LAYOUT_ITEMLOCKEDAPPS: {
        if ("layout/item_locked_apps_0".equals(tag)) {
          return new ImageBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_locked_apps is invalid. Received: " + tag);
      }
      // The id table is read through Companion.getViewIdToIndex(), and the flags are set through
      // setMDirtyFlags. The alias item_view reaches this case as well.
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          // item_notification uses IntruderItemBinding; ItemNotificationBinding belongs to
          // fragment_notifications.
          Object[] bindings = MapperAccess.mapBindings(view, 5, null, IntruderItemBinding.Companion.getViewIdToIndex());
          RoundedImageView roundedImageView4 = (RoundedImageView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          IntruderItemBinding binding = new IntruderItemBinding(null, view, roundedImageView4, textView1, textView2, textView3);
          binding.setMDirtyFlags(-1L);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.labelView.setTag(null);
          binding.detailView.setTag(null);
          binding.extraView.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      // item_notification_preference_list maps to ItemImageBindingImpl, view-only.
      case  LAYOUT_ITEMNOTIFICATIONPREFERENCELIST: {
        if ("layout/item_notification_preference_list_0".equals(tag)) {
          return new ItemImageBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_notification_preference_list is invalid. Received: " + tag);
      }
      // There are five slots under a CardView root. All four TextViews are passed, in slot order
      // 2, 4, 1, 3.
      case  LAYOUT_ITEMPERMISSION: {
        if ("layout/item_permission_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 5, null, ActivityTextBinding.sViewsWithIds);
          TextView textView2 = (TextView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          ActivityTextBinding binding = new ActivityTextBinding(null, view, textView2, textView4, textView1, textView3);
          binding.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
      }
      // ItemMessageDashboardCardBinding comes from the databinding package, and the alias of the
      // same name resolves here.
      case  LAYOUT_ITEMPRIVATENOTIFICATION: {
        if ("layout/item_private_notification_0".equals(tag)) {
          return new ItemMessageDashboardCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_private_notification is invalid. Received: " + tag);
      }
      // item_security_setting maps to ToggleItemBinding, view-only.
      case  LAYOUT_ITEMSECURITYSETTING: {
        if ("layout/item_security_setting_0".equals(tag)) {
          return new ToggleItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_security_setting is invalid. Received: " + tag);
      }
      // There are five slots. After the root, titleView's tag is also cleared. base_card shares
      // this case.
      case  LAYOUT_ITEMSELECTAPP: {
        if ("layout/item_select_app_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 5, null, AppCardBindingImpl.VIEW_IDS);
          MaterialCardView materialCardView2 = (MaterialCardView) bindings[2];
          CheckBox checkBox4 = (CheckBox) bindings[4];
          RoundedImageView roundedImageView3 = (RoundedImageView) bindings[3];
          MaterialTextView materialTextView1 = (MaterialTextView) bindings[1];
          AppCardBindingImpl binding = new AppCardBindingImpl(null, view, materialCardView2, checkBox4, roundedImageView3, materialTextView1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.titleView.setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_select_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEME: {
        if ("layout/item_theme_0".equals(tag)) {
          // item_theme and item_tones share SelectableRowBinding. The second argument is 0 here and 1
          // for item_tones, and it is the only difference between the two constructions, so the
          // two values must not be made equal.
          return new SelectableRowBinding(view, 0);
        }
        throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTONES: {
        if ("layout/item_tones_0".equals(tag)) {
          return new SelectableRowBinding(view, 1);
        }
        throw new IllegalArgumentException("The tag for item_tones is invalid. Received: " + tag);
      }
      // item_tools_options maps to ThemeItemBindingImpl, which shares no word with the layout
      // name.
      case  LAYOUT_ITEMTOOLSOPTIONS: {
        if ("layout/item_tools_options_0".equals(tag)) {
          return new ThemeItemBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_tools_options is invalid. Received: " + tag);
      }
      // item_unlock_setting maps to PasswordFieldBindingImpl, view-only.
      case  LAYOUT_ITEMUNLOCKSETTING: {
        if ("layout/item_unlock_setting_0".equals(tag)) {
          return new PasswordFieldBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for item_unlock_setting is invalid. Received: " + tag);
      }
      // item_weeks maps to ClickableTextItemBinding. item_calendar_week at id 57 takes a different
      // path.
      case  LAYOUT_ITEMWEEKS: {
        if ("layout/item_weeks_0".equals(tag)) {
          return new ClickableTextItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_weeks is invalid. Received: " + tag);
      }
      // There are six slots, and all five non-root views reach StatusItemBinding. profile_item
      // shares this case.
      case  LAYOUT_LAYOUTIMAGEOVERLAY: {
        if ("layout/layout_image_overlay_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 6, null, StatusItemBinding.sViewsWithIds);
          ImageView imageView1 = (ImageView) bindings[1];
          RoundedImageView roundedImageView3 = (RoundedImageView) bindings[3];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          StatusItemBinding binding = new StatusItemBinding(null, view, imageView1, roundedImageView3, linearLayout2, textView4, textView5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_image_overlay is invalid. Received: " + tag);
      }
      // There are eight slots. The RecyclerView in slot 4 and the MaterialTextViews in slots 7 and
      // 6 are the constructor arguments. The NestedScrollView is in slot 1.
      case  LAYOUT_LAYOUTMULTIPLEPERMISSION: {
        if ("layout/layout_multiple_permission_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 8, null, ListScreenBinding.viewIdMap);
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          NestedScrollView scrollView1 = (NestedScrollView) bindings[1];
          TextView textView5 = (TextView) bindings[5];
          MaterialTextView materialTextView7 = (MaterialTextView) bindings[7];
          MaterialTextView materialTextView6 = (MaterialTextView) bindings[6];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          ListScreenBinding binding = new ListScreenBinding(null, view, recyclerView4, materialTextView7, materialTextView6);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_multiple_permission is invalid. Received: " + tag);
      }
      // The three-slot IconTextBinding construction shared with item_calendar_week. A change to
      // IconTextBinding.viewIdMap affects both.
      case  LAYOUT_LAYOUTNODATA: {
        if ("layout/layout_no_data_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 3, null, IconTextBinding.viewIdMap);
          AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[1];
          AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
          IconTextBinding binding = new IconTextBinding(null, view, appCompatImageView1, appCompatTextView2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
      }
      // There are seven slots, but PanelBinding2 receives only the plain View in slot 2 besides
      // null and the view.
      case  LAYOUT_LAYOUTNODATACHATS: {
        if ("layout/layout_no_data_chats_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 7, null, PanelBinding2.viewIdMap);
          ImageView imageView3 = (ImageView) bindings[3];
          AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
          AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[6];
          AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[5];
          AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[1];
          View childView2 = (View) bindings[2];
          PanelBinding2 binding = new PanelBinding2(null, view, childView2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_no_data_chats is invalid. Received: " + tag);
      }
      // There are four slots. FooterBindingImpl is constructed from 0, the view and null, like the
      // other constructors with that signature in this file.
      case  LAYOUT_LAYOUTNODATASCHEDULE: {
        if ("layout/layout_no_data_schedule_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 4, null, FooterBindingImpl.ID_TO_INDEX);
          ImageView imageView1 = (ImageView) bindings[1];
          AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
          AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
          FooterBindingImpl binding = new FooterBindingImpl(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_no_data_schedule is invalid. Received: " + tag);
      }
      // There are two slots: a ConstraintLayout root and the MaterialToolbar in slot 1, for
      // ToolbarBindingImpl.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 2, null, ToolbarBindingImpl.VIEWS_WITH_IDS);
          MaterialToolbar toolbar1 = (MaterialToolbar) bindings[1];
          ToolbarBindingImpl binding = new ToolbarBindingImpl(null, view, toolbar1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // layout_universal_toolbar maps to ToolbarTitleBindingImpl, view-only, unlike layout_toolbar
      // just above.
      case  LAYOUT_LAYOUTUNIVERSALTOOLBAR: {
        if ("layout/layout_universal_toolbar_0".equals(tag)) {
          return new ToolbarTitleBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for layout_universal_toolbar is invalid. Received: " + tag);
      }
      // The same class and table as dialog_info (40). Here slots 3 and 4 are cast to
      // MaterialTextView, where that case casts them to TextView.
      case  LAYOUT_LAYOUTUSAGEPERMISSION: {
        if ("layout/layout_usage_permission_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 5, null, ThreadItemBinding.sViewsWithIds);
          MaterialTextView materialTextView4 = (MaterialTextView) bindings[4];
          MaterialTextView materialTextView3 = (MaterialTextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          ThreadItemBinding binding = new ThreadItemBinding(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for layout_usage_permission is invalid. Received: " + tag);
      }
      // There are three slots. TitleRowBinding receives only the TextView in slot 2.
      case  LAYOUT_LOADINGDIALOG: {
        if ("layout/loading_dialog_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 3, null, TitleRowBinding.sViewsWithIds);
          ProgressBar progressBar1 = (ProgressBar) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TitleRowBinding binding = new TitleRowBinding(null, view, textView2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      // There are five slots. TitleCellBinding receives only the TextView in slot 4.
      case  LAYOUT_POPUPBATTRYOPTIMIZATIONS: {
        if ("layout/popup_battry_optimizations_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 5, null, TitleCellBinding.sViewsWithIds);
          RoundedImageView roundedImageView1 = (RoundedImageView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          TitleCellBinding binding = new TitleCellBinding(null, view, textView4);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for popup_battry_optimizations is invalid. Received: " + tag);
      }
      // There are ten slots. The four RoundedImageViews in slots 2 to 5 go in order, followed by
      // the TextViews in slots 6 and 9.
      case  LAYOUT_POPUPDEFAULTAPPLOCKS: {
        if ("layout/popup_default_app_locks_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 10, null, RoundedImagesBinding.indexByViewId);
          RoundedImageView roundedImageView2 = (RoundedImageView) bindings[2];
          RoundedImageView roundedImageView3 = (RoundedImageView) bindings[3];
          RoundedImageView roundedImageView4 = (RoundedImageView) bindings[4];
          RoundedImageView roundedImageView5 = (RoundedImageView) bindings[5];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          TextView textView6 = (TextView) bindings[6];
          TextView textView8 = (TextView) bindings[8];
          TextView textView9 = (TextView) bindings[9];
          TextView textView7 = (TextView) bindings[7];
          RoundedImagesBinding binding = new RoundedImagesBinding(null, view, roundedImageView2, roundedImageView3, roundedImageView4, roundedImageView5, textView6, textView9);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for popup_default_app_locks is invalid. Received: " + tag);
      }
      // There are six slots under a CardView root. RatingItemBinding receives the RatingBar in
      // slot 4 and the TextView in slot 5.
      case  LAYOUT_POPUPFEEDBACKRATING: {
        if ("layout/popup_feedback_rating_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 6, null, RatingItemBinding.indexByViewId);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          RatingBar ratingBar4 = (RatingBar) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          RatingItemBinding binding = new RatingItemBinding(null, view, ratingBar4, textView5);
          binding.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for popup_feedback_rating is invalid. Received: " + tag);
      }
      // There are eight slots under a CardView root. The constructor takes the FrameLayout in slot
      // 5, then the TextViews in slots 7 and 6.
      case  LAYOUT_POPUPINTRUDERALERT: {
        if ("layout/popup_intruder_alert_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 8, null, FrameTextItemBinding.indexByViewId);
          FrameLayout frameLayout5 = (FrameLayout) bindings[5];
          RoundedImageView roundedImageView2 = (RoundedImageView) bindings[2];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView7 = (TextView) bindings[7];
          TextView textView6 = (TextView) bindings[6];
          FrameTextItemBinding binding = new FrameTextItemBinding(null, view, frameLayout5, textView7, textView6);
          binding.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for popup_intruder_alert is invalid. Received: " + tag);
      }
      // There are three slots. PopupNewAllowPermissionBinding2 comes from the databinding package
      // and takes 0, the view and null.
      case  LAYOUT_POPUPNEWALLOWPERMISSION: {
        if ("layout/popup_new_allow_permission_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 3, null, PopupNewAllowPermissionBinding2.sViewsWithIds);
          RoundedImageView roundedImageView2 = (RoundedImageView) bindings[2];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          PopupNewAllowPermissionBinding2 binding = new PopupNewAllowPermissionBinding2(0, view, null);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for popup_new_allow_permission is invalid. Received: " + tag);
      }
      // There are seven slots. ProfileCardBindingImpl receives the image in slot 2 and the
      // TextViews in slots 3, 4, 6 and 5.
      case  LAYOUT_POPUPNEWAPPINSTALLED: {
        if ("layout/popup_new_app_installed_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 7, null, ProfileCardBindingImpl.VIEW_IDS);
          RoundedImageView roundedImageView2 = (RoundedImageView) bindings[2];
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView6 = (TextView) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          ProfileCardBindingImpl binding = new ProfileCardBindingImpl(null, view, roundedImageView2, textView3, textView4, textView6, textView5);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperAccess.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for popup_new_app_installed is invalid. Received: " + tag);
      }
      // There are four slots, and slot 0 goes to StatsBindingImpl and is cleared as rootLayout.
      // This case and the next two attach the binding with view.setTag and R.id.dataBinding, where
      // other cases call MapperAccess.setRootTag.
      case  LAYOUT_POPUPUNLOCKPATTERNCOVER: {
        if ("layout/popup_unlock_pattern_cover_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 4, null, StatsBindingImpl.VIEW_IDS);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          StatsBindingImpl binding = new StatsBindingImpl(null, view, constraintLayout0, textView2, textView3, textView1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // stores the binding on its root view
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for popup_unlock_pattern_cover is invalid. Received: " + tag);
      }
      // There are six slots. Slot 0 is a constructor argument and is cleared as rootLayout before
      // the keyed setTag.
      case  LAYOUT_POPUPUNLOCKPATTERNCOVERDIALOG: {
        if ("layout/popup_unlock_pattern_cover_dialog_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 6, null, SettingsRowBinding.viewIdIndex);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          TextView textView5 = (TextView) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          SettingsRowBinding binding = new SettingsRowBinding(null, view, constraintLayout0, textView4, textView5);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          // stores the binding on its root view
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for popup_unlock_pattern_cover_dialog is invalid. Received: " + tag);
      }
      // There are 46 slots, 0 to 45. PopupUnlockBinding.includedBindings lets slot 1 hold a
      // StatsBinding. 36 of the 46 slots reach the constructor, slot 0 among them. The call
      // continues over the next three lines.
      case  LAYOUT_POPUPUNLOCKPATTERNMAIN: {
        if ("layout/popup_unlock_pattern_main_0".equals(tag)) {
          Object[] bindings = MapperAccess.mapBindings(view, 46, PopupUnlockBinding.includedBindings, PopupUnlockBinding.viewIdIndex);
          FrameLayout frameLayout11 = (FrameLayout) bindings[11];
          CardView cardView44 = (CardView) bindings[44];
          CardView cardView7 = (CardView) bindings[7];
          ConstraintLayout constraintLayout43 = (ConstraintLayout) bindings[43];
          ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
          ConstraintLayout constraintLayout23 = (ConstraintLayout) bindings[23];
          ConstraintLayout constraintLayout13 = (ConstraintLayout) bindings[13];
          ConstraintLayout constraintLayout18 = (ConstraintLayout) bindings[18];
          ConstraintLayout constraintLayout30 = (ConstraintLayout) bindings[30];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          FrameLayout frameLayout21 = (FrameLayout) bindings[21];
          FlexboxLayout flexboxLayout22 = (FlexboxLayout) bindings[22];
          Group group39 = (Group) bindings[39];
          AppCompatImageView appCompatImageView28 = (AppCompatImageView) bindings[28];
          ImageView imageView4 = (ImageView) bindings[4];
          ImageView imageView5 = (ImageView) bindings[5];
          ImageView imageView2 = (ImageView) bindings[2];
          AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
          AppCompatImageView appCompatImageView8 = (AppCompatImageView) bindings[8];
          ImageView imageView6 = (ImageView) bindings[6];
          PatternLockView patternLockView19 = (PatternLockView) bindings[19];
          IndicatorDots indicatorDots15 = (IndicatorDots) bindings[15];
          PinLockView pinLockView16 = (PinLockView) bindings[16];
          RadioButton radioButton34 = (RadioButton) bindings[34];
          RadioButton radioButton33 = (RadioButton) bindings[33];
          RadioButton radioButton35 = (RadioButton) bindings[35];
          RadioGroup radioGroup32 = (RadioGroup) bindings[32];
          RecyclerView recyclerView37 = (RecyclerView) bindings[37];
          TextView textView45 = (TextView) bindings[45];
          TextView textView38 = (TextView) bindings[38];
          TextView textView41 = (TextView) bindings[41];
          TextView textView40 = (TextView) bindings[40];
          TextView textView42 = (TextView) bindings[42];
          TextView textView29 = (TextView) bindings[29];
          TextView textView17 = (TextView) bindings[17];
          TextView textView12 = (TextView) bindings[12];
          TextView textView31 = (TextView) bindings[31];
          TextView textView36 = (TextView) bindings[36];
          TextView textView10 = (TextView) bindings[10];
          TextView textView9 = (TextView) bindings[9];
          StatsBinding includedPopupLayout1 = (StatsBinding) bindings[1];
          View childView24 = (View) bindings[24];
          View childView25 = (View) bindings[25];
          View childView26 = (View) bindings[26];
          View childView27 = (View) bindings[27];
          PopupUnlockBinding binding = new PopupUnlockBinding(null, view, frameLayout11, cardView7, constraintLayout43, constraintLayout20, constraintLayout18, constraintLayout30, constraintLayout14,
              constraintLayout0, frameLayout21, flexboxLayout22, group39, appCompatImageView28, imageView4, imageView5, imageView2, appCompatImageView3, appCompatImageView8, imageView6,
              patternLockView19, indicatorDots15, pinLockView16, radioButton33, radioButton35, recyclerView37, textView38, textView41, textView40, textView29,
              textView17, textView12, textView9, includedPopupLayout1, childView24, childView25, childView26, childView27);
          binding.dirtyFlags = -1L;
          // Only sidePanelC has its tag cleared here. There is no cast of bindings[0] as in most
          // cases.
          binding.sidePanelC.setTag(null);
          // The included StatsBinding from slot 1 is linked to this binding only when the included
          // field is non-null.
          ViewDataBinding included = binding.included;
          if (included != null) {
            MapperAccess.setContainedBinding(binding, included);
          }
          // stores the binding on its root view
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for popup_unlock_pattern_main is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in 51 to 100. getDataBinder never calls this method with
    // any other id.
    return null;
  }

  /**
   * Builds a new list with two new mapper instances on each call. The 2 is only the list's
   * starting capacity. Layouts those mappers know are not in INTERNAL_LAYOUT_ID_LOOKUP, so this
   * class's getDataBinder returns null for them.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yogeshpaliyal.universal_adapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a single inflated view. An unknown id gives null. A known id with a null tag
   * throws RuntimeException, and a known id with the wrong tag throws IllegalArgumentException
   * from its case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and 0 is never stored, so the > 0 test
    // separates hits from misses. An alias key resolves to the id of the layout it stands for.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag reads the view's plain tag. The keyed R.id.dataBinding tag that some cases set is a
      // separate slot.
      final Object tag = view.getTag();
      // Checked once here for all three groups, so every case reached through this method sees a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits the local ids into groups of 50. Ids 1 to 50 give 0 and go to createBinding, 51 to
      // 100 give 1 and go to createSecondGroupBinding, and 101 to 105 give 2 and are handled
      // inline. For example, 50 gives (50 - 1) / 50 = 0, 51 gives 50 / 50 = 1, and 101 gives 100 /
      // 50 = 2. Renumbering or inserting a constant moves layouts across these boundaries. A case
      // left in the method for its old group is then never reached, and the view gets null instead
      // of a binding.
      int changed = ( localizedLayoutId - 1) / 50;
      switch(changed) {
        case 0: {
          return createBinding(localizedLayoutId, view, tag);
        }
        case 1: {
          return createSecondGroupBinding(localizedLayoutId, view, tag);
        }
        // Only local ids 101 to 105 reach this group, so their cases sit inline instead of in
        // a third helper method.
        case 2: {
          switch(localizedLayoutId) {
            // IncludeSwitchBinding is built from the view and a second argument of 0.
            case  LAYOUT_POPUPUNLOCKPATTERNMAINBG: {
              if ("layout/popup_unlock_pattern_main_bg_0".equals(tag)) {
                return new IncludeSwitchBinding(view, 0);
              }
              throw new IllegalArgumentException("The tag for popup_unlock_pattern_main_bg is invalid. Received: " + tag);
            }
            // There are three slots. The constructor takes the view first, then slot 1, slot 2 and
            // null, with no leading null argument.
            case  LAYOUT_SCHEDULEFRAGMENT: {
              if ("layout/schedule_fragment_0".equals(tag)) {
                Object[] bindings = MapperAccess.mapBindings(view, 3, null, ListSectionBindingImpl.sViewIndexes);
                MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
                RecyclerView recyclerView1 = (RecyclerView) bindings[1];
                ListSectionBindingImpl binding = new ListSectionBindingImpl(view, recyclerView1, materialTextView2, null);
                binding.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                MapperAccess.setRootTag(binding, view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for schedule_fragment is invalid. Received: " + tag);
            }
            // base_image_text maps to ItemNotificationOldBinding, view-only, with no other name
            // resolving to 103.
            case  LAYOUT_BASEIMAGETEXT: {
              if ("layout/base_image_text_0".equals(tag)) {
                return new ItemNotificationOldBinding(view);
              }
              throw new IllegalArgumentException("The tag for base_image_text is invalid. Received: " + tag);
            }
            // The tag literal names item_icon_camouflage, matching the key put for 104.
            case  LAYOUT_ITEMICONCAMOUFLAGE: {
              if ("layout/item_icon_camouflage_0".equals(tag)) {
                return new ItemIconCamouflageBinding(view);
              }
              throw new IllegalArgumentException("The tag for item_icon_camouflage is invalid. Received: " + tag);
            }
            // The last inline case. row_app_groups and its binding both come from the lookup entry
            // for 105.
            case  LAYOUT_ROWAPPGROUPS: {
              if ("layout/row_app_groups_0".equals(tag)) {
                return new RowAppGroupsBinding(view);
              }
              throw new IllegalArgumentException("The tag for row_app_groups is invalid. Received: " + tag);
            }
          }
          // Ids 106 to 150 would also land in group 2. None are defined, so a new constant in that
          // range needs its own case in this inner switch, or the view gets null.
          return null;
        }
      }
    }
    // Reached only on a lookup miss. Ids 1 to 105 all return or throw inside the switch, because
    // (105 - 1) / 50 = 2 is the largest group.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. An empty array gives null. For a known
   * layout, views[0] must carry a tag or a RuntimeException is thrown; the method otherwise
   * returns null, since no case here builds a binding from several roots.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method, so an alias id is recognised here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a layout tag ("layout/<name>_0") back into the R.layout id of a layout this mapper
   * knows; 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Both checks guard the substring below. The shortest tag that passes is "layout/_0", with 9
    // characters, so tag.length() - 2 is never below 7 and substring cannot throw.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // "layout/" is 7 characters and "_0" is 2. For "layout/item_app_0" (17 characters),
      // substring(7, 15) gives item_app. getField finds the public static field of that name, and
      // getInt(null) reads it because the field is static.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists but is absent from the lookup still yields 0. An alias name such as
      // avatar is in the lookup, so it returns its own R.layout id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // ReflectiveOperationException covers NoSuchFieldException and IllegalAccessException. Both
      // give 0, the same value as a malformed tag.
      return 0;
    }
  }

  /** Names a binding property id; the bindings here use only BR._all. */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id gives null. BR._all is the only property id this mapper names.
    return localId == BR._all ? "_all" : null;
  }
}
