package com.telveza.vrhouse.decorate;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps this package's data-binding ids to names and layout tags. The two tables below are built
 * once, when each holder class is first used. After that they are only read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Lookup from integer binding-variable ids to variable names. It is kept in its own nested class
   * so the table is filled only when a name is first requested.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 27 matches the entries below exactly: ids 0 to 26 with no gaps. SparseArray.get
     * returns null for any id not put here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // SparseArray keeps its keys sorted whatever order they are put in. So putting id 1 before
      // id 0 does not change how lookups behave.
      sKeys.put(1, "R");

      // Id 0 is fixed to "_all", the data-binding id that stands for every property at once. A
      // change notified with this id refreshes all bindings, not one field.
      sKeys.put(0, "_all");

      // Ids 1 to 26 follow the names in ascending character-code order. That is why "R"
      // (uppercase) comes before "act", and "actViewModel" comes before "activity". A new variable
      // name inserted in that order shifts the ids of every name after it.
      sKeys.put(2, "act");

      sKeys.put(3, "actViewModel");

      sKeys.put(4, "activity");

      sKeys.put(5, "adapter");

      sKeys.put(6, "clickSpaceHandle");

      sKeys.put(7, "community");

      sKeys.put(8, "decoHandle");

      sKeys.put(9, "entity");

      sKeys.put(10, "frg");

      // "isSelected" and "selected" are separate variables with separate ids (11 and 19). A layout
      // bound to one is not updated by a change to the other.
      sKeys.put(11, "isSelected");

      sKeys.put(12, "isShowEmpty");

      sKeys.put(13, "item");

      sKeys.put(14, "itemViewModel");

      sKeys.put(15, "model");

      sKeys.put(16, "name");

      sKeys.put(17, "position");

      sKeys.put(18, "property");

      sKeys.put(19, "selected");

      sKeys.put(20, "showAll");

      sKeys.put(21, "showCopy");

      sKeys.put(22, "typeface");

      sKeys.put(23, "url");

      sKeys.put(24, "view");

      sKeys.put(25, "viewModel");

      sKeys.put(26, "vm");
    }
  }

  /**
   * Lookup from a layout's root tag string to its R.layout id. It is filled only when this nested
   * class is first used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are exactly 235 entries. With the default load factor of 0.75, an initial capacity of
     * 235 rounds up to a 256-slot table with a resize threshold of 192. Adding all 235 entries
     * therefore grows the table once, to 512 slots.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(235);

    static {
      // Each key has the form "<resource folder>/<layout name>_0". For example,
      // "layout/act_aigc_0" is the act_aigc layout in the default folder, with suffix 0. A key
      // must match the tag string exactly. Any other string, such as one without the "_0" suffix,
      // finds no entry and HashMap.get returns null.
      sKeys.put("layout/act_add_snapshot_0", R.layout.act_add_snapshot);
      sKeys.put("layout/act_aigc_0", R.layout.act_aigc);
      sKeys.put("layout/act_cad_download_0", R.layout.act_cad_download);
      sKeys.put("layout/act_city_0", R.layout.act_city);
      sKeys.put("layout/act_collaborator_0", R.layout.act_collaborator);
      sKeys.put("layout/act_common_fra_container_0", R.layout.act_common_fra_container);
      sKeys.put("layout/act_community_select_0", R.layout.act_community_select);
      sKeys.put("layout/act_copy_plan_0", R.layout.act_copy_plan);
      sKeys.put("layout/act_create_0", R.layout.act_create);
      sKeys.put("layout/act_create_design_0", R.layout.act_create_design);
      sKeys.put("layout/act_enterprise_folder_detail_0", R.layout.act_enterprise_folder_detail);
      sKeys.put("layout/act_floor_plan_0", R.layout.act_floor_plan);
      sKeys.put("layout/act_floor_plan_upload_0", R.layout.act_floor_plan_upload);
      sKeys.put("layout/act_guide_0", R.layout.act_guide);
      sKeys.put("layout/act_helpcenter_0", R.layout.act_helpcenter);
      sKeys.put("layout/act_home_decorate_0", R.layout.act_home_decorate);
      sKeys.put("layout/act_img_show_0", R.layout.act_img_show);
      sKeys.put("layout/act_map_0", R.layout.act_map);
      sKeys.put("layout/act_new_plan_0", R.layout.act_new_plan);
      sKeys.put("layout/act_owner_clue_add_0", R.layout.act_owner_clue_add);
      sKeys.put("layout/act_owner_create_0", R.layout.act_owner_create);
      sKeys.put("layout/act_owner_detail_0", R.layout.act_owner_detail);
      sKeys.put("layout/act_owner_edit_0", R.layout.act_owner_edit);
      sKeys.put("layout/act_owner_follow_edit_0", R.layout.act_owner_follow_edit);
      sKeys.put("layout/act_owner_house_add_0", R.layout.act_owner_house_add);
      sKeys.put("layout/act_owner_house_manage_0", R.layout.act_owner_house_manage);
      sKeys.put("layout/act_permission_remind_0", R.layout.act_permission_remind);
      sKeys.put("layout/act_precheck_0", R.layout.act_precheck);
      sKeys.put("layout/act_record_0", R.layout.act_record);
      // The landscape folder has its own key, but it maps to the same R.layout.act_render_success
      // id as the default folder's key on the next line. A root tagged from either configuration
      // resolves to one id. Removing either entry leaves that configuration's tag unresolved.
      sKeys.put("layout-land/act_render_success_0", R.layout.act_render_success);
      // The default-folder key for act_render_success. It is kept alongside the landscape key
      // above, and both give the same id.
      sKeys.put("layout/act_render_success_0", R.layout.act_render_success);
      sKeys.put("layout/act_search_owner_0", R.layout.act_search_owner);
      sKeys.put("layout/act_select_house_0", R.layout.act_select_house);
      sKeys.put("layout/act_show_web_with_back_0", R.layout.act_show_web_with_back);
      sKeys.put("layout/act_space_detail_0", R.layout.act_space_detail);
      sKeys.put("layout/act_space_edit_0", R.layout.act_space_edit);
      sKeys.put("layout/act_space_owner_info_edit_0", R.layout.act_space_owner_info_edit);
      sKeys.put("layout/act_splash_0", R.layout.act_splash);
      sKeys.put("layout/act_style_0", R.layout.act_style);
      sKeys.put("layout/act_take_photo_0", R.layout.act_take_photo);
      sKeys.put("layout/act_uploading_0", R.layout.act_uploading);
      sKeys.put("layout/act_user_private_0", R.layout.act_user_private);
      sKeys.put("layout/act_video_0", R.layout.act_video);
      sKeys.put("layout/dialog_select_clip_pic_0", R.layout.dialog_select_clip_pic);
      sKeys.put("layout/dialog_select_pic_0", R.layout.dialog_select_pic);
      sKeys.put("layout/dlg_bottom_aicg_0", R.layout.dlg_bottom_aicg);
      sKeys.put("layout/dlg_bottom_common_more_0", R.layout.dlg_bottom_common_more);
      sKeys.put("layout/dlg_bottom_estate_more_0", R.layout.dlg_bottom_estate_more);
      sKeys.put("layout/dlg_bottom_more_0", R.layout.dlg_bottom_more);
      sKeys.put("layout/dlg_bottom_owner_more_0", R.layout.dlg_bottom_owner_more);
      // The key spelling must match the layout file name exactly, including "seletc". Correcting
      // the spelling only in the key string would stop it matching the tag.
      sKeys.put("layout/dlg_bottom_seletc_string_0", R.layout.dlg_bottom_seletc_string);
      sKeys.put("layout/dlg_bottom_setup_phone_0", R.layout.dlg_bottom_setup_phone);
      sKeys.put("layout/dlg_bottom_space_more_0", R.layout.dlg_bottom_space_more);
      sKeys.put("layout/dlg_bottom_styles_0", R.layout.dlg_bottom_styles);
      sKeys.put("layout/dlg_call_number_0", R.layout.dlg_call_number);
      sKeys.put("layout/dlg_community_more_0", R.layout.dlg_community_more);
      sKeys.put("layout/dlg_copy_design_0", R.layout.dlg_copy_design);
      sKeys.put("layout/dlg_deco_wifi_0", R.layout.dlg_deco_wifi);
      sKeys.put("layout/dlg_location_service_0", R.layout.dlg_location_service);
      sKeys.put("layout/dlg_middle_delete_with_condition_0", R.layout.dlg_middle_delete_with_condition);
      sKeys.put("layout/dlg_middle_deregister_0", R.layout.dlg_middle_deregister);
      sKeys.put("layout/dlg_middle_download_img_0", R.layout.dlg_middle_download_img);
      sKeys.put("layout/dlg_middle_notification_0", R.layout.dlg_middle_notification);
      sKeys.put("layout/dlg_middle_private_0", R.layout.dlg_middle_private);
      sKeys.put("layout/dlg_middle_update_0", R.layout.dlg_middle_update);
      sKeys.put("layout/dlg_middle_verification_0", R.layout.dlg_middle_verification);
      sKeys.put("layout/dlg_time_picker_0", R.layout.dlg_time_picker);
      sKeys.put("layout/footer_nomore_0", R.layout.footer_nomore);
      sKeys.put("layout/frg_add_community_plan_0", R.layout.frg_add_community_plan);
      sKeys.put("layout/frg_additional_function_0", R.layout.frg_additional_function);
      sKeys.put("layout/frg_aigc_0", R.layout.frg_aigc);
      sKeys.put("layout/frg_aigc_album_0", R.layout.frg_aigc_album);
      sKeys.put("layout/frg_aigc_detail_0", R.layout.frg_aigc_detail);
      sKeys.put("layout/frg_aigc_report_0", R.layout.frg_aigc_report);
      sKeys.put("layout/frg_blank_0", R.layout.frg_blank);
      sKeys.put("layout/frg_camera_fireware_0", R.layout.frg_camera_fireware);
      sKeys.put("layout/frg_camera_setting_0", R.layout.frg_camera_setting);
      sKeys.put("layout/frg_child_list_0", R.layout.frg_child_list);
      sKeys.put("layout/frg_city_0", R.layout.frg_city);
      sKeys.put("layout/frg_city_list_0", R.layout.frg_city_list);
      sKeys.put("layout/frg_clue_detail_0", R.layout.frg_clue_detail);
      sKeys.put("layout/frg_clue_edit_0", R.layout.frg_clue_edit);
      sKeys.put("layout/frg_clue_manage_0", R.layout.frg_clue_manage);
      sKeys.put("layout/frg_clue_search_0", R.layout.frg_clue_search);
      sKeys.put("layout/frg_collaborator_manage_0", R.layout.frg_collaborator_manage);
      sKeys.put("layout/frg_collaborator_organization_0", R.layout.frg_collaborator_organization);
      sKeys.put("layout/frg_collaborator_search_0", R.layout.frg_collaborator_search);
      sKeys.put("layout/frg_common_list_0", R.layout.frg_common_list);
      sKeys.put("layout/frg_communities_0", R.layout.frg_communities);
      sKeys.put("layout/frg_community_add_0", R.layout.frg_community_add);
      sKeys.put("layout/frg_community_create_0", R.layout.frg_community_create);
      sKeys.put("layout/frg_community_detail_0", R.layout.frg_community_detail);
      sKeys.put("layout/frg_community_detail_floor_plan_0", R.layout.frg_community_detail_floor_plan);
      sKeys.put("layout/frg_community_detail_owner_0", R.layout.frg_community_detail_owner);
      sKeys.put("layout/frg_community_edit_0", R.layout.frg_community_edit);
      sKeys.put("layout/frg_community_hide_0", R.layout.frg_community_hide);
      sKeys.put("layout/frg_community_mini_program_0", R.layout.frg_community_mini_program);
      sKeys.put("layout/frg_community_new_create_detail_0", R.layout.frg_community_new_create_detail);
      sKeys.put("layout/frg_community_own_0", R.layout.frg_community_own);
      sKeys.put("layout/frg_community_search_0", R.layout.frg_community_search);
      sKeys.put("layout/frg_community_select_manage_0", R.layout.frg_community_select_manage);
      sKeys.put("layout/frg_community_select_search_0", R.layout.frg_community_select_search);
      sKeys.put("layout/frg_community_share_0", R.layout.frg_community_share);
      sKeys.put("layout/frg_create_community_0", R.layout.frg_create_community);
      sKeys.put("layout/frg_decorate_home_0", R.layout.frg_decorate_home);
      sKeys.put("layout/frg_decorate_main_0", R.layout.frg_decorate_main);
      sKeys.put("layout/frg_decorate_search_0", R.layout.frg_decorate_search);
      sKeys.put("layout/frg_decorate_self_0", R.layout.frg_decorate_self);
      sKeys.put("layout/frg_decorate_style_0", R.layout.frg_decorate_style);
      sKeys.put("layout/frg_decorate_talk_0", R.layout.frg_decorate_talk);
      sKeys.put("layout/frg_decorate_talk_detail_0", R.layout.frg_decorate_talk_detail);
      sKeys.put("layout/frg_decorate_talk_hot_shot_0", R.layout.frg_decorate_talk_hot_shot);
      sKeys.put("layout/frg_decorate_userinfo_0", R.layout.frg_decorate_userinfo);
      sKeys.put("layout/frg_decorate_wait_list_0", R.layout.frg_decorate_wait_list);
      sKeys.put("layout/frg_delete_account_0", R.layout.frg_delete_account);
      sKeys.put("layout/frg_edit_community_create_new_0", R.layout.frg_edit_community_create_new);
      sKeys.put("layout/frg_floors_img_0", R.layout.frg_floors_img);
      sKeys.put("layout/frg_guide_community_0", R.layout.frg_guide_community);
      sKeys.put("layout/frg_guide_design_create_0", R.layout.frg_guide_design_create);
      // The layout name already ends in a digit ("step_1"). The final "_0" is still added as a
      // separate suffix, so the key is "frg_guide_map_step_1_0", not "frg_guide_map_step_1".
      sKeys.put("layout/frg_guide_map_step_1_0", R.layout.frg_guide_map_step_1);
      sKeys.put("layout/frg_guide_map_step_2_0", R.layout.frg_guide_map_step_2);
      sKeys.put("layout/frg_guide_video_0", R.layout.frg_guide_video);
      sKeys.put("layout/frg_help_all_0", R.layout.frg_help_all);
      sKeys.put("layout/frg_help_list_0", R.layout.frg_help_list);
      sKeys.put("layout/frg_help_main_0", R.layout.frg_help_main);
      sKeys.put("layout/frg_help_question_0", R.layout.frg_help_question);
      sKeys.put("layout/frg_help_search_0", R.layout.frg_help_search);
      sKeys.put("layout/frg_home_list_0", R.layout.frg_home_list);
      sKeys.put("layout/frg_login_account_0", R.layout.frg_login_account);
      sKeys.put("layout/frg_login_main_0", R.layout.frg_login_main);
      sKeys.put("layout/frg_login_main_small_0", R.layout.frg_login_main_small);
      sKeys.put("layout/frg_login_phone_0", R.layout.frg_login_phone);
      sKeys.put("layout/frg_login_register_0", R.layout.frg_login_register);
      sKeys.put("layout/frg_login_role_0", R.layout.frg_login_role);
      sKeys.put("layout/frg_manage_0", R.layout.frg_manage);
      sKeys.put("layout/frg_manage_owner_0", R.layout.frg_manage_owner);
      sKeys.put("layout/frg_manage_owner_list_0", R.layout.frg_manage_owner_list);
      sKeys.put("layout/frg_map_0", R.layout.frg_map);
      sKeys.put("layout/frg_owner_search_0", R.layout.frg_owner_search);
      sKeys.put("layout/frg_plan_edit_0", R.layout.frg_plan_edit);
      sKeys.put("layout/frg_select_community_floor_plan_0", R.layout.frg_select_community_floor_plan);
      sKeys.put("layout/frg_self_company_info_0", R.layout.frg_self_company_info);
      sKeys.put("layout/frg_self_user_info_0", R.layout.frg_self_user_info);
      sKeys.put("layout/frg_setup_phone_number_0", R.layout.frg_setup_phone_number);
      sKeys.put("layout/frg_update_password_0", R.layout.frg_update_password);
      sKeys.put("layout/frg_verify_delete_code_0", R.layout.frg_verify_delete_code);
      sKeys.put("layout/frg_verify_invitation_code_0", R.layout.frg_verify_invitation_code);
      sKeys.put("layout/item_add_snapshot_0", R.layout.item_add_snapshot);
      sKeys.put("layout/item_admin_0", R.layout.item_admin);
      sKeys.put("layout/item_aigc_album_0", R.layout.item_aigc_album);
      sKeys.put("layout/item_aigc_prepare_choice_0", R.layout.item_aigc_prepare_choice);
      sKeys.put("layout/item_aigc_room_type_0", R.layout.item_aigc_room_type);
      sKeys.put("layout/item_aigc_style_0", R.layout.item_aigc_style);
      sKeys.put("layout/item_auto_connect_wifi_0", R.layout.item_auto_connect_wifi);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      // Same rule as above: "item_blank_12" gains the suffix "_0". A lookup for
      // "layout/item_blank_12" alone finds nothing.
      sKeys.put("layout/item_blank_12_0", R.layout.item_blank_12);
      sKeys.put("layout/item_cad_0", R.layout.item_cad);
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/item_city_empty_0", R.layout.item_city_empty);
      sKeys.put("layout/item_city_hot_0", R.layout.item_city_hot);
      sKeys.put("layout/item_city_initial_0", R.layout.item_city_initial);
      sKeys.put("layout/item_clue_0", R.layout.item_clue);
      sKeys.put("layout/item_collaborator_0", R.layout.item_collaborator);
      sKeys.put("layout/item_collaborator_organization_0", R.layout.item_collaborator_organization);
      sKeys.put("layout/item_community_0", R.layout.item_community);
      sKeys.put("layout/item_community_history_0", R.layout.item_community_history);
      sKeys.put("layout/item_community_hot_0", R.layout.item_community_hot);
      sKeys.put("layout/item_community_my_0", R.layout.item_community_my);
      sKeys.put("layout/item_community_own_0", R.layout.item_community_own);
      sKeys.put("layout/item_community_pub_0", R.layout.item_community_pub);
      sKeys.put("layout/item_create_community_0", R.layout.item_create_community);
      sKeys.put("layout/item_design_0", R.layout.item_design);
      sKeys.put("layout/item_design_home_0", R.layout.item_design_home);
      sKeys.put("layout/item_design_new_create_0", R.layout.item_design_new_create);
      sKeys.put("layout/item_design_share_0", R.layout.item_design_share);
      sKeys.put("layout/item_detail_clue_history_0", R.layout.item_detail_clue_history);
      sKeys.put("layout/item_district_0", R.layout.item_district);
      sKeys.put("layout/item_enterprise_design_list_0", R.layout.item_enterprise_design_list);
      sKeys.put("layout/item_enterprise_folder_0", R.layout.item_enterprise_folder);
      sKeys.put("layout/item_env_0", R.layout.item_env);
      sKeys.put("layout/item_floor_img_0", R.layout.item_floor_img);
      sKeys.put("layout/item_floor_plan_0", R.layout.item_floor_plan);
      sKeys.put("layout/item_floor_plan_hide_0", R.layout.item_floor_plan_hide);
      sKeys.put("layout/item_floorplan_style_0", R.layout.item_floorplan_style);
      sKeys.put("layout/item_follow_0", R.layout.item_follow);
      sKeys.put("layout/item_follow_new_create_0", R.layout.item_follow_new_create);
      sKeys.put("layout/item_func_0", R.layout.item_func);
      sKeys.put("layout/item_func_content_0", R.layout.item_func_content);
      sKeys.put("layout/item_func_content_vertical_0", R.layout.item_func_content_vertical);
      sKeys.put("layout/item_func_line_0", R.layout.item_func_line);
      sKeys.put("layout/item_func_nomore_0", R.layout.item_func_nomore);
      sKeys.put("layout/item_func_title_0", R.layout.item_func_title);
      sKeys.put("layout/item_house_0", R.layout.item_house);
      sKeys.put("layout/item_house_horizontal_0", R.layout.item_house_horizontal);
      sKeys.put("layout/item_indicator_0", R.layout.item_indicator);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_owner_card_0", R.layout.item_owner_card);
      sKeys.put("layout/item_owner_form_0", R.layout.item_owner_form);
      sKeys.put("layout/item_owner_space_0", R.layout.item_owner_space);
      sKeys.put("layout/item_pain_points_0", R.layout.item_pain_points);
      sKeys.put("layout/item_pain_points_video_0", R.layout.item_pain_points_video);
      sKeys.put("layout/item_photo_select_0", R.layout.item_photo_select);
      sKeys.put("layout/item_photo_take_0", R.layout.item_photo_take);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_record_mp3_0", R.layout.item_record_mp3);
      sKeys.put("layout/item_record_photo_0", R.layout.item_record_photo);
      sKeys.put("layout/item_record_room_0", R.layout.item_record_room);
      sKeys.put("layout/item_role_0", R.layout.item_role);
      sKeys.put("layout/item_room_title_0", R.layout.item_room_title);
      sKeys.put("layout/item_select_community_floor_plan_0", R.layout.item_select_community_floor_plan);
      sKeys.put("layout/item_self_0", R.layout.item_self);
      sKeys.put("layout/item_single_room_0", R.layout.item_single_room);
      sKeys.put("layout/item_single_room_new_0", R.layout.item_single_room_new);
      sKeys.put("layout/item_snapshot_0", R.layout.item_snapshot);
      sKeys.put("layout/item_snapshot_home_0", R.layout.item_snapshot_home);
      sKeys.put("layout/item_snapshot_new_create_0", R.layout.item_snapshot_new_create);
      sKeys.put("layout/item_space_detail_list_0", R.layout.item_space_detail_list);
      sKeys.put("layout/item_space_list_0", R.layout.item_space_list);
      sKeys.put("layout/item_style_0", R.layout.item_style);
      // "item_style2" and "item_style3" are separate layouts with separate keys and ids. They are
      // not variants of "item_style".
      sKeys.put("layout/item_style2_0", R.layout.item_style2);
      sKeys.put("layout/item_style3_0", R.layout.item_style3);
      sKeys.put("layout/item_style_diy_0", R.layout.item_style_diy);
      sKeys.put("layout/item_style_sample_0", R.layout.item_style_sample);
      sKeys.put("layout/item_talk_video_0", R.layout.item_talk_video);
      sKeys.put("layout/item_white_oval_0", R.layout.item_white_oval);
      sKeys.put("layout/owner_form_recycler_list_0", R.layout.owner_form_recycler_list);
      sKeys.put("layout/popup_menu_0", R.layout.popup_menu);
      sKeys.put("layout/tab_menu_with_red_0", R.layout.tab_menu_with_red);
      // The key spelling must match the layout file name exactly, including "fliter". Any change
      // to the file name has to be carried into this key as well.
      sKeys.put("layout/view_clue_status_source_share_fliter_0", R.layout.view_clue_status_source_share_fliter);
      sKeys.put("layout/view_floorplan_area_filter_0", R.layout.view_floorplan_area_filter);
      sKeys.put("layout/view_floorplan_normal_filter_0", R.layout.view_floorplan_normal_filter);
      sKeys.put("layout/view_map_circle_0", R.layout.view_map_circle);
      sKeys.put("layout/view_map_circle_small_0", R.layout.view_map_circle_small);
      sKeys.put("layout/view_map_community_0", R.layout.view_map_community);
      // The map holds one key per layout folder for each listed layout. A layout added to the app
      // but not listed here returns null from a tag lookup.
      sKeys.put("layout/view_time_filter_0", R.layout.view_time_filter);
    }
  }
}
