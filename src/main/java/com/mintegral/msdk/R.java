package com.mintegral.msdk;

public final class R {
  private R() {}
  
  public static final class anim {
    public static final int mintegral_reward_activity_open = 2130771984;
    
    public static final int mintegral_reward_activity_stay = 2130771985;
    
    private anim() {}
  }
  
  public static final class color {
    public static final int mintegral_nativex_cta_txt_nor = 2131099796;
    
    public static final int mintegral_nativex_cta_txt_pre = 2131099797;
    
    public static final int mintegral_nativex_land_cta_bg_nor = 2131099798;
    
    public static final int mintegral_nativex_por_cta_bg_nor = 2131099799;
    
    public static final int mintegral_nativex_por_cta_bg_pre = 2131099800;
    
    public static final int mintegral_nativex_sound_bg = 2131099801;
    
    public static final int mintegral_reward_black = 2131099802;
    
    public static final int mintegral_reward_cta_bg = 2131099803;
    
    public static final int mintegral_reward_desc_textcolor = 2131099804;
    
    public static final int mintegral_reward_endcard_hor_bg = 2131099805;
    
    public static final int mintegral_reward_endcard_land_bg = 2131099806;
    
    public static final int mintegral_reward_endcard_line_bg = 2131099807;
    
    public static final int mintegral_reward_endcard_vast_bg = 2131099808;
    
    public static final int mintegral_reward_kiloo_background = 2131099809;
    
    public static final int mintegral_reward_minicard_bg = 2131099810;
    
    public static final int mintegral_reward_six_black_transparent = 2131099811;
    
    public static final int mintegral_reward_title_textcolor = 2131099812;
    
    public static final int mintegral_reward_white = 2131099813;
    
    public static final int mintegral_splash_count_time_skip_text_color = 2131099814;
    
    public static final int mintegral_video_common_alertview_bg = 2131099815;
    
    public static final int mintegral_video_common_alertview_cancel_button_bg_default = 2131099816;
    
    public static final int mintegral_video_common_alertview_cancel_button_bg_pressed = 2131099817;
    
    public static final int mintegral_video_common_alertview_cancel_button_textcolor = 2131099818;
    
    public static final int mintegral_video_common_alertview_confirm_button_bg_default = 2131099819;
    
    public static final int mintegral_video_common_alertview_confirm_button_bg_pressed = 2131099820;
    
    public static final int mintegral_video_common_alertview_confirm_button_textcolor = 2131099821;
    
    public static final int mintegral_video_common_alertview_content_textcolor = 2131099822;
    
    public static final int mintegral_video_common_alertview_title_textcolor = 2131099823;
    
    private color() {}
  }
  
  public static final class dimen {
    public static final int mintegral_video_common_alertview_bg_padding = 2131165353;
    
    public static final int mintegral_video_common_alertview_button_height = 2131165354;
    
    public static final int mintegral_video_common_alertview_button_margintop = 2131165355;
    
    public static final int mintegral_video_common_alertview_button_radius = 2131165356;
    
    public static final int mintegral_video_common_alertview_button_textsize = 2131165357;
    
    public static final int mintegral_video_common_alertview_button_width = 2131165358;
    
    public static final int mintegral_video_common_alertview_content_margintop = 2131165359;
    
    public static final int mintegral_video_common_alertview_content_size = 2131165360;
    
    public static final int mintegral_video_common_alertview_contentview_maxwidth = 2131165361;
    
    public static final int mintegral_video_common_alertview_contentview_minwidth = 2131165362;
    
    public static final int mintegral_video_common_alertview_title_size = 2131165363;
    
    private dimen() {}
  }
  
  public static final class drawable {
    public static final int mintegral_cm_backward = 2131231076;
    
    public static final int mintegral_cm_backward_disabled = 2131231077;
    
    public static final int mintegral_cm_backward_nor = 2131231078;
    
    public static final int mintegral_cm_backward_selected = 2131231079;
    
    public static final int mintegral_cm_end_animation = 2131231080;
    
    public static final int mintegral_cm_exits = 2131231081;
    
    public static final int mintegral_cm_exits_nor = 2131231082;
    
    public static final int mintegral_cm_exits_selected = 2131231083;
    
    public static final int mintegral_cm_forward = 2131231084;
    
    public static final int mintegral_cm_forward_disabled = 2131231085;
    
    public static final int mintegral_cm_forward_nor = 2131231086;
    
