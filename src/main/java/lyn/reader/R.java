package lyn.reader;

/**
 * Wrapper class for accessing resources easily.
 */
public final class R {
    /**
     * Convenience class for accessing your resources.
     */
    public static final class layout {
        public static final int abs__action_bar_home=0x7f030000;
        public static final int abs__action_bar_tab=0x7f030001;
        public static final int abs__action_bar_tab_bar_view=0x7f030002;
        public static final int abs__action_bar_title_item=0x7f030003;
        public static final int abs__action_menu_item_layout=0x7f030004;
        public static final int abs__action_menu_layout=0x7f030005;
        public static final int abs__action_mode_bar=0x7f030006;
        public static final int abs__action_mode_close_item=0x7f030007;
        public static final int abs__activity_chooser_view=0x7f030008;
        public static final int abs__activity_chooser_view_list_item=0x7f030009;
        public static final int abs__list_menu_item_checkbox=0x7f03000a;
        public static final int abs__list_menu_item_icon=0x7f03000b;
        public static final int abs__list_menu_item_radio=0x7f03000c;
        public static final int abs__popup_menu_item_layout=0x7f03000d;
        public static final int abs__screen_action_bar=0x7f03000e;
        public static final int abs__screen_action_bar_overlay=0x7f03000f;
        public static final int abs__screen_simple=0x7f030010;
        public static final int abs__screen_simple_overlay_action_mode=0x7f030011;
        public static final int abs__search_dropdown_item_icons_2line=0x7f030012;
        public static final int abs__search_view=0x7f030013;
        public static final int abs__simple_dropdown_hint=0x7f030014;
        public static final int act_about_mx_market=0x7f030015;
        public static final int act_about_us=0x7f030016;
        public static final int act_bind_market=0x7f030017;
        public static final int act_discover=0x7f030018;
        public static final int act_error_report=0x7f030019;
        public static final int act_feedback=0x7f03001a;
        public static final int act_home_behind=0x7f03001b;
        public static final int act_recommand_detail=0x7f03001c;
        public static final int act_recommand_detail_webview=0x7f03001d;
        public static final int act_setting=0x7f03001e;
        public static final int act_share=0x7f03001f;
        public static final int act_slide_home=0x7f030020;
        public static final int act_splash=0x7f030021;
        public static final int alert_dialog_menu_layout=0x7f030022;
        public static final int alert_dialog_menu_list_layout=0x7f030023;
        public static final int alert_dialog_menu_list_layout_cancel=0x7f030024;
        public static final int alert_dialog_menu_list_layout_special=0x7f030025;
        public static final int alert_dialog_menu_list_layout_title=0x7f030026;
        public static final int dia_charge_num=0x7f030027;
        public static final int dia_share=0x7f030028;
        public static final int fg_collection=0x7f030029;
        public static final int fg_discover=0x7f03002a;
        public static final int fg_feedback=0x7f03002b;
        public static final int fg_history=0x7f03002c;
        public static final int fg_recommand=0x7f03002d;
        public static final int item_recommand=0x7f03002e;
        public static final int item_recommand_big_pic=0x7f03002f;
        public static final int item_recommand_detail_pic=0x7f030030;
        public static final int item_recommand_detail_placeholder=0x7f030031;
        public static final int item_recommand_detail_subtitle=0x7f030032;
        public static final int item_recommand_detail_table=0x7f030033;
        public static final int item_recommand_detail_title=0x7f030034;
        public static final int item_recommand_detail_txt=0x7f030035;
        public static final int item_recommand_pure_pic=0x7f030036;
        public static final int item_share=0x7f030037;
        public static final int item_subscribe_history=0x7f030038;
        public static final int iv_recommand_detail=0x7f030039;
        public static final int list_item=0x7f03003a;
        public static final int sherlock_spinner_dropdown_item=0x7f03003b;
        public static final int sherlock_spinner_item=0x7f03003c;
        public static final int slidingmenumain=0x7f03003d;
        public static final int swipeback_layout=0x7f03003e;
        public static final int view_discover=0x7f03003f;
        /**主页标题 */
        public static final int view_home_title=0x7f030040;
        public static final int view_load_more_lv_footer=0x7f030041;
        public static final int view_network_error=0x7f030042;
        public static final int view_recommand_detail_list_head=0x7f030043;
        public static final int view_recommand_detail_title=0x7f030044;
        public static final int webalert=0x7f030045;
    }

