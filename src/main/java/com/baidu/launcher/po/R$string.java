package com.baidu.launcher.po;

/**
 * Type byte 0x08 marks strings. Entries run from 0x0000 to 0x00cb, which is 204 fields. Each value
 * is an int ID that resolves to text only through Resources, for example getString. Passing it
 * where a CharSequence is expected never yields the text.
 */
public final class R$string {
    /**
     * IDs are compile-time constants inlined into callers. After the string table is regenerated,
     * every class using them must be rebuilt.
     */
    public static final int activity_not_found=0x7f080042;
    public static final int app_chl=0x7f08004f;
    /**
     * app_name, 0x69, and application_name, 0x41, are separate strings.
     */
    public static final int app_name=0x7f080069;
    public static final int app_pid=0x7f080050;
    public static final int application_name=0x7f080041;
    public static final int common_alert=0x7f080027;
    public static final int common_button_add=0x7f080010;
    public static final int common_button_addto=0x7f080011;
    public static final int common_button_apply=0x7f080002;
    public static final int common_button_back_to_home=0x7f08000a;
    public static final int common_button_cancel=0x7f080001;
    public static final int common_button_clear=0x7f080025;
    /**
     * common_button_close 0x1e and common_button_closed 0x1d are neighbouring but distinct
     * entries.
     */
    public static final int common_button_close=0x7f08001e;
    public static final int common_button_closed=0x7f08001d;
    public static final int common_button_commit=0x7f08000f;
    public static final int common_button_complate=0x7f080023;
    /**
     * This is entry 0 of the string type. 0x7f080000 is 2131230720 as an int.
     */
    public static final int common_button_confirm=0x7f080000;
    public static final int common_button_continue=0x7f080021;
    public static final int common_button_default=0x7f08000b;
    public static final int common_button_delete=0x7f080013;
    public static final int common_button_discard=0x7f080009;
    public static final int common_button_download=0x7f080007;
    public static final int common_button_download_more=0x7f080005;
    public static final int common_button_download_skin=0x7f080006;
    public static final int common_button_downloading=0x7f08003d;
    public static final int common_button_edit=0x7f080012;
    public static final int common_button_editable=0x7f080024;
    public static final int common_button_enabled=0x7f08001c;
    public static final int common_button_enter=0x7f080033;
    public static final int common_button_i_know=0x7f080020;
    public static final int common_button_ignore=0x7f080040;
    public static final int common_button_install=0x7f080018;
    public static final int common_button_manager=0x7f08001b;
    public static final int common_button_modify=0x7f080014;
    public static final int common_button_open=0x7f080037;
    public static final int common_button_open_now=0x7f080034;
    public static final int common_button_preview=0x7f080004;
    public static final int common_button_recover=0x7f080022;
    public static final int common_button_redownload=0x7f080019;
    public static final int common_button_refresh=0x7f08001a;
    public static final int common_button_restart_now=0x7f080036;
    public static final int common_button_return=0x7f080003;
    public static final int common_button_save=0x7f080008;
    public static final int common_button_search=0x7f08000d;
    public static final int common_button_set=0x7f080015;
    public static final int common_button_share=0x7f08000c;
    public static final int common_button_uninstall=0x7f080017;
    public static final int common_button_update=0x7f080016;
    /**
     * common_button_use 0x3e, use_now 0x35 and used 0x3f are three distinct strings.
     */
    public static final int common_button_use=0x7f08003e;
    public static final int common_button_use_now=0x7f080035;
    public static final int common_button_used=0x7f08003f;
    public static final int common_button_view_detail=0x7f08000e;
    public static final int common_checkbox_not_alert=0x7f08001f;
    public static final int common_download_ended=0x7f080029;
    public static final int common_download_failed=0x7f08002a;
    public static final int common_download_now=0x7f08002f;
    public static final int common_download_success=0x7f080028;
    public static final int common_downloading=0x7f08002c;
    public static final int common_free=0x7f080051;
    public static final int common_install_now=0x7f08002e;
    public static final int common_installed=0x7f080031;
    public static final int common_loading=0x7f08002d;
    public static final int common_refresh=0x7f080030;
    public static final int common_refresh_failed=0x7f080032;
    public static final int common_tip=0x7f080026;
    public static final int common_uninstalled=0x7f08002b;
    public static final int delete_diy_theme_fail=0x7f080092;
    public static final int delete_diy_theme_success=0x7f080091;
    public static final int delete_theme_msg=0x7f08008e;
    public static final int diy_theme_applying=0x7f0800b2;
    public static final int diy_theme_apt_size_exceed=0x7f080095;
    public static final int diy_theme_author_default=0x7f0800af;
    public static final int diy_theme_author_title=0x7f0800ae;
    public static final int diy_theme_can_not_deleted=0x7f08008d;
    public static final int diy_theme_create_now=0x7f0800c7;
    public static final int diy_theme_desc_default=0x7f0800ad;
    public static final int diy_theme_desc_title=0x7f0800ac;
    public static final int diy_theme_detail_status=0x7f0800b9;
    public static final int diy_theme_detail_status_desc=0x7f0800ba;
    public static final int diy_theme_detail_status_not_pass=0x7f0800bd;
    public static final int diy_theme_detail_status_pass=0x7f0800bc;
    public static final int diy_theme_detail_status_wait=0x7f0800bb;
    public static final int diy_theme_diy_now=0x7f080088;
    public static final int diy_theme_exit_message=0x7f080096;
    public static final int diy_theme_generating=0x7f0800b1;
    public static final int diy_theme_icons_select_hint=0x7f0800c8;
    public static final int diy_theme_login=0x7f0800a9;
    public static final int diy_theme_my_works=0x7f080086;
    public static final int diy_theme_name_empty_message=0x7f0800b0;
    public static final int diy_theme_name_hint=0x7f0800ab;
    public static final int diy_theme_name_title=0x7f0800aa;
    public static final int diy_theme_next=0x7f0800c5;
    public static final int diy_theme_previous=0x7f0800c6;
    public static final int diy_theme_recommend_to_91=0x7f0800b3;
    public static final int diy_theme_result_1=0x7f0800b4;
    public static final int diy_theme_result_2=0x7f0800b5;
    public static final int diy_theme_result_apply=0x7f0800b6;
    public static final int diy_theme_result_create_new=0x7f0800b7;
    public static final int diy_theme_result_recommend=0x7f0800b8;
    public static final int diy_theme_select_icons=0x7f0800a8;
    public static final int diy_theme_select_wallpaper=0x7f0800a7;
    public static final int diy_theme_share_title=0x7f0800be;
    public static final int diy_theme_size=0x7f080089;
    /**
     * The index order is diy_theme_term_service_1 at 0xbf, _mid at 0xc0, then _2 at 0xc1. Name
     * sorting lists _2 before _mid, so the field order here says nothing about index order.
     */
    public static final int diy_theme_term_service_1=0x7f0800bf;
    public static final int diy_theme_term_service_2=0x7f0800c1;
    public static final int diy_theme_term_service_mid=0x7f0800c0;
    public static final int diy_theme_theme_detail_author_text=0x7f08008a;
    public static final int diy_theme_title=0x7f080085;
    public static final int diy_theme_title_my_icons=0x7f0800cb;
    public static final int diy_theme_title_step1=0x7f0800c2;
    public static final int diy_theme_title_step2=0x7f0800c3;
    public static final int diy_theme_title_step3=0x7f0800c4;
    public static final int diy_theme_wallpaper_select_hint=0x7f0800c9;
    public static final int diy_theme_works_hint=0x7f080087;
    public static final int dockbar_null_intent=0x7f080038;
    public static final int dyanmic_plugin_err_activity_not_found=0x7f08003c;
    public static final int dyanmic_plugin_err_coding_wrong=0x7f08003a;
    public static final int dyanmic_plugin_err_service_not_found=0x7f08003b;
    public static final int frame_listview_catch_limit=0x7f080054;
    public static final int frame_listview_choose_title=0x7f080053;
    public static final int frame_listview_data_init_error=0x7f080052;
    /**
     * Two prefixes coexist: frame_viewfacotry_ covers entries 0x55 to 0x5e and frame_viewfactory_
     * covers 0x5d to 0x68. They are different names and must be spelled exactly as they stand.
     */
    public static final int frame_viewfacotry_data_load_text=0x7f080056;
    public static final int frame_viewfacotry_download_null=0x7f080058;
    public static final int frame_viewfacotry_err_info_text=0x7f080055;
    public static final int frame_viewfacotry_net_break_btn=0x7f08005b;
    public static final int frame_viewfacotry_net_break_text=0x7f08005a;
    public static final int frame_viewfacotry_net_slowly_reflesh_btn=0x7f08005e;
    public static final int frame_viewfacotry_net_slowly_text=0x7f080059;
    public static final int frame_viewfacotry_search_null=0x7f080057;
    public static final int frame_viewfacotry_show_netsetting_err=0x7f08005c;
    public static final int frame_viewfactory_cancle=0x7f080062;
    public static final int frame_viewfactory_del_error_widget_1=0x7f080064;
    public static final int frame_viewfactory_del_error_widget_2=0x7f080065;
    public static final int frame_viewfactory_dialog_title=0x7f08005d;
    public static final int frame_viewfactory_err_content_downgrade=0x7f080068;
    public static final int frame_viewfactory_err_content_text=0x7f080060;
    public static final int frame_viewfactory_err_content_text_widget=0x7f080067;
    public static final int frame_viewfactory_err_title=0x7f08005f;
    public static final int frame_viewfactory_restore=0x7f080066;
    public static final int frame_viewfactory_send_failed=0x7f080063;
    public static final int frame_viewfactory_tell_us=0x7f080061;
    public static final int in_all_pictures=0x7f08006c;
    public static final int in_hint_no_sdcard=0x7f08006b;
    public static final int in_hint_select_bg_first=0x7f08006a;
    public static final int in_save_share=0x7f08006d;
    public static final int in_save_share_content_a=0x7f080074;
    public static final int in_save_share_content_b=0x7f080075;
    public static final int in_save_share_loading=0x7f08006e;
    public static final int in_share_for=0x7f08006f;
    public static final int in_share_penyouquan=0x7f080070;
    public static final int in_share_qqzone=0x7f080073;
    public static final int in_share_weibo=0x7f080072;
    public static final int in_share_weixin=0x7f080071;
    public static final int launcher_edit_add_app=0x7f08009a;
    public static final int launcher_edit_myphone_add=0x7f08009b;
    public static final int launcher_edit_widget_top_add=0x7f080099;
    public static final int message_delete_theme_waiting=0x7f080090;
    public static final int module_icons=0x7f080097;
    public static final int myphone_root_fail_desc=0x7f080046;
    public static final int myphone_root_fail_title=0x7f080045;
    public static final int myphone_sd_isnot_exsit_text=0x7f080044;
    public static final int myphone_sd_isnot_exsit_title=0x7f080043;
    public static final int newapp_into_folder=0x7f0800ca;
    /**
     * Label and description strings alternate in pairs: install_shortcut 0x47 and 0x48,
     * uninstall_shortcut 0x49 and 0x4a, read_settings 0x4b and 0x4c, write_settings 0x4d and 0x4e.
     */
    public static final int permdesc_install_shortcut=0x7f080048;
    public static final int permdesc_read_settings=0x7f08004c;
    public static final int permdesc_uninstall_shortcut=0x7f08004a;
    public static final int permdesc_write_settings=0x7f08004e;
    public static final int permlab_install_shortcut=0x7f080047;
    public static final int permlab_read_settings=0x7f08004b;
    public static final int permlab_uninstall_shortcut=0x7f080049;
    public static final int permlab_write_settings=0x7f08004d;
    public static final int recommend_diy_theme_fail=0x7f080094;
    public static final int recommend_diy_theme_success=0x7f080093;
    public static final int refresh=0x7f080084;
    public static final int settings_home_apps_shared_copy=0x7f08007f;
    public static final int settings_home_apps_shared_copy_tip=0x7f080076;
    public static final int settings_home_apps_shared_email=0x7f080080;
    public static final int settings_home_apps_shared_mobile_qq=0x7f080079;
    public static final int settings_home_apps_shared_mobile_qq_name=0x7f08007a;
    public static final int settings_home_apps_shared_not_install=0x7f080077;
    public static final int settings_home_apps_shared_pic_not_exist=0x7f080081;
    public static final int settings_home_apps_shared_qzone=0x7f08007b;
    public static final int settings_home_apps_shared_sina_weibo=0x7f080078;
    public static final int settings_home_apps_shared_wx_friend=0x7f08007d;
    public static final int settings_home_apps_shared_wx_friends=0x7f08007e;
    public static final int settings_home_apps_shared_wx_name=0x7f08007c;
    public static final int settings_launcher_layout_settings_applist=0x7f080098;
    public static final int settings_txt_share_diy_subject=0x7f080083;
    public static final int settings_txt_share_subject=0x7f080082;
    public static final int theme_shop_theme_installing=0x7f08008c;
    public static final int theme_shop_v6_theme_install_fail=0x7f08008b;
    /**
     * The theme_thumb_title_ strings now hold consecutive entries 0x9c to 0xa6. Regeneration may
     * reorder them, so look each one up by name, never by offset.
     */
    public static final int theme_thumb_title_alarmclock=0x7f08009e;
    public static final int theme_thumb_title_browser=0x7f0800a6;
    public static final int theme_thumb_title_calculator=0x7f08009f;
    public static final int theme_thumb_title_calendar=0x7f0800a1;
    public static final int theme_thumb_title_camera=0x7f08009c;
    public static final int theme_thumb_title_contacts=0x7f0800a5;
    public static final int theme_thumb_title_email=0x7f0800a0;
    public static final int theme_thumb_title_gallerypicker=0x7f08009d;
    public static final int theme_thumb_title_map=0x7f0800a2;
    public static final int theme_thumb_title_mms=0x7f0800a4;
    public static final int theme_thumb_title_phone=0x7f0800a3;
    public static final int title_delete_theme=0x7f08008f;
    public static final int uninstallapp_no_this_appinfo=0x7f080039;
}