    public static final int mintegral_cm_forward_selected = 2131231087;
    
    public static final int mintegral_cm_head = 2131231088;
    
    public static final int mintegral_cm_highlight = 2131231089;
    
    public static final int mintegral_cm_progress = 2131231090;
    
    public static final int mintegral_cm_refresh = 2131231091;
    
    public static final int mintegral_cm_refresh_nor = 2131231092;
    
    public static final int mintegral_cm_refresh_selected = 2131231093;
    
    public static final int mintegral_cm_tail = 2131231094;
    
    public static final int mintegral_demo_star_nor = 2131231095;
    
    public static final int mintegral_demo_star_sel = 2131231096;
    
    public static final int mintegral_native_bg_loading_camera = 2131231097;
    
    public static final int mintegral_nativex_close = 2131231098;
    
    public static final int mintegral_nativex_cta_land_nor = 2131231099;
    
    public static final int mintegral_nativex_cta_land_pre = 2131231100;
    
    public static final int mintegral_nativex_cta_por_nor = 2131231101;
    
    public static final int mintegral_nativex_cta_por_pre = 2131231102;
    
    public static final int mintegral_nativex_full_land_close = 2131231103;
    
    public static final int mintegral_nativex_full_protial_close = 2131231104;
    
    public static final int mintegral_nativex_fullview_background = 2131231105;
    
    public static final int mintegral_nativex_pause = 2131231106;
    
    public static final int mintegral_nativex_play = 2131231107;
    
    public static final int mintegral_nativex_play_bg = 2131231108;
    
    public static final int mintegral_nativex_play_progress = 2131231109;
    
    public static final int mintegral_nativex_sound1 = 2131231110;
    
    public static final int mintegral_nativex_sound2 = 2131231111;
    
    public static final int mintegral_nativex_sound3 = 2131231112;
    
    public static final int mintegral_nativex_sound4 = 2131231113;
    
    public static final int mintegral_nativex_sound5 = 2131231114;
    
    public static final int mintegral_nativex_sound6 = 2131231115;
    
    public static final int mintegral_nativex_sound7 = 2131231116;
    
    public static final int mintegral_nativex_sound8 = 2131231117;
    
    public static final int mintegral_nativex_sound_animation = 2131231118;
    
    public static final int mintegral_nativex_sound_bg = 2131231119;
    
    public static final int mintegral_nativex_sound_close = 2131231120;
    
    public static final int mintegral_nativex_sound_open = 2131231121;
    
    public static final int mintegral_reward_activity_ad_end_land_des_rl_hot = 2131231122;
    
    public static final int mintegral_reward_close = 2131231123;
    
    public static final int mintegral_reward_end_close_shape_oval = 2131231124;
    
    public static final int mintegral_reward_end_land_shape = 2131231125;
    
    public static final int mintegral_reward_end_pager_logo = 2131231126;
    
    public static final int mintegral_reward_end_shape_oval = 2131231127;
    
    public static final int mintegral_reward_shape_end_pager = 2131231128;
    
    public static final int mintegral_reward_shape_progress = 2131231129;
    
    public static final int mintegral_reward_sound_close = 2131231130;
    
    public static final int mintegral_reward_sound_open = 2131231131;
    
    public static final int mintegral_reward_vast_end_close = 2131231132;
    
    public static final int mintegral_reward_vast_end_ok = 2131231133;
    
    public static final int mintegral_splash_close_bg = 2131231134;
    
    public static final int mintegral_video_common_alertview_bg = 2131231135;
    
    public static final int mintegral_video_common_alertview_cancel_bg = 2131231136;
    
    public static final int mintegral_video_common_alertview_cancel_bg_nor = 2131231137;
    
    public static final int mintegral_video_common_alertview_cancel_bg_pressed = 2131231138;
    
    public static final int mintegral_video_common_alertview_confirm_bg = 2131231139;
    
    public static final int mintegral_video_common_alertview_confirm_bg_nor = 2131231140;
    
    public static final int mintegral_video_common_alertview_confirm_bg_pressed = 2131231141;
    
    public static final int mintegral_video_common_full_star = 2131231142;
    
    public static final int mintegral_video_common_full_while_star = 2131231143;
    
    public static final int mintegral_video_common_half_star = 2131231144;
    
    private drawable() {}
  }
  
  public static final class id {
    public static final int linescroll = 2131296709;
    
    public static final int mintegral_bt_container = 2131296722;
    