    /**
     * Convenience class for accessing your resources.
     */
    public static final class menu {
        public static final int menu_home=0x7f0d0000;
        public static final int menu_recommand_detail=0x7f0d0001;
    }

    /**
     * Convenience class for accessing your resources.
     */
    public static final class string {
        public static final int about=0x7f0a0024;
        public static final int about_market_helper=0x7f0a0049;
        public static final int about_us=0x7f0a0026;
        public static final int abs__action_bar_home_description=0x7f0a0000;
        public static final int abs__action_bar_up_description=0x7f0a0001;
        public static final int abs__action_menu_overflow_description=0x7f0a0002;
        public static final int abs__action_mode_done=0x7f0a0003;
        public static final int abs__activity_chooser_view_see_all=0x7f0a0004;
        public static final int abs__activitychooserview_choose_application=0x7f0a0005;
        public static final int abs__shareactionprovider_share_with=0x7f0a0006;
        public static final int abs__shareactionprovider_share_with_application=0x7f0a0007;
        public static final int abs__searchview_description_search=0x7f0a0008;
        public static final int abs__searchview_description_query=0x7f0a0009;
        public static final int abs__searchview_description_clear=0x7f0a000a;
        public static final int abs__searchview_description_submit=0x7f0a000b;
        public static final int abs__searchview_description_voice=0x7f0a000c;
        public static final int action_charge=0x7f0a0040;
        public static final int action_collection=0x7f0a001d;
        public static final int action_discover=0x7f0a0046;
        public static final int action_feed_back=0x7f0a0047;
        public static final int action_more=0x7f0a0022;
        public static final int action_setting=0x7f0a0021;
        public static final int action_share=0x7f0a001e;
        public static final int action_try=0x7f0a0020;
        public static final int read=0x7f0a001f;
        public static final int version=0x7f0a0023;
        public static final int app_cancel=0x7f0a0044;
        public static final int app_name=0x7f0a000f;
        public static final int app_ok=0x7f0a0043;
        public static final int bind_market=0x7f0a004a;
        public static final int ceo=0x7f0a0036;
        public static final int ceo_tag=0x7f0a0038;
        public static final int ceo_title=0x7f0a0037;
        public static final int charge=0x7f0a003f;
        public static final int charge_clean=0x7f0a0042;
        public static final int charge_num=0x7f0a0041;
        public static final int clean_user=0x7f0a0027;
        public static final int user=0x7f0a0025;
        public static final int click_again_quit=0x7f0a001c;
        public static final int collect_failure=0x7f0a002f;
        public static final int collect_success=0x7f0a002e;
        public static final int collection=0x7f0a0011;
        public static final int confirm=0x7f0a001b;
        public static final int connect_to_network_first=0x7f0a001a;
        public static final int cpo=0x7f0a003c;
        public static final int cpo_tag=0x7f0a003e;
        public static final int cpo_title=0x7f0a003d;
        public static final int cto=0x7f0a0039;
        public static final int cto_tag=0x7f0a003b;
        public static final int cto_title=0x7f0a003a;
        public static final int data_empty=0x7f0a002d;
        public static final int discover=0x7f0a0014;
        public static final int exit=0x7f0a0010;
        public static final int feedback=0x7f0a0028;
        public static final int get_data_error=0x7f0a002c;
        public static final int history=0x7f0a0012;
        public static final int home=0x7f0a0015;
        public static final int market_helper=0x7f0a0048;
        public static final int md__drawerClosedIndicatorDesc=0x7f0a0018;
        public static final int md__drawerOpenIndicatorDesc=0x7f0a0017;
        public static final int network_error=0x7f0a0019;
        public static final int network_error_please_check=0x7f0a002b;
        public static final int no_more_data=0x7f0a0032;
        public static final int qcreader=0x7f0a000e;
        public static final int qing_chong_concept=0x7f0a0033;
        public static final int qing_chong_desc=0x7f0a0034;
        public static final int qing_chong_desc_tech=0x7f0a0035;
        public static final int read_finish_upload_failure=0x7f0a0031;
        public static final int read_finish_upload_success=0x7f0a0030;
        public static final int reader=0x7f0a0013;
        public static final int refresh=0x7f0a0029;
        public static final int reload=0x7f0a002a;
        public static final int send_webpage=0x7f0a0045;
        public static final int share=0x7f0a0016;
        public static final int spb_default_speed=0x7f0a000d;
    }

