/*
 * Maps tag strings of the form "layout/<name>_0" to integer layout resource ids. The map is filled
 * once, by the static initializer, when the class is initialized, and is then read through the
 * public static field. A caller looks up a tag and gets the boxed id, or null when the tag is not
 * a key; nothing else in the class reads the map. The JVM runs the static initializer to
 * completion before any thread can reach the field through normal access, so every reader sees all
 * 248 entries. No key and no value repeats among the puts.
 */
package app.databinding;

import java.util.HashMap;

/**
 * Declared abstract and holding only a static field and a static initializer, so its data is
 * reached through the class name, as in LayoutIds.layoutIds.get(tag), and no instance is needed
 * for any lookup.
 */
public abstract class LayoutIds {

    // Data binding layout tag -> layout resource id
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(248);

    static {
        // Lookups must use the exact key string, "layout/" plus the layout name plus "_0":
        // get("layout/activity_about_0") returns 2131558428, while get("activity_about_0") or
        // get("layout/activity_about") returns null. Unboxing that null into an int throws
        // NullPointerException, so a caller that may pass an unknown tag needs a null check or
        // getOrDefault.
        layoutIds.put("layout/activity_about_0", 2131558428);
        layoutIds.put("layout/activity_account_0", 2131558429);
        layoutIds.put("layout/activity_add_pet_0", 2131558430);
        layoutIds.put("layout/activity_add_pet_completed_0", 2131558431);
        layoutIds.put("layout/activity_ai_chat_0", 2131558432);
        // The values are not consecutive: 2131558432 on the previous put is followed by 2131558434
        // here. An id therefore cannot be worked out from a tag's position or from its neighbour's
        // id, and each one has to be read from its own entry.
        layoutIds.put("layout/activity_callerix_share_0", 2131558434);
        // Insertion order has no effect on lookups, because HashMap does not keep it. The ids rise
        // strictly from the first put to the last, but the names are not in alphabetical order,
        // since the previous key is placed ahead of this one.
        layoutIds.put("layout/activity_all_badges_0", 2131558436);
        layoutIds.put("layout/activity_all_devices_0", 2131558437);
        layoutIds.put("layout/activity_all_pets_0", 2131558438);
        layoutIds.put("layout/activity_bcs_main_0", 2131558442);
        layoutIds.put("layout/activity_bcsrecords_0", 2131558443);
        layoutIds.put("layout/activity_bcsweight_goal_0", 2131558444);
        layoutIds.put("layout/activity_binding_device_0", 2131558445);
        layoutIds.put("layout/activity_business_card_main_0", 2131558448);
        layoutIds.put("layout/activity_business_card_tip_0", 2131558449);
        layoutIds.put("layout/activity_camera_0", 2131558450);
        layoutIds.put("layout/activity_check_in_0", 2131558454);
        layoutIds.put("layout/activity_check_up_detail_0", 2131558455);
        layoutIds.put("layout/activity_check_up_read_only_0", 2131558456);
        layoutIds.put("layout/activity_clicker_main_0", 2131558457);
        layoutIds.put("layout/activity_clicker_tip_0", 2131558458);
        layoutIds.put("layout/activity_cliker_sounds_0", 2131558459);
        layoutIds.put("layout/activity_confirm_order_0", 2131558462);
        layoutIds.put("layout/activity_coupon_0", 2131558464);
        layoutIds.put("layout/activity_deworming_detail_0", 2131558467);
        layoutIds.put("layout/activity_deworming_read_only_0", 2131558468);
        layoutIds.put("layout/activity_edit_business_card_0", 2131558469);
        layoutIds.put("layout/activity_export_notes_0", 2131558473);
        layoutIds.put("layout/activity_families_list_0", 2131558474);
        layoutIds.put("layout/activity_family_invite_0", 2131558475);
        layoutIds.put("layout/activity_family_joined_0", 2131558476);
        layoutIds.put("layout/activity_family_share_code_0", 2131558477);
        layoutIds.put("layout/activity_family_share_edit_0", 2131558478);
        layoutIds.put("layout/activity_family_share_main_0", 2131558479);
        layoutIds.put("layout/activity_grooming_detail_0", 2131558489);
        layoutIds.put("layout/activity_grooming_read_only_0", 2131558490);
        layoutIds.put("layout/activity_guide_page_0", 2131558491);
        layoutIds.put("layout/activity_id_tag_bind_0", 2131558492);
        layoutIds.put("layout/activity_idtag_tip_0", 2131558493);
        layoutIds.put("layout/activity_image_update_0", 2131558496);
        layoutIds.put("layout/activity_images_preview_0", 2131558497);
        layoutIds.put("layout/activity_language_0", 2131558498);
        layoutIds.put("layout/activity_lose_edit_0", 2131558501);
        layoutIds.put("layout/activity_lost_records_0", 2131558502);
        layoutIds.put("layout/activity_measurement_units_0", 2131558505);
        layoutIds.put("layout/activity_member_badges_0", 2131558508);
        layoutIds.put("layout/activity_mood_question_0", 2131558512);
        layoutIds.put("layout/activity_my_favorites_list_0", 2131558513);
        layoutIds.put("layout/activity_note_other_detail_0", 2131558514);
        layoutIds.put("layout/activity_note_other_read_only_0", 2131558515);
        layoutIds.put("layout/activity_notes_list_0", 2131558516);
        layoutIds.put("layout/activity_notifications_0", 2131558517);
        layoutIds.put("layout/activity_notifications_setting_0", 2131558518);
        layoutIds.put("layout/activity_order_records_0", 2131558519);
        layoutIds.put("layout/activity_personal_info_0", 2131558521);
        layoutIds.put("layout/activity_pet_birthday_0", 2131558522);
        // Tags that differ only by a suffix, such as activity_pet_birthday_0 and
        // activity_pet_birthday_v2_0, are separate keys with separate ids, 2131558522 and
        // 2131558523. A lookup never falls back from one to the other, so a caller asking for the
        // v2 tag gets only the v2 id.
        layoutIds.put("layout/activity_pet_birthday_v2_0", 2131558523);
        layoutIds.put("layout/activity_pet_card_main_0", 2131558525);
        layoutIds.put("layout/activity_pet_doc_0", 2131558526);
        layoutIds.put("layout/activity_pet_doc_question_0", 2131558527);
        layoutIds.put("layout/activity_pet_doc_tip_0", 2131558528);
        layoutIds.put("layout/activity_pet_doc_viewer_0", 2131558529);
        layoutIds.put("layout/activity_pet_flyer_0", 2131558530);
        layoutIds.put("layout/activity_pet_home_0", 2131558531);
        layoutIds.put("layout/activity_pet_info_0", 2131558532);
        // The read-only variants follow the same rule: activity_pet_info_0 maps to 2131558532 and
        // activity_pet_info_read_only_0 to 2131558533. Because the map matches whole strings only,
        // a tag that is wrong by one character yields null rather than a nearby entry.
        layoutIds.put("layout/activity_pet_info_read_only_0", 2131558533);
        layoutIds.put("layout/activity_pet_info_setting_0", 2131558534);
        layoutIds.put("layout/activity_pet_info_v2_0", 2131558535);
        layoutIds.put("layout/activity_pet_qrcode_0", 2131558536);
        layoutIds.put("layout/activity_pet_tarot_0", 2131558541);
        layoutIds.put("layout/activity_poop_bags_subscribe_0", 2131558545);
        layoutIds.put("layout/activity_redeem_gift_0", 2131558552);
        layoutIds.put("layout/activity_register_option_0", 2131558556);
        layoutIds.put("layout/activity_reminder_detail_0", 2131558557);
        layoutIds.put("layout/activity_reminder_read_only_0", 2131558558);
        layoutIds.put("layout/activity_reminders_info_0", 2131558559);
        layoutIds.put("layout/activity_reminders_list_0", 2131558560);
        layoutIds.put("layout/activity_report_lost_0", 2131558561);
        layoutIds.put("layout/activity_scan_0", 2131558562);
        layoutIds.put("layout/activity_set_date_0", 2131558563);
        layoutIds.put("layout/activity_set_weight_0", 2131558564);
        layoutIds.put("layout/activity_set_weight_wizard_0", 2131558565);
        layoutIds.put("layout/activity_setting_0", 2131558566);
        layoutIds.put("layout/activity_stay_with_me_0", 2131558569);
        layoutIds.put("layout/activity_tag_activation_code_0", 2131558570);
        layoutIds.put("layout/activity_tag_main_0", 2131558571);
        layoutIds.put("layout/activity_tag_message_0", 2131558572);
        layoutIds.put("layout/activity_tag_scan_record_0", 2131558574);
        layoutIds.put("layout/activity_tarot_archives_0", 2131558575);
        layoutIds.put("layout/activity_tarot_result_0", 2131558576);
        layoutIds.put("layout/activity_vaccination_detail_0", 2131558578);
        layoutIds.put("layout/activity_vaccination_read_only_0", 2131558579);
        layoutIds.put("layout/activity_vet_visit_detail_0", 2131558581);
        layoutIds.put("layout/activity_vet_visit_read_only_0", 2131558582);
        layoutIds.put("layout/activity_vip_0", 2131558583);
        layoutIds.put("layout/activity_vip_and_bags_0", 2131558584);
        layoutIds.put("layout/activity_vip_details_0", 2131558585);
        layoutIds.put("layout/activity_vip_records_0", 2131558586);
        layoutIds.put("layout/activity_waste_bag_setting_0", 2131558595);
        layoutIds.put("layout/activity_weight_question_0", 2131558597);
        // The dialog_ keys begin here and continue the ascending run of ids from the activity_
        // keys: 2131558597 on the previous put is followed by 2131558625. Grouping by prefix only
        // affects how the puts are ordered; the map itself treats every key the same way.
        layoutIds.put("layout/dialog_add_notes_0", 2131558625);
        layoutIds.put("layout/dialog_add_option_0", 2131558626);
        layoutIds.put("layout/dialog_add_pet_0", 2131558627);
        layoutIds.put("layout/dialog_ai_chat_history_0", 2131558628);
        layoutIds.put("layout/dialog_app_upgrade_0", 2131558629);
        layoutIds.put("layout/dialog_b_card_qr_share_0", 2131558630);
        layoutIds.put("layout/dialog_badge_details_0", 2131558631);
        layoutIds.put("layout/dialog_card_add_custom_input_0", 2131558632);
        layoutIds.put("layout/dialog_check_in_successfull_0", 2131558634);
        layoutIds.put("layout/dialog_family_name_input_0", 2131558642);
        layoutIds.put("layout/dialog_family_permission_0", 2131558643);
        layoutIds.put("layout/dialog_family_share_operate_0", 2131558644);
        layoutIds.put("layout/dialog_favorites_operate_0", 2131558645);
        layoutIds.put("layout/dialog_first_agreement_0", 2131558647);
        layoutIds.put("layout/dialog_level_badge_details_0", 2131558658);
        layoutIds.put("layout/dialog_moments_preview_operate_0", 2131558661);
        layoutIds.put("layout/dialog_normal_tip_0", 2131558663);
        layoutIds.put("layout/dialog_pet_birthday_0", 2131558665);
        layoutIds.put("layout/dialog_pet_doc_view_all_0", 2131558666);
        layoutIds.put("layout/dialog_pet_memorial_0", 2131558667);
        layoutIds.put("layout/dialog_pet_stay_with_0", 2131558668);
        layoutIds.put("layout/dialog_reminder_timeout_0", 2131558673);
        layoutIds.put("layout/dialog_tarot_categories_0", 2131558675);
        layoutIds.put("layout/dialog_xxx_premium_0", 2131558692);
        // The fragment_ keys begin here. The four add-pet step tags that follow hold the
        // consecutive ids 2131558694 to 2131558697, but each is a separate entry, so code that
        // looks up step 2 must pass the full step2 tag and cannot compute it from the step 1 id.
        layoutIds.put("layout/fragment_achievement_badges_0", 2131558693);
        layoutIds.put("layout/fragment_add_pet_step1_0", 2131558694);
        layoutIds.put("layout/fragment_add_pet_step2_0", 2131558695);
        layoutIds.put("layout/fragment_add_pet_step3_0", 2131558696);
        layoutIds.put("layout/fragment_add_pet_step4_0", 2131558697);
        layoutIds.put("layout/fragment_bcs_records_0", 2131558702);
        // The three bcs step tags map to 2131558703, 2131558704 and 2131558705. They share no
        // entry with fragment_bcs_records_0 on the previous put even though the names overlap,
        // because keys are compared as whole strings.
        layoutIds.put("layout/fragment_bcs_step1_0", 2131558703);
        layoutIds.put("layout/fragment_bcs_step2_0", 2131558704);
        layoutIds.put("layout/fragment_bcs_step3_0", 2131558705);
        layoutIds.put("layout/fragment_calendar_0", 2131558706);
        layoutIds.put("layout/fragment_discover_0", 2131558707);
        layoutIds.put("layout/fragment_family_0", 2131558708);
        layoutIds.put("layout/fragment_home_0", 2131558709);
        layoutIds.put("layout/fragment_level_badges_0", 2131558710);
        layoutIds.put("layout/fragment_nodes_list_0", 2131558719);
        layoutIds.put("layout/fragment_reminders_info_0", 2131558722);
        layoutIds.put("layout/fragment_reminders_list_0", 2131558723);
        // The item_ keys begin here and form the largest group by prefix. Like every other entry,
        // each tag maps to exactly one id, and no id is shared between two tags, so a reverse
        // search over the values would find at most one key for a given id.
        layoutIds.put("layout/item_achievement_sections_list_0", 2131558730);
        layoutIds.put("layout/item_ai_chat_history_0", 2131558731);
        layoutIds.put("layout/item_ai_chat_history_title_0", 2131558732);
        layoutIds.put("layout/item_ai_chat_left_0", 2131558733);
        layoutIds.put("layout/item_ai_chat_question_0", 2131558734);
        layoutIds.put("layout/item_ai_chat_right_0", 2131558735);
        layoutIds.put("layout/item_ai_chat_title_0", 2131558736);
        layoutIds.put("layout/item_ai_photo_add_item_0", 2131558737);
        layoutIds.put("layout/item_ai_photo_item_0", 2131558738);
        layoutIds.put("layout/item_ai_photo_share_0", 2131558739);
        // These two keys share a common stem but end differently, events_0 and pets_0, so they are
        // separate lookups with ids 2131558741 and 2131558742.
        layoutIds.put("layout/item_callerix_tag_events_0", 2131558741);
        layoutIds.put("layout/item_callerix_tag_pets_0", 2131558742);
        layoutIds.put("layout/item_b_card_custom_0", 2131558745);
        layoutIds.put("layout/item_b_card_info_ex_0", 2131558746);
        layoutIds.put("layout/item_b_card_info_ex_add_0", 2131558747);
        layoutIds.put("layout/item_b_card_info_ex_ready_only_0", 2131558748);
        layoutIds.put("layout/item_b_card_main_form_0", 2131558749);
        layoutIds.put("layout/item_badges_list_0", 2131558750);
        layoutIds.put("layout/item_bcs_record_list_0", 2131558753);
        layoutIds.put("layout/item_calendar_empty_today_0", 2131558756);
        layoutIds.put("layout/item_calendar_head_0", 2131558757);
        layoutIds.put("layout/item_calendar_head_title_0", 2131558758);
        layoutIds.put("layout/item_calendar_list_head_0", 2131558759);
        layoutIds.put("layout/item_calendar_mood_0", 2131558760);
        layoutIds.put("layout/item_calendar_note_0", 2131558761);
        layoutIds.put("layout/item_calendar_reminder_later_0", 2131558762);
        layoutIds.put("layout/item_calendar_reminder_today_0", 2131558763);
        layoutIds.put("layout/item_camera_sound_0", 2131558764);
        layoutIds.put("layout/item_check_in_day_0", 2131558767);
        layoutIds.put("layout/item_click_sound_0", 2131558770);
        layoutIds.put("layout/item_coupons_list_0", 2131558772);
        layoutIds.put("layout/item_device_add_0", 2131558773);
        layoutIds.put("layout/item_device_tag_0", 2131558775);
        layoutIds.put("layout/item_doc_upload_0", 2131558777);
        layoutIds.put("layout/item_family_birthday_0", 2131558779);
        layoutIds.put("layout/item_family_pet_list_0", 2131558780);
        layoutIds.put("layout/item_family_share_content_0", 2131558781);
        layoutIds.put("layout/item_family_share_head_0", 2131558782);
        layoutIds.put("layout/item_family_share_main_0", 2131558783);
        layoutIds.put("layout/item_family_stay_with_me_0", 2131558784);
        layoutIds.put("layout/item_family_weight_0", 2131558786);
        layoutIds.put("layout/item_growth_milestone_0", 2131558793);
        layoutIds.put("layout/item_guide_page_0", 2131558794);
        layoutIds.put("layout/item_hot_breed_0", 2131558795);
        layoutIds.put("layout/item_images_preview_0", 2131558798);
        // item_level_badges_list_0 and item_badges_list_0, a few puts earlier, are different keys:
        // the first maps to 2131558799 and the second to 2131558750. A substring or prefix match
        // would confuse them, but HashMap.get uses equals on the whole string.
        layoutIds.put("layout/item_level_badges_list_0", 2131558799);
        layoutIds.put("layout/item_lost_banner_0", 2131558803);
        layoutIds.put("layout/item_lost_pet_records_list_0", 2131558804);
        layoutIds.put("layout/item_member_badges_section_0", 2131558810);
        layoutIds.put("layout/item_memorial_date_0", 2131558811);
        layoutIds.put("layout/item_moments_content_0", 2131558812);
        layoutIds.put("layout/item_moments_head_0", 2131558813);
        layoutIds.put("layout/item_my_favorites_list_0", 2131558814);
        layoutIds.put("layout/item_notes_list_0", 2131558815);
        layoutIds.put("layout/item_notes_type_0", 2131558816);
        layoutIds.put("layout/item_notifications_art_0", 2131558817);
        layoutIds.put("layout/item_notifications_family_invitation_0", 2131558818);
        layoutIds.put("layout/item_notifications_friend_request_0", 2131558819);
        layoutIds.put("layout/item_notifications_list_0", 2131558820);
        layoutIds.put("layout/item_notifications_notif_0", 2131558821);
        layoutIds.put("layout/item_order_free_goods_0", 2131558824);
        layoutIds.put("layout/item_order_goods_0", 2131558825);
        layoutIds.put("layout/item_order_price_list_0", 2131558826);
        layoutIds.put("layout/item_order_records_list_0", 2131558827);
        layoutIds.put("layout/item_pet_card_0", 2131558828);
        layoutIds.put("layout/item_pet_color_option_0", 2131558829);
        layoutIds.put("layout/item_pet_doc_brand_option_0", 2131558830);
        layoutIds.put("layout/item_pet_info_v2_content_0", 2131558832);
        layoutIds.put("layout/item_pet_info_v2_head_0", 2131558833);
        layoutIds.put("layout/item_pet_info_v2_line_0", 2131558834);
        layoutIds.put("layout/item_pets_home_0", 2131558839);
        layoutIds.put("layout/item_pets_list_0", 2131558840);
        layoutIds.put("layout/item_pic_upload_0", 2131558841);
        layoutIds.put("layout/item_pic_upload_add_0", 2131558842);
        // The ids jump here from 2131558842 on the previous put to 2131558858. The table holds
        // only the pairs written out, so any id between those two values is not reachable through
        // this map.
        layoutIds.put("layout/item_question_0", 2131558858);
        layoutIds.put("layout/item_redeem_gift_fix_list_0", 2131558859);
        layoutIds.put("layout/item_redeem_gift_optioal_sub_list_0", 2131558860);
        layoutIds.put("layout/item_redeem_gift_optional_list_0", 2131558861);
        layoutIds.put("layout/item_redeem_gift_optional_selected_list_0", 2131558862);
        layoutIds.put("layout/item_reminders_info_0", 2131558863);
        layoutIds.put("layout/item_reminders_list_0", 2131558864);
        layoutIds.put("layout/item_reminders_type_0", 2131558865);
        layoutIds.put("layout/item_tag_message_left_0", 2131558867);
        layoutIds.put("layout/item_tag_message_right_0", 2131558868);
        layoutIds.put("layout/item_tag_scan_record_0", 2131558869);
        layoutIds.put("layout/item_tarot_archives_0", 2131558870);
        layoutIds.put("layout/item_tarot_category_0", 2131558871);
        layoutIds.put("layout/item_tarot_result_content_0", 2131558872);
        layoutIds.put("layout/item_tarot_result_end_0", 2131558873);
        layoutIds.put("layout/item_tarot_result_title_0", 2131558874);
        layoutIds.put("layout/item_task_normal_list_0", 2131558875);
        layoutIds.put("layout/item_task_reminder_list_0", 2131558876);
        layoutIds.put("layout/item_testing_bcs_0", 2131558877);
        layoutIds.put("layout/item_trivia_article_banner_0", 2131558878);
        layoutIds.put("layout/item_vip_img_list_0", 2131558879);
        layoutIds.put("layout/item_vip_records_list_0", 2131558880);
        layoutIds.put("layout/item_vip_review_list_0", 2131558881);
        // Last of the item_ keys. Its id 2131558893 is followed by 2131559189 on the next put,
        // which shows again that the values cannot be derived from one another.
        layoutIds.put("layout/item_weight_record_list_0", 2131558893);
        // The view_ keys begin here and, like the widget_ keys after them, use the same
        // "layout/<name>_0" key shape as every earlier group.
        layoutIds.put("layout/view_clicker_tip_step_0", 2131559189);
        layoutIds.put("layout/view_note_content_img_0", 2131559196);
        layoutIds.put("layout/view_note_content_item_0", 2131559197);
        layoutIds.put("layout/view_note_detail_head_0", 2131559198);
        layoutIds.put("layout/view_pet_info_content_item_0", 2131559202);
        // This key is matched case-sensitively like all the others: get("layout/view_q_welcome_0")
        // returns 2131559204, and a tag with any letter in a different case returns null.
        layoutIds.put("layout/view_q_welcome_0", 2131559204);
        layoutIds.put("layout/view_walk_rank_0", 2131559211);
        // The widget_ keys are the last group. Their ids continue the strict ascent, 2131559217
        // here after 2131559211 on the previous put.
        layoutIds.put("layout/widget_calendar_head_image_0", 2131559217);
        // Last put, after which the map holds 248 entries, so size() returns 248 once
        // initialization has finished and no other code has changed the map. A new layout tag
        // needs a put of its own here. Reusing an existing key would replace the earlier id
        // instead of adding an entry, and put would return the old boxed value.
        layoutIds.put("layout/widget_vip_bags_title_0", 2131559233);
    }

}