    public static final int mintegral_bt_container_root = 2131296723;
    
    public static final int mintegral_fb_mediaview_layout = 2131296724;
    
    public static final int mintegral_full_animation_content = 2131296725;
    
    public static final int mintegral_full_animation_player = 2131296726;
    
    public static final int mintegral_full_iv_close = 2131296727;
    
    public static final int mintegral_full_pb_loading = 2131296728;
    
    public static final int mintegral_full_player_parent = 2131296729;
    
    public static final int mintegral_full_rl_close = 2131296730;
    
    public static final int mintegral_full_rl_playcontainer = 2131296731;
    
    public static final int mintegral_full_tv_display_content = 2131296732;
    
    public static final int mintegral_full_tv_display_description = 2131296733;
    
    public static final int mintegral_full_tv_display_icon = 2131296734;
    
    public static final int mintegral_full_tv_display_title = 2131296735;
    
    public static final int mintegral_full_tv_feeds_star = 2131296736;
    
    public static final int mintegral_full_tv_install = 2131296737;
    
    public static final int mintegral_iv_adbanner = 2131296738;
    
    public static final int mintegral_iv_appicon = 2131296739;
    
    public static final int mintegral_iv_close = 2131296740;
    
    public static final int mintegral_iv_hottag = 2131296741;
    
    public static final int mintegral_iv_icon = 2131296742;
    
    public static final int mintegral_iv_iconbg = 2131296743;
    
    public static final int mintegral_iv_pause = 2131296744;
    
    public static final int mintegral_iv_play = 2131296745;
    
    public static final int mintegral_iv_playend_pic = 2131296746;
    
    public static final int mintegral_iv_sound = 2131296747;
    
    public static final int mintegral_iv_sound_animation = 2131296748;
    
    public static final int mintegral_iv_vastclose = 2131296749;
    
    public static final int mintegral_iv_vastok = 2131296750;
    
    public static final int mintegral_jscommon_checkBox = 2131296751;
    
    public static final int mintegral_jscommon_okbutton = 2131296752;
    
    public static final int mintegral_jscommon_webcontent = 2131296753;
    
    public static final int mintegral_ll_bottomlayout = 2131296754;
    
    public static final int mintegral_ll_loading = 2131296755;
    
    public static final int mintegral_ll_playerview_container = 2131296756;
    
    public static final int mintegral_my_big_img = 2131296757;
    
    public static final int mintegral_native_pb = 2131296758;
    
    public static final int mintegral_native_rl_root = 2131296759;
    
    public static final int mintegral_nativex_webview_layout = 2131296760;
    
    public static final int mintegral_nativex_webview_layout_webview = 2131296761;
    
    public static final int mintegral_playercommon_ll_loading = 2131296762;
    
    public static final int mintegral_playercommon_ll_sur_container = 2131296763;
    
    public static final int mintegral_playercommon_rl_root = 2131296764;
    
    public static final int mintegral_progress = 2131296765;
    
    public static final int mintegral_rl_bodycontainer = 2131296766;
    
    public static final int mintegral_rl_bottomcontainer = 2131296767;
    
    public static final int mintegral_rl_content = 2131296768;
    
    public static final int mintegral_rl_mediaview_root = 2131296769;
    
    public static final int mintegral_rl_playing_close = 2131296770;
    
    public static final int mintegral_rl_topcontainer = 2131296771;
    
    public static final int mintegral_sound_switch = 2131296772;
    
    public static final int mintegral_sv_starlevel = 2131296773;
    
    public static final int mintegral_temp_container = 2131296774;
    
    public static final int mintegral_textureview = 2131296775;
    
    public static final int mintegral_tv_adtag = 2131296776;
    
    public static final int mintegral_tv_appdesc = 2131296777;
    
    public static final int mintegral_tv_apptitle = 2131296778;
    
    public static final int mintegral_tv_cta = 2131296779;
    
    public static final int mintegral_tv_desc = 2131296780;
    
    public static final int mintegral_tv_install = 2131296781;
    
    public static final int mintegral_tv_sound = 2131296782;
    
    public static final int mintegral_tv_vasttag = 2131296783;
    
    public static final int mintegral_tv_vasttitle = 2131296784;
    
    public static final int mintegral_vfpv = 2131296785;
    
    public static final int mintegral_video_common_alertview_cancel_button = 2131296786;
    