    /**
     * Convenience class for accessing your resources.
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f0b005c;
        public static final int AppTheme=0x7f0b005d;
        public static final int Horizontal=0x7f0b005e;
        public static final int Shrinkable=0x7f0b005f;
        public static final int Vertical=0x7f0b0060;
        public static final int MMTheme_DataSheet=0x7f0b008a;
        public static final int ActionBar_Solid_Qingchong=0x7f0b0081;
        public static final int ActionBar_Solid_Whitesherlock=0x7f0b0086;
        public static final int ActionBarHorizontalProgressStyle=0x7f0b0084;
        public static final int Button=0x7f0b0071;
        public static final int CommonListview=0x7f0b0062;
        public static final int DataSheetAnimation=0x7f0b007d;
        public static final int GNowProgressBar=0x7f0b006b;
        public static final int MMButton=0x7f0b007c;
        public static final int MMLineActionButton=0x7f0b007a;
        public static final int MMLineButton=0x7f0b007b;
        public static final int MenuDrawerStyle=0x7f0b0064;
        public static final int MyTheme_ActionBar_TitleTextStyle=0x7f0b0080;
        public static final int NavMenu=0x7f0b0065;
        public static final int Outspread=0x7f0b0061;
        public static final int ProgressBar_Horizontal=0x7f0b006a;
        public static final int SampleBase=0x7f0b0087;
        public static final int SampleTheme=0x7f0b0088;
        public static final int SampleTheme_Sherlock=0x7f0b0089;
        public static final int SettingDivider=0x7f0b006f;
        public static final int SettingSubDivider=0x7f0b0070;
        public static final int SettingTextViewAppendix=0x7f0b006e;
        public static final int SettingTextViewBlack=0x7f0b006d;
        public static final int SettingTextViewGray=0x7f0b006c;
        public static final int ShareDialog=0x7f0b0068;
        public static final int Sherlock___TextAppearance_Small=0x7f0b0046;
        public static final int Sherlock___Theme=0x7f0b0051;
        public static final int Sherlock___Theme_DarkActionBar=0x7f0b0053;
        public static final int Sherlock___Theme_Light=0x7f0b0052;
        public static final int Sherlock___Widget_ActionBar=0x7f0b0001;
        public static final int Sherlock___Widget_ActionMode=0x7f0b0016;
        public static final int Sherlock___Widget_ActivityChooserView=0x7f0b001e;
        public static final int Sherlock___Widget_Holo_DropDownItem=0x7f0b0029;
        public static final int Sherlock___Widget_Holo_ListView=0x7f0b0026;
        public static final int Sherlock___Widget_Holo_Spinner=0x7f0b0023;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView=0x7f0b0033;
        public static final int SmoothProgressBar=0x7f0b005b;
        public static final int SwipeBackLayout=0x7f0b0059;
        public static final int TextAppearance_Sherlock=0x7f0b004a;
        public static final int TextAppearance_Sherlock_Light_SearchResult=0x7f0b004e;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle=0x7f0b0050;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Title=0x7f0b004f;
        public static final int TextAppearance_Sherlock_Light_Small=0x7f0b0048;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large=0x7f0b0041;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small=0x7f0b0043;
        public static final int TextAppearance_Sherlock_SearchResult=0x7f0b004b;
        public static final int TextAppearance_Sherlock_SearchResult_Subtitle=0x7f0b004d;
        public static final int TextAppearance_Sherlock_SearchResult_Title=0x7f0b004c;
        public static final int TextAppearance_Sherlock_Small=0x7f0b0047;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu=0x7f0b0036;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle=0x7f0b0039;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse=0x7f0b003a;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title=0x7f0b0037;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse=0x7f0b0038;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle=0x7f0b003d;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse=0x7f0b003e;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title=0x7f0b003b;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse=0x7f0b003c;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint=0x7f0b0049;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem=0x7f0b0045;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu=0x7f0b003f;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large=0x7f0b0040;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small=0x7f0b0042;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem=0x7f0b0044;
        public static final int Theme_QingChong_Transparent=0x7f0b0083;
        public static final int Theme_Qingchong=0x7f0b007f;
        public static final int Theme_Qingchong_Dialog=0x7f0b007e;
        public static final int Theme_Qingchong_NoActionBar=0x7f0b0082;
        public static final int Theme_Share=0x7f0b0069;
        public static final int Theme_Sherlock=0x7f0b0054;
        public static final int Theme_Sherlock_Light=0x7f0b0055;
        public static final int Theme_Sherlock_Light_DarkActionBar=0x7f0b0056;
        public static final int Theme_Sherlock_Light_NoActionBar=0x7f0b0058;
        public static final int Theme_Sherlock_NoActionBar=0x7f0b0057;
        public static final int Theme_SmoothProgressBarDefaults=0x7f0b005a;
        public static final int Theme_Whitesherlock=0x7f0b0085;
        public static final int TitleItem=0x7f0b0066;
        public static final int VerticalWapperLinear=0x7f0b0067;
        public static final int Widget=0x7f0b0000;
        public static final int Widget_MenuDrawer=0x7f0b0063;
        public static final int Widget_Sherlock_PopupWindow_ActionMode=0x7f0b002c;
        public static final int Widget_Sherlock_ActionBar=0x7f0b0002;
        public static final int Widget_Sherlock_ActionBar_Solid=0x7f0b0003;
        public static final int Widget_Sherlock_ActionBar_TabBar=0x7f0b000a;
        public static final int Widget_Sherlock_ActionBar_TabText=0x7f0b000d;
        public static final int Widget_Sherlock_ActionBar_TabView=0x7f0b0007;
        public static final int Widget_Sherlock_ActionButton=0x7f0b0010;
        public static final int Widget_Sherlock_ActionButton_CloseMode=0x7f0b0012;
        public static final int Widget_Sherlock_ActionButton_Overflow=0x7f0b0014;
        public static final int Widget_Sherlock_ActionMode=0x7f0b0017;
        public static final int Widget_Sherlock_ActivityChooserView=0x7f0b001f;
        public static final int Widget_Sherlock_Button_Small=0x7f0b0021;
        public static final int Widget_Sherlock_DropDownItem_Spinner=0x7f0b002a;
        public static final int Widget_Sherlock_Light_ActionBar=0x7f0b0004;
        public static final int Widget_Sherlock_Light_ActionBar_Solid=0x7f0b0005;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse=0x7f0b0006;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar=0x7f0b000b;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse=0x7f0b000c;
        public static final int Widget_Sherlock_Light_ActionBar_TabText=0x7f0b000e;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse=0x7f0b000f;
        public static final int Widget_Sherlock_Light_ActionBar_TabView=0x7f0b0008;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse=0x7f0b0009;
        public static final int Widget_Sherlock_Light_ActionButton=0x7f0b0011;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode=0x7f0b0013;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow=0x7f0b0015;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse=0x7f0b0019;
        public static final int Widget_Sherlock_Light_ActivityChooserView=0x7f0b0020;
        public static final int Widget_Sherlock_Light_Button_Small=0x7f0b0022;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner=0x7f0b002b;
        public static final int Widget_Sherlock_Light_ListPopupWindow=0x7f0b001b;
        public static final int Widget_Sherlock_Light_ListView_DropDown=0x7f0b0028;
        public static final int Widget_Sherlock_Light_PopupMenu=0x7f0b001d;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode=0x7f0b002d;
        public static final int Widget_Sherlock_Light_ProgressBar=0x7f0b002f;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal=0x7f0b0031;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView=0x7f0b0035;
        public static final int Widget_Sherlock_Light_ActionMode=0x7f0b0018;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar=0x7f0b0025;
        public static final int Widget_Sherlock_ListPopupWindow=0x7f0b001a;
        public static final int Widget_Sherlock_ListView_DropDown=0x7f0b0027;
        public static final int Widget_Sherlock_PopupMenu=0x7f0b001c;
        public static final int Widget_Sherlock_ProgressBar=0x7f0b002e;
        public static final int Widget_Sherlock_ProgressBar_Horizontal=0x7f0b0030;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView=0x7f0b0034;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar=0x7f0b0024;
        public static final int Widget_Sherlock_TextView_SpinnerItem=0x7f0b0032;

        public static final int about_divider=0x7f0b0077;

        public static final int about_img=0x7f0b0078;
        public static final int about_ll=0x7f0b0076;
        public static final int about_name=0x7f0b0073;
        public static final int about_qing_chong_desc=0x7f0b0072;
        public static final int about_tag=0x7f0b0075;
        public static final int about_title=0x7f0b0074;
        public static final int charge_progressbar=0x7f0b0079;
    }

}