    public static final int mintegral_video_common_alertview_confirm_button = 2131296787;
    
    public static final int mintegral_video_common_alertview_contentview = 2131296788;
    
    public static final int mintegral_video_common_alertview_titleview = 2131296789;
    
    public static final int mintegral_video_templete_container = 2131296790;
    
    public static final int mintegral_video_templete_progressbar = 2131296791;
    
    public static final int mintegral_video_templete_videoview = 2131296792;
    
    public static final int mintegral_video_templete_webview_parent = 2131296793;
    
    public static final int mintegral_view_bottomline = 2131296794;
    
    public static final int mintegral_view_cover = 2131296795;
    
    public static final int mintegral_view_shadow = 2131296796;
    
    public static final int mintegral_viewgroup_ctaroot = 2131296797;
    
    public static final int mintegral_windwv_close = 2131296798;
    
    public static final int mintegral_windwv_content_rl = 2131296799;
    
    public static final int progressBar = 2131296835;
    
    public static final int progressBar1 = 2131296836;
    
    public static final int textView = 2131296911;
    
    private id() {}
  }
  
  public static final class layout {
    public static final int loading_alert = 2131493012;
    
    public static final int mintegral_bt_container = 2131493013;
    
    public static final int mintegral_jscommon_authoritylayout = 2131493014;
    
    public static final int mintegral_more_offer_activity = 2131493015;
    
    public static final int mintegral_nativex_fullbasescreen = 2131493016;
    
    public static final int mintegral_nativex_fullscreen_top = 2131493017;
    
    public static final int mintegral_nativex_mtgmediaview = 2131493018;
    
    public static final int mintegral_nativex_playerview = 2131493019;
    
    public static final int mintegral_playercommon_player_view = 2131493020;
    
    public static final int mintegral_reward_activity_video_templete = 2131493021;
    
    public static final int mintegral_reward_activity_video_templete_transparent = 2131493022;
    
    public static final int mintegral_reward_clickable_cta = 2131493023;
    
    public static final int mintegral_reward_endcard_h5 = 2131493024;
    
    public static final int mintegral_reward_endcard_native_hor = 2131493025;
    
    public static final int mintegral_reward_endcard_native_land = 2131493026;
    
    public static final int mintegral_reward_endcard_vast = 2131493027;
    
    public static final int mintegral_reward_videoview_item = 2131493028;
    
    public static final int mintegral_video_common_alertview = 2131493029;
    
    private layout() {}
  }
  
  public static final class string {
    public static final int mintegral_download_notify_cancel = 2131624127;
    
    public static final int mintegral_download_notify_continue = 2131624128;
    
    public static final int mintegral_download_notify_download_failed = 2131624129;
    
    public static final int mintegral_download_notify_download_finish_to_install = 2131624130;
    
    public static final int mintegral_download_notify_download_interrupt = 2131624131;
    
    public static final int mintegral_download_notify_downloading = 2131624132;
    
    public static final int mintegral_download_notify_network_error = 2131624133;
    
    public static final int mintegral_download_notify_pause = 2131624134;
    
    public static final int mintegral_download_notify_prefix_download = 2131624135;
    
    public static final int mintegral_download_notify_prefix_pause = 2131624136;
    
    public static final int mintegral_download_notify_start_download = 2131624137;
    
    public static final int mintegral_download_notify_update_finish_to_install = 2131624138;
    
    public static final int mintegral_download_notify_update_package = 2131624139;
    
    public static final int mintegral_reward_appdesc = 2131624140;
    
    public static final int mintegral_reward_apptitle = 2131624141;
    
    public static final int mintegral_reward_clickable_cta_btntext = 2131624142;
    
    public static final int mintegral_reward_endcard_ad = 2131624143;
    
    public static final int mintegral_reward_endcard_vast_notice = 2131624144;
    
    public static final int mintegral_reward_install = 2131624145;
    
    public static final int mintegral_splash_count_time_can_skip = 2131624146;
    
    public static final int mintegral_splash_count_time_can_skip_not = 2131624147;
    
    public static final int mintegral_splash_count_time_can_skip_s = 2131624148;
    
    private string() {}
  }
  
  public static final class style {
    public static final int mintegral_reward_theme = 2131690004;
    
    public static final int mintegral_transparent_theme = 2131690005;
    
    private style() {}
  }
  
  public static final class xml {
    public static final int mtg_provider_paths = 2131820547;
    
    private xml() {}
  }
}
