/*
 * Answers three lookups that data binding needs for this app's layouts, each from a fixed table.
 * getLayoutId turns a root-view tag of the form "layout/<layout name>_0" into the matching
 * com.ralrora.yay.R.layout id, and returns 0 for a null or unknown tag. getDataBinder takes such
 * an id together with the view and a DataBindingComponent, and returns whatever the matching
 * binding class's static bind produces, or null when the id has no case. Chained, a tag leads to
 * an id and the id leads to a binding, and an unknown tag's 0 becomes null at the second step.
 * convertBrIdToString is separate: it indexes the static InnerBrLookup.sKeys array to turn a small
 * property id into its name, and that array is the only state the class keeps.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in android.databinding can name this type; three of its four
 * lookup methods are package-private as well. There are no instance fields, and every answer comes
 * only from the arguments and fixed tables. No call has to come before another, and two instances
 * always give the same answers for the same inputs.
 */
class DataBinderMapper {
   /**
    * Package-private static final int with a constant initialiser, which makes it a compile-time
    * constant that other code in android.databinding can read by name.
    */
   final static int TARGET_MIN_SDK = 19;
  /**
   * Nothing needs setting up here. The layout tables are switch statements inside the methods, and
   * the property names sit in a static array that Java initialises on first use. A new instance
   * can therefore answer any lookup straight away.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses the binding class from layoutId alone, passes view and component through untouched,
   * and returns the chosen bind result as it comes. The view is never examined here, so if the
   * view's real layout differs from layoutId, the class named by layoutId is still used. For
   * example, R.layout.activity_login leads to ActivityLoginBinding.bind(view, component). An id
   * with no case, such as the 0 that getLayoutId gives for an unknown tag, skips the whole switch
   * and returns null, because Android never assigns 0 as a resource id.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels must be constant expressions, so this switch depends on the
    // com.ralrora.yay.R.layout fields being static final constants. Two cases with the same value
    // would stop the class from compiling, so each layout id can appear here only once. A layout
    // that exists in the project but has no case in this switch yields null, even when getLayoutId
    // recognises its tag.
    switch(layoutId) {
                // Cases appear sorted by layout name and grouped by prefix: activity_, dialog_,
                // ease_, fragment_, item_, layout_ and toolbar_. Java picks a case by its value,
                // not its position, so this order changes nothing at run time; it only makes the
                // table easier to compare with the tag table in getLayoutId. Binding class names
                // follow the layout name in upper camel case with Binding appended, as
                // activity_all_skills_page becomes ActivityAllSkillsPageBinding.
                case com.ralrora.yay.R.layout.activity_all_skills_page:
                    return com.ralrora.yay.databinding.ActivityAllSkillsPageBinding.bind(view, component);
                // activity_app_guide is a different layout from layout_app_guide_first, _second,
                // _third and _fourth near the end of the switch. Each of those five ids has its
                // own case and its own binding class. The id passed in must be the one the view
                // was inflated from, not one with a related name.
                case com.ralrora.yay.R.layout.activity_app_guide:
                    return com.ralrora.yay.databinding.ActivityAppGuideBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_channel_manager:
                    return com.ralrora.yay.databinding.ActivityChannelManagerBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_chat_ease:
                    return com.ralrora.yay.databinding.ActivityChatEaseBinding.bind(view, component);
                // choose_game_account appears under three prefixes: activity_ here, and dialog_
                // and item_ further down. These are unrelated cases, so the dialog id reaches
                // DialogChooseGameAccountBinding and the activity id reaches
                // ActivityChooseGameAccountBinding, whatever their names share.
                case com.ralrora.yay.R.layout.activity_choose_game_account:
                    return com.ralrora.yay.databinding.ActivityChooseGameAccountBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_city_list:
                    return com.ralrora.yay.databinding.ActivityCityListBinding.bind(view, component);
                // Many screens exist in both an activity_ form and a fragment_ form, for example
                // complete_person_info, edit_person_info, explicit_order, my_grade and video_pay.
                // Each form has its own id and binding class, and the activity case never stands
                // in for the fragment one. Renaming one form changes only its own case here and
                // its own entry in the tag table.
                case com.ralrora.yay.R.layout.activity_complete_person_info:
                    return com.ralrora.yay.databinding.ActivityCompletePersonInfoBinding.bind(view, component);
                // activity_contend_order_center sits alongside fragment_contend_order_center,
                // fragment_contend_order_center_detail and item_contend_order_center. Labels are
                // compared as whole values, so the id of a longer name never lands on the case of
                // a shorter one that shares its start.
                case com.ralrora.yay.R.layout.activity_contend_order_center:
                    return com.ralrora.yay.databinding.ActivityContendOrderCenterBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_contend_red_packet:
                    return com.ralrora.yay.databinding.ActivityContendRedPacketBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_delivery_red_packet:
                    return com.ralrora.yay.databinding.ActivityDeliveryRedPacketBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_edit_person_info:
                    return com.ralrora.yay.databinding.ActivityEditPersonInfoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_explicit_order:
                    return com.ralrora.yay.databinding.ActivityExplicitOrderBinding.bind(view, component);
                // activity_focus_fans_manage ends in manage, while its fragment counterpart is
                // fragment_focus_fans_manager. The two names differ only by the trailing r. Both
                // this switch and the tag table in getLayoutId keep each spelling exactly as the R
                // constant names it.
                case com.ralrora.yay.R.layout.activity_focus_fans_manage:
                    return com.ralrora.yay.databinding.ActivityFocusFansManageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_game_account:
                    return com.ralrora.yay.databinding.ActivityGameAccountBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_gift_manager:
                    return com.ralrora.yay.databinding.ActivityGiftManagerBinding.bind(view, component);
                // The immortal order names overlap heavily. This activity_immortal_order_list
                // case, fragment_immortal_order_list with its _detail and _manage variants,
                // fragment_choose_immortal_order, item_immortal_order, item_choose_immortal_order
                // and dialog_immortal_order are eight separate ids, and each is matched only by
                // its own id.
                case com.ralrora.yay.R.layout.activity_immortal_order_list:
                    return com.ralrora.yay.databinding.ActivityImmortalOrderListBinding.bind(view, component);
                // Four layouts concern login, and each keeps its own case: activity_login here,
                // dialog_fragment_login among the dialogs, fragment_login among the fragments, and
                // layout_third_login near the end. Passing fragment_login's id for a view inflated
                // from dialog_fragment_login would select FragmentLoginBinding, not the dialog's
                // class.
                case com.ralrora.yay.R.layout.activity_login:
                    return com.ralrora.yay.databinding.ActivityLoginBinding.bind(view, component);
                // activity_main and activity_main_test are separate cases, and so are
                // fragment_main and fragment_main_page below. An id matches only its own case, so
                // adding a _test or _page suffix to a layout name makes a new id that needs its
                // own case here and its own tag entry.
                case com.ralrora.yay.R.layout.activity_main:
                    return com.ralrora.yay.databinding.ActivityMainBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_main_test:
                    return com.ralrora.yay.databinding.ActivityMainTestBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_make_order_page:
                    return com.ralrora.yay.databinding.ActivityMakeOrderPageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_my_account:
                    return com.ralrora.yay.databinding.ActivityMyAccountBinding.bind(view, component);
                // activity_my_grade and fragment_my_grade sit beside three item layouts:
                // item_my_grade_content, item_my_grade_content_header and item_my_grade_top. Each
                // of them is bound by its own class, and a header id never reaches the content
                // class.
                case com.ralrora.yay.R.layout.activity_my_grade:
                    return com.ralrora.yay.databinding.ActivityMyGradeBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_my_interest:
                    return com.ralrora.yay.databinding.ActivityMyInterestBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_my_order_list:
                    return com.ralrora.yay.databinding.ActivityMyOrderListBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_normal_skill_detail:
                    return com.ralrora.yay.databinding.ActivityNormalSkillDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_order_choose_coupon:
                    return com.ralrora.yay.databinding.ActivityOrderChooseCouponBinding.bind(view, component);
                // activity_order_message_center and activity_receive_order_message_center are two
                // separate layouts. The longer name is not treated as a variant of the shorter
                // one; each id reaches only its own binding class, and
                // fragment_order_message_center and item_order_message_center are two more.
                case com.ralrora.yay.R.layout.activity_order_message_center:
                    return com.ralrora.yay.databinding.ActivityOrderMessageCenterBinding.bind(view, component);
                // activity_package_court_detail and activity_package_skill_detail differ by one
                // word and use different classes. fragment_package_court,
                // fragment_package_skill_detail, item_package_court and the layout_package_skill_*
                // group are further separate cases.
                case com.ralrora.yay.R.layout.activity_package_court_detail:
                    return com.ralrora.yay.databinding.ActivityPackageCourtDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_package_skill_detail:
                    return com.ralrora.yay.databinding.ActivityPackageSkillDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_receive_order_message_center:
                    return com.ralrora.yay.databinding.ActivityReceiveOrderMessageCenterBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_setting:
                    return com.ralrora.yay.databinding.ActivitySettingBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_skill_verify:
                    return com.ralrora.yay.databinding.ActivitySkillVerifyBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_splash:
                    return com.ralrora.yay.databinding.ActivitySplashBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_system_message_center:
                    return com.ralrora.yay.databinding.ActivitySystemMessageCenterBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_video_pay:
                    return com.ralrora.yay.databinding.ActivityVideoPayBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_welfare_activity_skill:
                    return com.ralrora.yay.databinding.ActivityWelfareActivitySkillBinding.bind(view, component);
                case com.ralrora.yay.R.layout.activity_welfare_prefecture:
                    return com.ralrora.yay.databinding.ActivityWelfarePrefectureBinding.bind(view, component);
                // The dialog_ group follows. dialog_fragment_login has fragment in its name, but
                // its prefix places it among the dialogs, and its class is
                // DialogFragmentLoginBinding. The whole layout name, not a word inside it, decides
                // the class.
                case com.ralrora.yay.R.layout.dialog_choose_game_account:
                    return com.ralrora.yay.databinding.DialogChooseGameAccountBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_choose_skill:
                    return com.ralrora.yay.databinding.DialogChooseSkillBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_court_explicit_time:
                    return com.ralrora.yay.databinding.DialogCourtExplicitTimeBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_fragment_login:
                    return com.ralrora.yay.databinding.DialogFragmentLoginBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_immortal_order:
                    return com.ralrora.yay.databinding.DialogImmortalOrderBinding.bind(view, component);
                // dialog_order_pick_time, dialog_select_order_free, dialog_select_order_time and
                // dialog_court_explicit_time have closely matching names. If two of these ids are
                // swapped, the code still compiles, but the view is then bound with the other
                // dialog's class.
                case com.ralrora.yay.R.layout.dialog_order_pick_time:
                    return com.ralrora.yay.databinding.DialogOrderPickTimeBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_random_order_operation:
                    return com.ralrora.yay.databinding.DialogRandomOrderOperationBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_select_order_free:
                    return com.ralrora.yay.databinding.DialogSelectOrderFreeBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_select_order_time:
                    return com.ralrora.yay.databinding.DialogSelectOrderTimeBinding.bind(view, component);
                // dialog_send_gift and fragment_send_gift are separate layouts with separate
                // classes, and both differ from item_send_gift_grid_view. A gift id from one group
                // never reaches the binding of another group.
                case com.ralrora.yay.R.layout.dialog_send_gift:
                    return com.ralrora.yay.databinding.DialogSendGiftBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_share_skill_detail:
                    return com.ralrora.yay.databinding.DialogShareSkillDetailBinding.bind(view, component);
                // The dialog_skill_* layouts (free_list, game_account, game_grade_list,
                // price_setting and tags_picker) are followed by dialog_skills_filter_fragment,
                // which uses the plural skills. Sorting puts the underscore forms first. The tag
                // "layout/dialog_skills_filter_fragment_0" has to keep the plural for getLayoutId
                // to find it.
                case com.ralrora.yay.R.layout.dialog_skill_free_list:
                    return com.ralrora.yay.databinding.DialogSkillFreeListBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_skill_game_account:
                    return com.ralrora.yay.databinding.DialogSkillGameAccountBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_skill_game_grade_list:
                    return com.ralrora.yay.databinding.DialogSkillGameGradeListBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_skill_price_setting:
                    return com.ralrora.yay.databinding.DialogSkillPriceSettingBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_skill_tags_picker:
                    return com.ralrora.yay.databinding.DialogSkillTagsPickerBinding.bind(view, component);
                case com.ralrora.yay.R.layout.dialog_skills_filter_fragment:
                    return com.ralrora.yay.databinding.DialogSkillsFilterFragmentBinding.bind(view, component);
                // Like every other case, this layout's id comes from com.ralrora.yay.R. Its binding
                // class, however, is in com.hyphenate.easeui.databinding rather than
                // com.ralrora.yay.databinding. Renaming or moving either side means updating this
                // case and the matching "layout/ease_fragment_chat_order_0" entry in getLayoutId
                // together.
                case com.ralrora.yay.R.layout.ease_fragment_chat_order:
                    return com.hyphenate.easeui.databinding.EaseFragmentChatOrderBinding.bind(view, component);
                // The fragment_ group starts here and is the largest block in the switch.
                // fragment_about_us, like every fragment case, is reached only when layoutId
                // equals its R constant exactly. A view tagged for this layout is first turned
                // into that id by getLayoutId.
                case com.ralrora.yay.R.layout.fragment_about_us:
                    return com.ralrora.yay.databinding.FragmentAboutUsBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_activity_skill:
                    return com.ralrora.yay.databinding.FragmentActivitySkillBinding.bind(view, component);
                // Game-account layouts are spread across prefixes. There is
                // fragment_add_game_account here; fragment_game_account_detail, _item and _list
                // below; activity_game_account, activity_choose_game_account and
                // dialog_choose_game_account earlier; and item_game_account, its _detail and _item
                // forms, item_game_server_account and dialog_skill_game_account.
                // fragment_game_account_item and item_game_account_item are different layouts with
                // different classes.
                case com.ralrora.yay.R.layout.fragment_add_game_account:
                    return com.ralrora.yay.databinding.FragmentAddGameAccountBinding.bind(view, component);
                // fragment_all_gift, fragment_receive_all_gift and fragment_receive_gift are three
                // separate layouts. item_person_main_all_gift, item_person_main_gift and
                // item_my_gift are three more. An all_gift id never reaches a receive class or an
                // item class.
                case com.ralrora.yay.R.layout.fragment_all_gift:
                    return com.ralrora.yay.databinding.FragmentAllGiftBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_all_server_rank:
                    return com.ralrora.yay.databinding.FragmentAllServerRankBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_all_skills:
                    return com.ralrora.yay.databinding.FragmentAllSkillsBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_audio_record:
                    return com.ralrora.yay.databinding.FragmentAudioRecordBinding.bind(view, component);
                // fragment_bill_detail_list and fragment_bill_detail_manager share a prefix but
                // have separate cases. item_bill_detail, the shortest of the three names, is in
                // the item_ block and binds with ItemBillDetailBinding.
                case com.ralrora.yay.R.layout.fragment_bill_detail_list:
                    return com.ralrora.yay.databinding.FragmentBillDetailListBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_bill_detail_manager:
                    return com.ralrora.yay.databinding.FragmentBillDetailManagerBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_bind_mobile:
                    return com.ralrora.yay.databinding.FragmentBindMobileBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_black_list:
                    return com.ralrora.yay.databinding.FragmentBlackListBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_cancel_refund_order:
                    return com.ralrora.yay.databinding.FragmentCancelRefundOrderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_chat_page:
                    return com.ralrora.yay.databinding.FragmentChatPageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_choose_immortal_order:
                    return com.ralrora.yay.databinding.FragmentChooseImmortalOrderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_choose_interest:
                    return com.ralrora.yay.databinding.FragmentChooseInterestBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_complete_person_info:
                    return com.ralrora.yay.databinding.FragmentCompletePersonInfoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_contend_order_center:
                    return com.ralrora.yay.databinding.FragmentContendOrderCenterBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_contend_order_center_detail:
                    return com.ralrora.yay.databinding.FragmentContendOrderCenterDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_court_explicit_order:
                    return com.ralrora.yay.databinding.FragmentCourtExplicitOrderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_customer_service:
                    return com.ralrora.yay.databinding.FragmentCustomerServiceBinding.bind(view, component);
                // fragment_dialog_withdraw and fragment_dialog_withdraw_confirm have dialog in
                // their names but belong to the fragment_ group, so their classes start with
                // FragmentDialog. Searching the dialog_ cases for them finds nothing.
                // fragment_withdraw_account further down is a third, separate layout.
                case com.ralrora.yay.R.layout.fragment_dialog_withdraw:
                    return com.ralrora.yay.databinding.FragmentDialogWithdrawBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_dialog_withdraw_confirm:
                    return com.ralrora.yay.databinding.FragmentDialogWithdrawConfirmBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_edit_person_info:
                    return com.ralrora.yay.databinding.FragmentEditPersonInfoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_explicit_order:
                    return com.ralrora.yay.databinding.FragmentExplicitOrderBinding.bind(view, component);
                // fragment_focus_fans_manager ends in manager, unlike activity_focus_fans_manage
                // above. fragment_my_fans_focus and item_focus_fans are two more separate layouts,
                // with the same words in a different order.
                case com.ralrora.yay.R.layout.fragment_focus_fans_manager:
                    return com.ralrora.yay.databinding.FragmentFocusFansManagerBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_game_account_detail:
                    return com.ralrora.yay.databinding.FragmentGameAccountDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_game_account_item:
                    return com.ralrora.yay.databinding.FragmentGameAccountItemBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_game_account_list:
                    return com.ralrora.yay.databinding.FragmentGameAccountListBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_game_product_list:
                    return com.ralrora.yay.databinding.FragmentGameProductListBinding.bind(view, component);
                // Identity verification uses three ids: fragment_identity_verify,
                // fragment_identity_verify_material and fragment_identity_verify_result. Each
                // suffix makes a new layout with its own case. Passing the base id for a _material
                // or _result view would bind it with FragmentIdentityVerifyBinding.
                case com.ralrora.yay.R.layout.fragment_identity_verify:
                    return com.ralrora.yay.databinding.FragmentIdentityVerifyBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_identity_verify_material:
                    return com.ralrora.yay.databinding.FragmentIdentityVerifyMaterialBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_identity_verify_result:
                    return com.ralrora.yay.databinding.FragmentIdentityVerifyResultBinding.bind(view, component);
                // fragment_immortal_order_list and its _detail and _manage forms are three
                // consecutive cases. Their names match the my_order_list trio further down in
                // shape only, because the two families share no ids.
                case com.ralrora.yay.R.layout.fragment_immortal_order_list:
                    return com.ralrora.yay.databinding.FragmentImmortalOrderListBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_immortal_order_list_detail:
                    return com.ralrora.yay.databinding.FragmentImmortalOrderListDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_immortal_order_list_manage:
                    return com.ralrora.yay.databinding.FragmentImmortalOrderListManageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_login:
                    return com.ralrora.yay.databinding.FragmentLoginBinding.bind(view, component);
                // fragment_main and fragment_main_page are separate cases, and so are
                // fragment_mine_page and fragment_message_page nearby. The _page suffix is part of
                // the layout name and therefore part of the id.
                case com.ralrora.yay.R.layout.fragment_main:
                    return com.ralrora.yay.databinding.FragmentMainBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_main_page:
                    return com.ralrora.yay.databinding.FragmentMainPageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_media_recorder:
                    return com.ralrora.yay.databinding.FragmentMediaRecorderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_message_page:
                    return com.ralrora.yay.databinding.FragmentMessagePageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_mine_page:
                    return com.ralrora.yay.databinding.FragmentMinePageBinding.bind(view, component);
                // fragment_my_account_page goes with activity_my_account above, but the names are
                // not built the same way, because the activity has no _page suffix. A tag made by
                // adding or dropping _page would not match either entry in getLayoutId.
                case com.ralrora.yay.R.layout.fragment_my_account_page:
                    return com.ralrora.yay.databinding.FragmentMyAccountPageBinding.bind(view, component);
                // fragment_my_coupons is the only coupons case among the fragments. The coupon row
                // layouts are the item_my_*coupon* cases further down, and
                // activity_order_choose_coupon and item_choose_available_coupon are separate
                // again.
                case com.ralrora.yay.R.layout.fragment_my_coupons:
                    return com.ralrora.yay.databinding.FragmentMyCouponsBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_my_fans_focus:
                    return com.ralrora.yay.databinding.FragmentMyFansFocusBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_my_feedback:
                    return com.ralrora.yay.databinding.FragmentMyFeedbackBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_my_grade:
                    return com.ralrora.yay.databinding.FragmentMyGradeBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_my_interest:
                    return com.ralrora.yay.databinding.FragmentMyInterestBinding.bind(view, component);
                // fragment_my_order_list with _detail and _manage follows the same suffix pattern
                // as the immortal_order_list trio above. A detail view still needs the detail id
                // of its own family, since the suffixes are shared but the ids are not.
                case com.ralrora.yay.R.layout.fragment_my_order_list:
                    return com.ralrora.yay.databinding.FragmentMyOrderListBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_my_order_list_detail:
                    return com.ralrora.yay.databinding.FragmentMyOrderListDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_my_order_list_manage:
                    return com.ralrora.yay.databinding.FragmentMyOrderListManageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_normal_skill_detail:
                    return com.ralrora.yay.databinding.FragmentNormalSkillDetailBinding.bind(view, component);
                // fragment_order_detail_operation and fragment_order_message_center are separate
                // from the my_order_list group despite the shared word order. Each case matches
                // exactly one id.
                case com.ralrora.yay.R.layout.fragment_order_detail_operation:
                    return com.ralrora.yay.databinding.FragmentOrderDetailOperationBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_order_message_center:
                    return com.ralrora.yay.databinding.FragmentOrderMessageCenterBinding.bind(view, component);
                // fragment_package_court, fragment_package_skill_detail and the item_package_*
                // cases all belong to separate layouts. item_package_court_header is a layout of
                // its own with its own binding, not an option of item_package_court.
                case com.ralrora.yay.R.layout.fragment_package_court:
                    return com.ralrora.yay.databinding.FragmentPackageCourtBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_package_skill_detail:
                    return com.ralrora.yay.databinding.FragmentPackageSkillDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_pay_order:
                    return com.ralrora.yay.databinding.FragmentPayOrderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_person_main_info:
                    return com.ralrora.yay.databinding.FragmentPersonMainInfoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_person_main_page:
                    return com.ralrora.yay.databinding.FragmentPersonMainPageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_person_main_page_skill:
                    return com.ralrora.yay.databinding.FragmentPersonMainPageSkillBinding.bind(view, component);
                // The provision layouts are fragment_provision_court_skill_setting,
                // fragment_provision_skill_setting and fragment_provision_skills, plus
                // item_provision_skill and layout_provision_order_skill_setting further down.
                // skill and skills differ by one letter and map to different classes.
                case com.ralrora.yay.R.layout.fragment_provision_court_skill_setting:
                    return com.ralrora.yay.databinding.FragmentProvisionCourtSkillSettingBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_provision_skill_setting:
                    return com.ralrora.yay.databinding.FragmentProvisionSkillSettingBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_provision_skills:
                    return com.ralrora.yay.databinding.FragmentProvisionSkillsBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_push_order:
                    return com.ralrora.yay.databinding.FragmentPushOrderBinding.bind(view, component);
                // fragment_random_order with its _detail and _skills forms,
                // dialog_random_order_operation, item_random_order_skill,
                // item_random_order_skill_title, item_welfare_random_order, and
                // layout_random_order_basic_info and _other_info all contain random_order. Each
                // one is a separate id and a separate case.
                case com.ralrora.yay.R.layout.fragment_random_order:
                    return com.ralrora.yay.databinding.FragmentRandomOrderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_random_order_detail:
                    return com.ralrora.yay.databinding.FragmentRandomOrderDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_random_order_skills:
                    return com.ralrora.yay.databinding.FragmentRandomOrderSkillsBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_receive_all_gift:
                    return com.ralrora.yay.databinding.FragmentReceiveAllGiftBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_receive_gift:
                    return com.ralrora.yay.databinding.FragmentReceiveGiftBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_recharge_remain:
                    return com.ralrora.yay.databinding.FragmentRechargeRemainBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_recommend_page:
                    return com.ralrora.yay.databinding.FragmentRecommendPageBinding.bind(view, component);
                // The four fragment_select_* layouts (audio, person_image, photo and video) are
                // separate cases. fragment_audio_record and fragment_media_recorder are further
                // separate ids, and none of these shares a binding class.
                case com.ralrora.yay.R.layout.fragment_select_audio:
                    return com.ralrora.yay.databinding.FragmentSelectAudioBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_select_person_image:
                    return com.ralrora.yay.databinding.FragmentSelectPersonImageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_select_photo:
                    return com.ralrora.yay.databinding.FragmentSelectPhotoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_select_video:
                    return com.ralrora.yay.databinding.FragmentSelectVideoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_send_gift:
                    return com.ralrora.yay.databinding.FragmentSendGiftBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_server_rank:
                    return com.ralrora.yay.databinding.FragmentServerRankBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_setting:
                    return com.ralrora.yay.databinding.FragmentSettingBinding.bind(view, component);
                // The skill fragments are fragment_skill_evaluate, _filter, _game_server, _tab,
                // _verify and _verify_commit_suc, each with its own case. fragment_skill_filter is
                // a different layout from dialog_skills_filter_fragment, and fragment_skill_tab
                // differs from item_skill_tab and item_skill_tab_header.
                case com.ralrora.yay.R.layout.fragment_skill_evaluate:
                    return com.ralrora.yay.databinding.FragmentSkillEvaluateBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_skill_filter:
                    return com.ralrora.yay.databinding.FragmentSkillFilterBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_skill_game_server:
                    return com.ralrora.yay.databinding.FragmentSkillGameServerBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_skill_tab:
                    return com.ralrora.yay.databinding.FragmentSkillTabBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_skill_verify:
                    return com.ralrora.yay.databinding.FragmentSkillVerifyBinding.bind(view, component);
                // The suffix commit_suc appears as suc in both the R constant and the class name
                // FragmentSkillVerifyCommitSucBinding. The matching tag in getLayoutId uses the
                // same spelling, and all three have to change together.
                case com.ralrora.yay.R.layout.fragment_skill_verify_commit_suc:
                    return com.ralrora.yay.databinding.FragmentSkillVerifyCommitSucBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_system_message:
                    return com.ralrora.yay.databinding.FragmentSystemMessageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_user_skills_manager:
                    return com.ralrora.yay.databinding.FragmentUserSkillsManagerBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_video_pay:
                    return com.ralrora.yay.databinding.FragmentVideoPayBinding.bind(view, component);
                // fragment_welfare_page and fragment_welfare_prefecture share the word welfare.
                // activity_welfare_prefecture and item_welfare_prefecture are two more ids built
                // on prefecture. Each of the three prefecture layouts binds with its own class.
                case com.ralrora.yay.R.layout.fragment_welfare_page:
                    return com.ralrora.yay.databinding.FragmentWelfarePageBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_welfare_prefecture:
                    return com.ralrora.yay.databinding.FragmentWelfarePrefectureBinding.bind(view, component);
                case com.ralrora.yay.R.layout.fragment_withdraw_account:
                    return com.ralrora.yay.databinding.FragmentWithdrawAccountBinding.bind(view, component);
                // The item_ group starts here. Item layouts are looked up through this single-view
                // overload like any other layout; the View[] overload below returns null for them,
                // as it does for every id.
                case com.ralrora.yay.R.layout.item_bill_detail:
                    return com.ralrora.yay.databinding.ItemBillDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_black_list:
                    return com.ralrora.yay.databinding.ItemBlackListBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_cancel_refund_order:
                    return com.ralrora.yay.databinding.ItemCancelRefundOrderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_choose_available_coupon:
                    return com.ralrora.yay.databinding.ItemChooseAvailableCouponBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_choose_game_account:
                    return com.ralrora.yay.databinding.ItemChooseGameAccountBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_choose_immortal_order:
                    return com.ralrora.yay.databinding.ItemChooseImmortalOrderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_choose_interest:
                    return com.ralrora.yay.databinding.ItemChooseInterestBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_choose_skill_explicit:
                    return com.ralrora.yay.databinding.ItemChooseSkillExplicitBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_city_layout:
                    return com.ralrora.yay.databinding.ItemCityLayoutBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_contend_order_center:
                    return com.ralrora.yay.databinding.ItemContendOrderCenterBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_conversation:
                    return com.ralrora.yay.databinding.ItemConversationBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_court_serve_time:
                    return com.ralrora.yay.databinding.ItemCourtServeTimeBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_focus_fans:
                    return com.ralrora.yay.databinding.ItemFocusFansBinding.bind(view, component);
                // item_game_account, item_game_account_detail and item_game_account_item are three
                // consecutive cases, each with its own class. The shortest name does not cover the
                // other two, because case labels match whole ids.
                case com.ralrora.yay.R.layout.item_game_account:
                    return com.ralrora.yay.databinding.ItemGameAccountBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_game_account_detail:
                    return com.ralrora.yay.databinding.ItemGameAccountDetailBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_game_account_item:
                    return com.ralrora.yay.databinding.ItemGameAccountItemBinding.bind(view, component);
                // item_game_product and item_game_product_header are separate layouts, and
                // fragment_game_product_list is a third. The _header suffix names a layout of its
                // own, not a mode of item_game_product.
                case com.ralrora.yay.R.layout.item_game_product:
                    return com.ralrora.yay.databinding.ItemGameProductBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_game_product_header:
                    return com.ralrora.yay.databinding.ItemGameProductHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_game_server_account:
                    return com.ralrora.yay.databinding.ItemGameServerAccountBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_immortal_order:
                    return com.ralrora.yay.databinding.ItemImmortalOrderBinding.bind(view, component);
                // The coupon row ids are item_my_available_coupon with _cancel and _header,
                // item_my_coupon_footer, item_my_exclusive_coupon with _header, and
                // item_my_unavailable_coupon with _header. A header or footer id binds with its
                // own class, never with the row class.
                case com.ralrora.yay.R.layout.item_my_available_coupon:
                    return com.ralrora.yay.databinding.ItemMyAvailableCouponBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_available_coupon_cancel:
                    return com.ralrora.yay.databinding.ItemMyAvailableCouponCancelBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_available_coupon_header:
                    return com.ralrora.yay.databinding.ItemMyAvailableCouponHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_coupon_footer:
                    return com.ralrora.yay.databinding.ItemMyCouponFooterBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_exclusive_coupon:
                    return com.ralrora.yay.databinding.ItemMyExclusiveCouponBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_exclusive_coupon_header:
                    return com.ralrora.yay.databinding.ItemMyExclusiveCouponHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_gift:
                    return com.ralrora.yay.databinding.ItemMyGiftBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_grade_content:
                    return com.ralrora.yay.databinding.ItemMyGradeContentBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_grade_content_header:
                    return com.ralrora.yay.databinding.ItemMyGradeContentHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_grade_top:
                    return com.ralrora.yay.databinding.ItemMyGradeTopBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_interest:
                    return com.ralrora.yay.databinding.ItemMyInterestBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_order:
                    return com.ralrora.yay.databinding.ItemMyOrderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_unavailable_coupon:
                    return com.ralrora.yay.databinding.ItemMyUnavailableCouponBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_my_unavailable_coupon_header:
                    return com.ralrora.yay.databinding.ItemMyUnavailableCouponHeaderBinding.bind(view, component);
                // item_normal_skill, the four item_normal_skill_detail_* layouts and
                // item_normal_skill_title are separate cases. The item_package_skill_detail_*
                // layouts further down use the same naming, but each is bound with its own class.
                case com.ralrora.yay.R.layout.item_normal_skill:
                    return com.ralrora.yay.databinding.ItemNormalSkillBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_normal_skill_detail_evaluate:
                    return com.ralrora.yay.databinding.ItemNormalSkillDetailEvaluateBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_normal_skill_detail_evaluate_header:
                    return com.ralrora.yay.databinding.ItemNormalSkillDetailEvaluateHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_normal_skill_detail_other_header:
                    return com.ralrora.yay.databinding.ItemNormalSkillDetailOtherHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_normal_skill_detail_other_info:
                    return com.ralrora.yay.databinding.ItemNormalSkillDetailOtherInfoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_normal_skill_title:
                    return com.ralrora.yay.databinding.ItemNormalSkillTitleBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_order_message_center:
                    return com.ralrora.yay.databinding.ItemOrderMessageCenterBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_package_court:
                    return com.ralrora.yay.databinding.ItemPackageCourtBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_package_court_header:
                    return com.ralrora.yay.databinding.ItemPackageCourtHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_package_skill_detail_evaluate:
                    return com.ralrora.yay.databinding.ItemPackageSkillDetailEvaluateBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_package_skill_detail_evaluate_header:
                    return com.ralrora.yay.databinding.ItemPackageSkillDetailEvaluateHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_package_skill_detail_footer:
                    return com.ralrora.yay.databinding.ItemPackageSkillDetailFooterBinding.bind(view, component);
                // item_person_main_all_gift and item_person_main_gift are separate layouts, as are
                // item_person_main_page_skill and its _bottom variant.
                // fragment_person_main_page_skill above is yet another id.
                case com.ralrora.yay.R.layout.item_person_main_all_gift:
                    return com.ralrora.yay.databinding.ItemPersonMainAllGiftBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_person_main_gift:
                    return com.ralrora.yay.databinding.ItemPersonMainGiftBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_person_main_page_skill:
                    return com.ralrora.yay.databinding.ItemPersonMainPageSkillBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_person_main_page_skill_bottom:
                    return com.ralrora.yay.databinding.ItemPersonMainPageSkillBottomBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_provision_skill:
                    return com.ralrora.yay.databinding.ItemProvisionSkillBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_random_order_skill:
                    return com.ralrora.yay.databinding.ItemRandomOrderSkillBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_random_order_skill_title:
                    return com.ralrora.yay.databinding.ItemRandomOrderSkillTitleBinding.bind(view, component);
                // The recommend item ids are item_recommend_court with _header,
                // item_recommend_product with _small, item_recommend_section with _content and
                // _none, and item_recommend_user with _footer and _header. layout_recommend_court,
                // _header, _user and _user_header near the end are different layouts again, so
                // item_recommend_user and layout_recommend_user never share a class.
                case com.ralrora.yay.R.layout.item_recommend_court:
                    return com.ralrora.yay.databinding.ItemRecommendCourtBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_recommend_court_header:
                    return com.ralrora.yay.databinding.ItemRecommendCourtHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_recommend_product:
                    return com.ralrora.yay.databinding.ItemRecommendProductBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_recommend_product_small:
                    return com.ralrora.yay.databinding.ItemRecommendProductSmallBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_recommend_section:
                    return com.ralrora.yay.databinding.ItemRecommendSectionBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_recommend_section_content:
                    return com.ralrora.yay.databinding.ItemRecommendSectionContentBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_recommend_section_none:
                    return com.ralrora.yay.databinding.ItemRecommendSectionNoneBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_recommend_user:
                    return com.ralrora.yay.databinding.ItemRecommendUserBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_recommend_user_footer:
                    return com.ralrora.yay.databinding.ItemRecommendUserFooterBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_recommend_user_header:
                    return com.ralrora.yay.databinding.ItemRecommendUserHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_send_gift_grid_view:
                    return com.ralrora.yay.databinding.ItemSendGiftGridViewBinding.bind(view, component);
                // item_server_rank and item_server_rank_top differ only by _top and bind with
                // different classes. fragment_server_rank and fragment_all_server_rank above are
                // two more separate ids.
                case com.ralrora.yay.R.layout.item_server_rank:
                    return com.ralrora.yay.databinding.ItemServerRankBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_server_rank_top:
                    return com.ralrora.yay.databinding.ItemServerRankTopBinding.bind(view, component);
                // The skill item ids are item_skill_game_grade, item_skill_price_setting,
                // item_skill_setting_free, item_skill_tab and item_skill_tab_header.
                // item_skill_price_setting and dialog_skill_price_setting reach different classes,
                // so picking the wrong one of the two gives a binding for the other layout.
                case com.ralrora.yay.R.layout.item_skill_game_grade:
                    return com.ralrora.yay.databinding.ItemSkillGameGradeBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_skill_price_setting:
                    return com.ralrora.yay.databinding.ItemSkillPriceSettingBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_skill_setting_free:
                    return com.ralrora.yay.databinding.ItemSkillSettingFreeBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_skill_tab:
                    return com.ralrora.yay.databinding.ItemSkillTabBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_skill_tab_header:
                    return com.ralrora.yay.databinding.ItemSkillTabHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_system_message:
                    return com.ralrora.yay.databinding.ItemSystemMessageBinding.bind(view, component);
                // The welfare item ids are item_welfare_activity with _skill and _skill_top,
                // _discount, _free, _prefecture and _random_order. item_welfare_discount and
                // item_welfare_free are separate from layout_welfare_discount and
                // layout_welfare_free at the end, and activity_welfare_activity_skill is another
                // separate id.
                case com.ralrora.yay.R.layout.item_welfare_activity:
                    return com.ralrora.yay.databinding.ItemWelfareActivityBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_welfare_activity_skill:
                    return com.ralrora.yay.databinding.ItemWelfareActivitySkillBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_welfare_activity_skill_top:
                    return com.ralrora.yay.databinding.ItemWelfareActivitySkillTopBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_welfare_discount:
                    return com.ralrora.yay.databinding.ItemWelfareDiscountBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_welfare_free:
                    return com.ralrora.yay.databinding.ItemWelfareFreeBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_welfare_prefecture:
                    return com.ralrora.yay.databinding.ItemWelfarePrefectureBinding.bind(view, component);
                case com.ralrora.yay.R.layout.item_welfare_random_order:
                    return com.ralrora.yay.databinding.ItemWelfareRandomOrderBinding.bind(view, component);
                // The layout_ group starts here. The four guide layouts are sorted by name, which
                // gives the order first, fourth, second, third; that order is alphabetical, and
                // because Java matches cases by value it has no effect on dispatch.
                case com.ralrora.yay.R.layout.layout_app_guide_first:
                    return com.ralrora.yay.databinding.LayoutAppGuideFirstBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_app_guide_fourth:
                    return com.ralrora.yay.databinding.LayoutAppGuideFourthBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_app_guide_second:
                    return com.ralrora.yay.databinding.LayoutAppGuideSecondBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_app_guide_third:
                    return com.ralrora.yay.databinding.LayoutAppGuideThirdBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_edit_person_select_images:
                    return com.ralrora.yay.databinding.LayoutEditPersonSelectImagesBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_game_skill:
                    return com.ralrora.yay.databinding.LayoutGameSkillBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_mine_header:
                    return com.ralrora.yay.databinding.LayoutMineHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_normal_skill_detail_info:
                    return com.ralrora.yay.databinding.LayoutNormalSkillDetailInfoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_normal_skill_detail_package_court:
                    return com.ralrora.yay.databinding.LayoutNormalSkillDetailPackageCourtBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_normal_skill_detail_user:
                    return com.ralrora.yay.databinding.LayoutNormalSkillDetailUserBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_normal_skill_screen_shot:
                    return com.ralrora.yay.databinding.LayoutNormalSkillScreenShotBinding.bind(view, component);
                // layout_package_skill_detail_bidding_today, _today_end and _tomorrow are three
                // ids, and layout_package_skill_tomorrow, without detail_bidding, is a fourth. Ids
                // must match exactly, so the today id never selects the _today_end class.
                case com.ralrora.yay.R.layout.layout_package_skill_detail_bidding_today:
                    return com.ralrora.yay.databinding.LayoutPackageSkillDetailBiddingTodayBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_package_skill_detail_bidding_today_end:
                    return com.ralrora.yay.databinding.LayoutPackageSkillDetailBiddingTodayEndBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_package_skill_detail_bidding_tomorrow:
                    return com.ralrora.yay.databinding.LayoutPackageSkillDetailBiddingTomorrowBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_package_skill_detail_info:
                    return com.ralrora.yay.databinding.LayoutPackageSkillDetailInfoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_package_skill_detail_user:
                    return com.ralrora.yay.databinding.LayoutPackageSkillDetailUserBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_package_skill_screen_shot:
                    return com.ralrora.yay.databinding.LayoutPackageSkillScreenShotBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_package_skill_tomorrow:
                    return com.ralrora.yay.databinding.LayoutPackageSkillTomorrowBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_provision_order_skill_setting:
                    return com.ralrora.yay.databinding.LayoutProvisionOrderSkillSettingBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_random_order_basic_info:
                    return com.ralrora.yay.databinding.LayoutRandomOrderBasicInfoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_random_order_other_info:
                    return com.ralrora.yay.databinding.LayoutRandomOrderOtherInfoBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_recommend_court:
                    return com.ralrora.yay.databinding.LayoutRecommendCourtBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_recommend_header:
                    return com.ralrora.yay.databinding.LayoutRecommendHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_recommend_user:
                    return com.ralrora.yay.databinding.LayoutRecommendUserBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_recommend_user_header:
                    return com.ralrora.yay.databinding.LayoutRecommendUserHeaderBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_split_order_setting:
                    return com.ralrora.yay.databinding.LayoutSplitOrderSettingBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_tab_skill_topbar:
                    return com.ralrora.yay.databinding.LayoutTabSkillTopbarBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_third_login:
                    return com.ralrora.yay.databinding.LayoutThirdLoginBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_welfare_discount:
                    return com.ralrora.yay.databinding.LayoutWelfareDiscountBinding.bind(view, component);
                case com.ralrora.yay.R.layout.layout_welfare_free:
                    return com.ralrora.yay.databinding.LayoutWelfareFreeBinding.bind(view, component);
                // toolbar_template_layout is the last case and the only one with the toolbar_
                // prefix. A new layout that sorts after it would go below this case, although
                // position does not change which case runs.
                case com.ralrora.yay.R.layout.toolbar_template_layout:
                    return com.ralrora.yay.databinding.ToolbarTemplateLayoutBinding.bind(view, component);
        }
        // Reached when layoutId matched no case, for example 0 or the id of a layout that has no
        // case here. Callers receive null rather than an exception, so the result must be checked
        // before it is used.
        return null;
    }
    /**
     * The multi-view overload returns null for every argument, including ids that the single-view
     * overload resolves. A caller passing several root views therefore gets no binding from this
     * mapper. The arguments are not read, so a null array or a null component makes no difference
     * to the result.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        return null;
    }
    /**
     * Turns a root-view tag into a layout id in two steps: it switches on the tag's hashCode to
     * find the single candidate entry, then compares the full text with equals. Only an exact
     * match returns an id. A null tag, a tag whose hash has no case, and a tag whose hash matches
     * but whose text differs all return 0. For example, "layout/activity_main_0" returns
     * R.layout.activity_main, while "layout/activity_main_1" and "activity_main" both return 0.
     */
    int getLayoutId(String tag) {
        // This check comes before hashCode, which would throw a NullPointerException on null. A
        // view without a tag therefore maps to 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // The Java specification defines String.hashCode as a fixed function of the characters, so
        // the same tag gives the same int on any JVM, which is what lets the case labels be
        // written as constants. The hash narrows the search to one entry, and equals then rejects
        // any other string that has the same hash.
        final int code = tag.hashCode();
        // Each case label must equal the hashCode of the tag it checks, otherwise that entry's
        // equals test can never run and its layout always gets 0. Two tags with the same hash
        // would have to share one label, with both equals checks inside it, because duplicate case
        // labels do not compile. The order of the cases does not matter.
        switch(code) {
            // Entries share one shape: on an exact match they return the R.layout id, and
            // otherwise they break, which leaves the switch and reaches the final return 0. Tags
            // carry the layout/ prefix and the _0 suffix. A tag with a different suffix, such as
            // _1, has no entry here and ends at 0.
            case -2127766082: {
                if(tag.equals("layout/fragment_bill_detail_manager_0")) {
                    return com.ralrora.yay.R.layout.fragment_bill_detail_manager;
                }
                // Using break instead of return 0 sends every miss through the single exit after
                // the switch. Without it, execution would fall into the next case's block and test
                // an unrelated tag.
                break;
            }
            case -2113202496: {
                if(tag.equals("layout/layout_welfare_free_0")) {
                    return com.ralrora.yay.R.layout.layout_welfare_free;
                }
                break;
            }
            case -2088256011: {
                if(tag.equals("layout/item_person_main_page_skill_0")) {
                    return com.ralrora.yay.R.layout.item_person_main_page_skill;
                }
                break;
            }
            case -2075590890: {
                if(tag.equals("layout/layout_package_skill_detail_info_0")) {
                    return com.ralrora.yay.R.layout.layout_package_skill_detail_info;
                }
                break;
            }
            case -2052909004: {
                if(tag.equals("layout/layout_normal_skill_detail_user_0")) {
                    return com.ralrora.yay.R.layout.layout_normal_skill_detail_user;
                }
                break;
            }
            case -2025255302: {
                if(tag.equals("layout/item_immortal_order_0")) {
                    return com.ralrora.yay.R.layout.item_immortal_order;
                }
                break;
            }
            case -1984396247: {
                if(tag.equals("layout/fragment_all_gift_0")) {
                    return com.ralrora.yay.R.layout.fragment_all_gift;
                }
                break;
            }
            case -1956306593: {
                if(tag.equals("layout/activity_edit_person_info_0")) {
                    return com.ralrora.yay.R.layout.activity_edit_person_info;
                }
                break;
            }
            // The tag keeps the plural skills, while the neighbouring dialog_skill_price_setting
            // entry uses the singular. Changing the plural in this string alone would make the tag
            // miss, so getDataBinder would get 0 and return null.
            case -1919120739: {
                if(tag.equals("layout/dialog_skills_filter_fragment_0")) {
                    return com.ralrora.yay.R.layout.dialog_skills_filter_fragment;
                }
                break;
            }
            case -1918754389: {
                if(tag.equals("layout/dialog_skill_price_setting_0")) {
                    return com.ralrora.yay.R.layout.dialog_skill_price_setting;
                }
                break;
            }
            case -1917775692: {
                if(tag.equals("layout/item_choose_immortal_order_0")) {
                    return com.ralrora.yay.R.layout.item_choose_immortal_order;
                }
                break;
            }
            case -1904707302: {
                if(tag.equals("layout/activity_order_message_center_0")) {
                    return com.ralrora.yay.R.layout.activity_order_message_center;
                }
                break;
            }
            case -1887949581: {
                if(tag.equals("layout/fragment_cancel_refund_order_0")) {
                    return com.ralrora.yay.R.layout.fragment_cancel_refund_order;
                }
                break;
            }
            case -1862837347: {
                if(tag.equals("layout/fragment_chat_page_0")) {
                    return com.ralrora.yay.R.layout.fragment_chat_page;
                }
                break;
            }
            case -1862718606: {
                if(tag.equals("layout/layout_third_login_0")) {
                    return com.ralrora.yay.R.layout.layout_third_login;
                }
                break;
            }
            case -1854442076: {
                if(tag.equals("layout/fragment_my_interest_0")) {
                    return com.ralrora.yay.R.layout.fragment_my_interest;
                }
                break;
            }
            case -1850077465: {
                if(tag.equals("layout/activity_delivery_red_packet_0")) {
                    return com.ralrora.yay.R.layout.activity_delivery_red_packet;
                }
                break;
            }
            case -1845884120: {
                if(tag.equals("layout/layout_normal_skill_screen_shot_0")) {
                    return com.ralrora.yay.R.layout.layout_normal_skill_screen_shot;
                }
                break;
            }
            case -1814707945: {
                if(tag.equals("layout/fragment_game_account_detail_0")) {
                    return com.ralrora.yay.R.layout.fragment_game_account_detail;
                }
                break;
            }
            case -1779565308: {
                if(tag.equals("layout/item_person_main_gift_0")) {
                    return com.ralrora.yay.R.layout.item_person_main_gift;
                }
                break;
            }
            case -1766968615: {
                if(tag.equals("layout/fragment_add_game_account_0")) {
                    return com.ralrora.yay.R.layout.fragment_add_game_account;
                }
                break;
            }
            // The _today_end tag has its own hash and its own entry. equals compares whole
            // strings, so "layout/layout_package_skill_detail_bidding_today_0" never matches here
            // and finds its own entry under a different label.
            case -1750669389: {
                if(tag.equals("layout/layout_package_skill_detail_bidding_today_end_0")) {
                    return com.ralrora.yay.R.layout.layout_package_skill_detail_bidding_today_end;
                }
                break;
            }
            case -1742622933: {
                if(tag.equals("layout/fragment_about_us_0")) {
                    return com.ralrora.yay.R.layout.fragment_about_us;
                }
                break;
            }
            case -1727450381: {
                if(tag.equals("layout/layout_package_skill_detail_user_0")) {
                    return com.ralrora.yay.R.layout.layout_package_skill_detail_user;
                }
                break;
            }
            case -1692537422: {
                if(tag.equals("layout/item_my_unavailable_coupon_0")) {
                    return com.ralrora.yay.R.layout.item_my_unavailable_coupon;
                }
                break;
            }
            case -1685997662: {
                if(tag.equals("layout/fragment_message_page_0")) {
                    return com.ralrora.yay.R.layout.fragment_message_page;
                }
                break;
            }
            case -1672426752: {
                if(tag.equals("layout/activity_my_grade_0")) {
                    return com.ralrora.yay.R.layout.activity_my_grade;
                }
                break;
            }
            case -1657244525: {
                if(tag.equals("layout/fragment_withdraw_account_0")) {
                    return com.ralrora.yay.R.layout.fragment_withdraw_account;
                }
                break;
            }
            case -1651116267: {
                if(tag.equals("layout/fragment_my_coupons_0")) {
                    return com.ralrora.yay.R.layout.fragment_my_coupons;
                }
                break;
            }
            case -1643722391: {
                if(tag.equals("layout/item_court_serve_time_0")) {
                    return com.ralrora.yay.R.layout.item_court_serve_time;
                }
                break;
            }
            case -1643045159: {
                if(tag.equals("layout/fragment_package_court_0")) {
                    return com.ralrora.yay.R.layout.fragment_package_court;
                }
                break;
            }
            case -1640768778: {
                if(tag.equals("layout/activity_receive_order_message_center_0")) {
                    return com.ralrora.yay.R.layout.activity_receive_order_message_center;
                }
                break;
            }
            case -1633027068: {
                if(tag.equals("layout/item_package_skill_detail_evaluate_header_0")) {
                    return com.ralrora.yay.R.layout.item_package_skill_detail_evaluate_header;
                }
                break;
            }
            case -1620321230: {
                if(tag.equals("layout/item_server_rank_0")) {
                    return com.ralrora.yay.R.layout.item_server_rank;
                }
                break;
            }
            case -1618691223: {
                if(tag.equals("layout/layout_recommend_court_0")) {
                    return com.ralrora.yay.R.layout.layout_recommend_court;
                }
                break;
            }
            case -1586197464: {
                if(tag.equals("layout/layout_provision_order_skill_setting_0")) {
                    return com.ralrora.yay.R.layout.layout_provision_order_skill_setting;
                }
                break;
            }
            case -1580142058: {
                if(tag.equals("layout/item_order_message_center_0")) {
                    return com.ralrora.yay.R.layout.item_order_message_center;
                }
                break;
            }
            case -1570599219: {
                if(tag.equals("layout/fragment_recommend_page_0")) {
                    return com.ralrora.yay.R.layout.fragment_recommend_page;
                }
                break;
            }
            case -1552056380: {
                if(tag.equals("layout/fragment_push_order_0")) {
                    return com.ralrora.yay.R.layout.fragment_push_order;
                }
                break;
            }
            case -1520425497: {
                if(tag.equals("layout/layout_package_skill_screen_shot_0")) {
                    return com.ralrora.yay.R.layout.layout_package_skill_screen_shot;
                }
                break;
            }
            case -1506237094: {
                if(tag.equals("layout/item_welfare_activity_0")) {
                    return com.ralrora.yay.R.layout.item_welfare_activity;
                }
                break;
            }
            // bidding_tomorrow here and layout_package_skill_tomorrow further down are different
            // tags with different hashes. Each returns only its own id, even though both names end
            // in tomorrow.
            case -1500713871: {
                if(tag.equals("layout/layout_package_skill_detail_bidding_tomorrow_0")) {
                    return com.ralrora.yay.R.layout.layout_package_skill_detail_bidding_tomorrow;
                }
                break;
            }
            case -1496698709: {
                if(tag.equals("layout/layout_random_order_other_info_0")) {
                    return com.ralrora.yay.R.layout.layout_random_order_other_info;
                }
                break;
            }
            case -1492490357: {
                if(tag.equals("layout/fragment_recharge_remain_0")) {
                    return com.ralrora.yay.R.layout.fragment_recharge_remain;
                }
                break;
            }
            case -1481456456: {
                if(tag.equals("layout/item_my_grade_content_header_0")) {
                    return com.ralrora.yay.R.layout.item_my_grade_content_header;
                }
                break;
            }
            case -1466075225: {
                if(tag.equals("layout/fragment_receive_gift_0")) {
                    return com.ralrora.yay.R.layout.fragment_receive_gift;
                }
                break;
            }
            case -1430628831: {
                if(tag.equals("layout/fragment_identity_verify_0")) {
                    return com.ralrora.yay.R.layout.fragment_identity_verify;
                }
                break;
            }
            case -1400391724: {
                if(tag.equals("layout/activity_all_skills_page_0")) {
                    return com.ralrora.yay.R.layout.activity_all_skills_page;
                }
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return com.ralrora.yay.R.layout.activity_setting;
                }
                break;
            }
            case -1392210486: {
                if(tag.equals("layout/item_normal_skill_title_0")) {
                    return com.ralrora.yay.R.layout.item_normal_skill_title;
                }
                break;
            }
            case -1372839060: {
                if(tag.equals("layout/item_welfare_activity_skill_0")) {
                    return com.ralrora.yay.R.layout.item_welfare_activity_skill;
                }
                break;
            }
            case -1354305278: {
                if(tag.equals("layout/item_welfare_activity_skill_top_0")) {
                    return com.ralrora.yay.R.layout.item_welfare_activity_skill_top;
                }
                break;
            }
            case -1317987351: {
                if(tag.equals("layout/fragment_my_order_list_detail_0")) {
                    return com.ralrora.yay.R.layout.fragment_my_order_list_detail;
                }
                break;
            }
            case -1304284274: {
                if(tag.equals("layout/item_choose_available_coupon_0")) {
                    return com.ralrora.yay.R.layout.item_choose_available_coupon;
                }
                break;
            }
            case -1292860178: {
                if(tag.equals("layout/fragment_skill_tab_0")) {
                    return com.ralrora.yay.R.layout.fragment_skill_tab;
                }
                break;
            }
            // The tag text has the dialog_ prefix, so this entry returns dialog_fragment_login,
            // not fragment_login. The fragment_login tag is a separate entry with its own hash,
            // and mixing the two up would bind the view with the wrong class.
            case -1264880611: {
                if(tag.equals("layout/dialog_fragment_login_0")) {
                    return com.ralrora.yay.R.layout.dialog_fragment_login;
                }
                break;
            }
            case -1260738270: {
                if(tag.equals("layout/dialog_skill_free_list_0")) {
                    return com.ralrora.yay.R.layout.dialog_skill_free_list;
                }
                break;
            }
            case -1257900900: {
                if(tag.equals("layout/item_recommend_court_header_0")) {
                    return com.ralrora.yay.R.layout.item_recommend_court_header;
                }
                break;
            }
            case -1235715950: {
                if(tag.equals("layout/fragment_court_explicit_order_0")) {
                    return com.ralrora.yay.R.layout.fragment_court_explicit_order;
                }
                break;
            }
            case -1196242385: {
                if(tag.equals("layout/layout_recommend_user_0")) {
                    return com.ralrora.yay.R.layout.layout_recommend_user;
                }
                break;
            }
            case -1191646762: {
                if(tag.equals("layout/activity_my_account_0")) {
                    return com.ralrora.yay.R.layout.activity_my_account;
                }
                break;
            }
            case -1177412877: {
                if(tag.equals("layout/fragment_package_skill_detail_0")) {
                    return com.ralrora.yay.R.layout.fragment_package_skill_detail;
                }
                break;
            }
            case -1149815397: {
                if(tag.equals("layout/fragment_my_account_page_0")) {
                    return com.ralrora.yay.R.layout.fragment_my_account_page;
                }
                break;
            }
            case -1132992911: {
                if(tag.equals("layout/fragment_choose_immortal_order_0")) {
                    return com.ralrora.yay.R.layout.fragment_choose_immortal_order;
                }
                break;
            }
            case -1103596760: {
                if(tag.equals("layout/item_game_server_account_0")) {
                    return com.ralrora.yay.R.layout.item_game_server_account;
                }
                break;
            }
            case -1084518308: {
                if(tag.equals("layout/item_game_account_item_0")) {
                    return com.ralrora.yay.R.layout.item_game_account_item;
                }
                break;
            }
            case -1080931793: {
                if(tag.equals("layout/fragment_server_rank_0")) {
                    return com.ralrora.yay.R.layout.fragment_server_rank;
                }
                break;
            }
            case -986431952: {
                if(tag.equals("layout/fragment_login_0")) {
                    return com.ralrora.yay.R.layout.fragment_login;
                }
                break;
            }
            // fragment_main, fragment_main_page, activity_main and activity_main_test each have
            // their own label in this switch. A tag is never matched by prefix, so
            // "layout/fragment_main_page_0" cannot land on fragment_main.
            case -985887980: {
                if(tag.equals("layout/fragment_main_0")) {
                    return com.ralrora.yay.R.layout.fragment_main;
                }
                break;
            }
            case -974737273: {
                if(tag.equals("layout/fragment_provision_skills_0")) {
                    return com.ralrora.yay.R.layout.fragment_provision_skills;
                }
                break;
            }
            case -948450750: {
                if(tag.equals("layout/fragment_mine_page_0")) {
                    return com.ralrora.yay.R.layout.fragment_mine_page;
                }
                break;
            }
            case -938914952: {
                if(tag.equals("layout/activity_contend_order_center_0")) {
                    return com.ralrora.yay.R.layout.activity_contend_order_center;
                }
                break;
            }
            case -888452390: {
                if(tag.equals("layout/layout_mine_header_0")) {
                    return com.ralrora.yay.R.layout.layout_mine_header;
                }
                break;
            }
            case -880129438: {
                if(tag.equals("layout/fragment_game_product_list_0")) {
                    return com.ralrora.yay.R.layout.fragment_game_product_list;
                }
                break;
            }
            case -856348265: {
                if(tag.equals("layout/layout_package_skill_detail_bidding_today_0")) {
                    return com.ralrora.yay.R.layout.layout_package_skill_detail_bidding_today;
                }
                break;
            }
            case -849480091: {
                if(tag.equals("layout/fragment_order_detail_operation_0")) {
                    return com.ralrora.yay.R.layout.fragment_order_detail_operation;
                }
                break;
            }
            case -843093392: {
                if(tag.equals("layout/item_skill_game_grade_0")) {
                    return com.ralrora.yay.R.layout.item_skill_game_grade;
                }
                break;
            }
            // The tag text and the returned constant both use manage without a trailing r, while
            // the fragment entry nearby spells manager. Changing either spelling in only one place
            // would make that tag return 0.
            case -815389213: {
                if(tag.equals("layout/activity_focus_fans_manage_0")) {
                    return com.ralrora.yay.R.layout.activity_focus_fans_manage;
                }
                break;
            }
            case -805915778: {
                if(tag.equals("layout/item_recommend_product_small_0")) {
                    return com.ralrora.yay.R.layout.item_recommend_product_small;
                }
                break;
            }
            case -805849328: {
                if(tag.equals("layout/fragment_focus_fans_manager_0")) {
                    return com.ralrora.yay.R.layout.fragment_focus_fans_manager;
                }
                break;
            }
            case -783964171: {
                if(tag.equals("layout/fragment_audio_record_0")) {
                    return com.ralrora.yay.R.layout.fragment_audio_record;
                }
                break;
            }
            case -763383772: {
                if(tag.equals("layout/activity_app_guide_0")) {
                    return com.ralrora.yay.R.layout.activity_app_guide;
                }
                break;
            }
            case -727394887: {
                if(tag.equals("layout/dialog_order_pick_time_0")) {
                    return com.ralrora.yay.R.layout.dialog_order_pick_time;
                }
                break;
            }
            case -726777595: {
                if(tag.equals("layout/fragment_receive_all_gift_0")) {
                    return com.ralrora.yay.R.layout.fragment_receive_all_gift;
                }
                break;
            }
            case -675718389: {
                if(tag.equals("layout/layout_normal_skill_detail_package_court_0")) {
                    return com.ralrora.yay.R.layout.layout_normal_skill_detail_package_court;
                }
                break;
            }
            case -673652121: {
                if(tag.equals("layout/layout_edit_person_select_images_0")) {
                    return com.ralrora.yay.R.layout.layout_edit_person_select_images;
                }
                break;
            }
            case -668499363: {
                if(tag.equals("layout/item_normal_skill_detail_other_info_0")) {
                    return com.ralrora.yay.R.layout.item_normal_skill_detail_other_info;
                }
                break;
            }
            case -640196476: {
                if(tag.equals("layout/dialog_skill_game_grade_list_0")) {
                    return com.ralrora.yay.R.layout.dialog_skill_game_grade_list;
                }
                break;
            }
            case -614349708: {
                if(tag.equals("layout/item_contend_order_center_0")) {
                    return com.ralrora.yay.R.layout.item_contend_order_center;
                }
                break;
            }
            case -601554530: {
                if(tag.equals("layout/activity_main_test_0")) {
                    return com.ralrora.yay.R.layout.activity_main_test;
                }
                break;
            }
            case -585252755: {
                if(tag.equals("layout/fragment_complete_person_info_0")) {
                    return com.ralrora.yay.R.layout.fragment_complete_person_info;
                }
                break;
            }
            case -556705866: {
                if(tag.equals("layout/item_my_grade_content_0")) {
                    return com.ralrora.yay.R.layout.item_my_grade_content;
                }
                break;
            }
            case -547449255: {
                if(tag.equals("layout/item_my_available_coupon_0")) {
                    return com.ralrora.yay.R.layout.item_my_available_coupon;
                }
                break;
            }
            case -504639257: {
                if(tag.equals("layout/layout_app_guide_third_0")) {
                    return com.ralrora.yay.R.layout.layout_app_guide_third;
                }
                break;
            }
            case -498948829: {
                if(tag.equals("layout/activity_system_message_center_0")) {
                    return com.ralrora.yay.R.layout.activity_system_message_center;
                }
                break;
            }
            case -481535672: {
                if(tag.equals("layout/activity_contend_red_packet_0")) {
                    return com.ralrora.yay.R.layout.activity_contend_red_packet;
                }
                break;
            }
            case -453198927: {
                if(tag.equals("layout/item_skill_tab_0")) {
                    return com.ralrora.yay.R.layout.item_skill_tab;
                }
                break;
            }
            case -434010433: {
                if(tag.equals("layout/item_focus_fans_0")) {
                    return com.ralrora.yay.R.layout.item_focus_fans;
                }
                break;
            }
            case -430729442: {
                if(tag.equals("layout/fragment_normal_skill_detail_0")) {
                    return com.ralrora.yay.R.layout.fragment_normal_skill_detail;
                }
                break;
            }
            case -423581156: {
                if(tag.equals("layout/fragment_main_page_0")) {
                    return com.ralrora.yay.R.layout.fragment_main_page;
                }
                break;
            }
            case -417859000: {
                if(tag.equals("layout/item_recommend_user_header_0")) {
                    return com.ralrora.yay.R.layout.item_recommend_user_header;
                }
                break;
            }
            case -409849380: {
                if(tag.equals("layout/activity_game_account_0")) {
                    return com.ralrora.yay.R.layout.activity_game_account;
                }
                break;
            }
            case -370041833: {
                if(tag.equals("layout/toolbar_template_layout_0")) {
                    return com.ralrora.yay.R.layout.toolbar_template_layout;
                }
                break;
            }
            case -322579850: {
                if(tag.equals("layout/item_skill_price_setting_0")) {
                    return com.ralrora.yay.R.layout.item_skill_price_setting;
                }
                break;
            }
            case -318978452: {
                if(tag.equals("layout/item_package_skill_detail_footer_0")) {
                    return com.ralrora.yay.R.layout.item_package_skill_detail_footer;
                }
                break;
            }
            case -305251300: {
                if(tag.equals("layout/item_package_court_0")) {
                    return com.ralrora.yay.R.layout.item_package_court;
                }
                break;
            }
            case -302741420: {
                if(tag.equals("layout/item_choose_skill_explicit_0")) {
                    return com.ralrora.yay.R.layout.item_choose_skill_explicit;
                }
                break;
            }
            case -301500233: {
                if(tag.equals("layout/activity_channel_manager_0")) {
                    return com.ralrora.yay.R.layout.activity_channel_manager;
                }
                break;
            }
            case -271352371: {
                if(tag.equals("layout/layout_random_order_basic_info_0")) {
                    return com.ralrora.yay.R.layout.layout_random_order_basic_info;
                }
                break;
            }
            case -246231070: {
                if(tag.equals("layout/item_person_main_all_gift_0")) {
                    return com.ralrora.yay.R.layout.item_person_main_all_gift;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.ralrora.yay.R.layout.activity_login;
                }
                break;
            }
            case -212906735: {
                if(tag.equals("layout/fragment_all_server_rank_0")) {
                    return com.ralrora.yay.R.layout.fragment_all_server_rank;
                }
                break;
            }
            case -188794191: {
                if(tag.equals("layout/item_normal_skill_0")) {
                    return com.ralrora.yay.R.layout.item_normal_skill;
                }
                break;
            }
            case -186302062: {
                if(tag.equals("layout/item_package_court_header_0")) {
                    return com.ralrora.yay.R.layout.item_package_court_header;
                }
                break;
            }
            case -154096576: {
                if(tag.equals("layout/item_welfare_prefecture_0")) {
                    return com.ralrora.yay.R.layout.item_welfare_prefecture;
                }
                break;
            }
            case -138839777: {
                if(tag.equals("layout/fragment_my_grade_0")) {
                    return com.ralrora.yay.R.layout.fragment_my_grade;
                }
                break;
            }
            case -131716141: {
                if(tag.equals("layout/item_bill_detail_0")) {
                    return com.ralrora.yay.R.layout.item_bill_detail;
                }
                break;
            }
            case -104543079: {
                if(tag.equals("layout/fragment_game_account_item_0")) {
                    return com.ralrora.yay.R.layout.fragment_game_account_item;
                }
                break;
            }
            case -96611465: {
                if(tag.equals("layout/layout_tab_skill_topbar_0")) {
                    return com.ralrora.yay.R.layout.layout_tab_skill_topbar;
                }
                break;
            }
            case -86174097: {
                if(tag.equals("layout/item_system_message_0")) {
                    return com.ralrora.yay.R.layout.item_system_message;
                }
                break;
            }
            case -52302898: {
                if(tag.equals("layout/fragment_send_gift_0")) {
                    return com.ralrora.yay.R.layout.fragment_send_gift;
                }
                break;
            }
            case -30805831: {
                if(tag.equals("layout/fragment_order_message_center_0")) {
                    return com.ralrora.yay.R.layout.fragment_order_message_center;
                }
                break;
            }
            case -28390556: {
                if(tag.equals("layout/fragment_game_account_list_0")) {
                    return com.ralrora.yay.R.layout.fragment_game_account_list;
                }
                break;
            }
            // This fragment_ tag contains the word dialog and returns a fragment_ id. The dialog_
            // entries do not cover it, so a search by the dialog prefix would not find it; the
            // _confirm variant has its own entry further down.
            case -16351896: {
                if(tag.equals("layout/fragment_dialog_withdraw_0")) {
                    return com.ralrora.yay.R.layout.fragment_dialog_withdraw;
                }
                break;
            }
            case -7802896: {
                if(tag.equals("layout/layout_app_guide_first_0")) {
                    return com.ralrora.yay.R.layout.layout_app_guide_first;
                }
                break;
            }
            case -6511698: {
                if(tag.equals("layout/fragment_select_audio_0")) {
                    return com.ralrora.yay.R.layout.fragment_select_audio;
                }
                break;
            }
            case 91864: {
                if(tag.equals("layout/item_game_account_0")) {
                    return com.ralrora.yay.R.layout.item_game_account;
                }
                break;
            }
            case 11059804: {
                if(tag.equals("layout/item_random_order_skill_0")) {
                    return com.ralrora.yay.R.layout.item_random_order_skill;
                }
                break;
            }
            case 35334895: {
                if(tag.equals("layout/fragment_customer_service_0")) {
                    return com.ralrora.yay.R.layout.fragment_customer_service;
                }
                break;
            }
            case 59449098: {
                if(tag.equals("layout/fragment_select_photo_0")) {
                    return com.ralrora.yay.R.layout.fragment_select_photo;
                }
                break;
            }
            case 63602114: {
                if(tag.equals("layout/fragment_immortal_order_list_0")) {
                    return com.ralrora.yay.R.layout.fragment_immortal_order_list;
                }
                break;
            }
            case 74776582: {
                if(tag.equals("layout/dialog_send_gift_0")) {
                    return com.ralrora.yay.R.layout.dialog_send_gift;
                }
                break;
            }
            case 78513641: {
                if(tag.equals("layout/fragment_my_order_list_0")) {
                    return com.ralrora.yay.R.layout.fragment_my_order_list;
                }
                break;
            }
            case 128172925: {
                if(tag.equals("layout/fragment_welfare_page_0")) {
                    return com.ralrora.yay.R.layout.fragment_welfare_page;
                }
                break;
            }
            case 148951385: {
                if(tag.equals("layout/fragment_choose_interest_0")) {
                    return com.ralrora.yay.R.layout.fragment_choose_interest;
                }
                break;
            }
            case 154697291: {
                if(tag.equals("layout/fragment_provision_court_skill_setting_0")) {
                    return com.ralrora.yay.R.layout.fragment_provision_court_skill_setting;
                }
                break;
            }
            case 157869829: {
                if(tag.equals("layout/layout_game_skill_0")) {
                    return com.ralrora.yay.R.layout.layout_game_skill;
                }
                break;
            }
            case 160364451: {
                if(tag.equals("layout/fragment_welfare_prefecture_0")) {
                    return com.ralrora.yay.R.layout.fragment_welfare_prefecture;
                }
                break;
            }
            case 167283413: {
                if(tag.equals("layout/layout_welfare_discount_0")) {
                    return com.ralrora.yay.R.layout.layout_welfare_discount;
                }
                break;
            }
            case 174604759: {
                if(tag.equals("layout/fragment_setting_0")) {
                    return com.ralrora.yay.R.layout.fragment_setting;
                }
                break;
            }
            case 193751910: {
                if(tag.equals("layout/item_recommend_section_content_0")) {
                    return com.ralrora.yay.R.layout.item_recommend_section_content;
                }
                break;
            }
            case 197351605: {
                if(tag.equals("layout/item_my_available_coupon_header_0")) {
                    return com.ralrora.yay.R.layout.item_my_available_coupon_header;
                }
                break;
            }
            case 213557049: {
                if(tag.equals("layout/item_normal_skill_detail_evaluate_0")) {
                    return com.ralrora.yay.R.layout.item_normal_skill_detail_evaluate;
                }
                break;
            }
            case 214404167: {
                if(tag.equals("layout/fragment_identity_verify_material_0")) {
                    return com.ralrora.yay.R.layout.fragment_identity_verify_material;
                }
                break;
            }
            case 246201148: {
                if(tag.equals("layout/item_my_unavailable_coupon_header_0")) {
                    return com.ralrora.yay.R.layout.item_my_unavailable_coupon_header;
                }
                break;
            }
            case 252574064: {
                if(tag.equals("layout/activity_welfare_activity_skill_0")) {
                    return com.ralrora.yay.R.layout.activity_welfare_activity_skill;
                }
                break;
            }
            case 267714247: {
                if(tag.equals("layout/dialog_choose_game_account_0")) {
                    return com.ralrora.yay.R.layout.dialog_choose_game_account;
                }
                break;
            }
            case 269502460: {
                if(tag.equals("layout/fragment_activity_skill_0")) {
                    return com.ralrora.yay.R.layout.fragment_activity_skill;
                }
                break;
            }
            // The tag maps to a com.ralrora.yay.R id, while getDataBinder binds this layout with a
            // class from com.hyphenate.easeui.databinding. The two entries must change together.
            case 316043163: {
                if(tag.equals("layout/ease_fragment_chat_order_0")) {
                    return com.ralrora.yay.R.layout.ease_fragment_chat_order;
                }
                break;
            }
            case 316318327: {
                if(tag.equals("layout/item_welfare_free_0")) {
                    return com.ralrora.yay.R.layout.item_welfare_free;
                }
                break;
            }
            case 329398286: {
                if(tag.equals("layout/activity_choose_game_account_0")) {
                    return com.ralrora.yay.R.layout.activity_choose_game_account;
                }
                break;
            }
            case 349230792: {
                if(tag.equals("layout/item_server_rank_top_0")) {
                    return com.ralrora.yay.R.layout.item_server_rank_top;
                }
                break;
            }
            case 357448738: {
                if(tag.equals("layout/fragment_skill_evaluate_0")) {
                    return com.ralrora.yay.R.layout.fragment_skill_evaluate;
                }
                break;
            }
            case 378006429: {
                if(tag.equals("layout/dialog_random_order_operation_0")) {
                    return com.ralrora.yay.R.layout.dialog_random_order_operation;
                }
                break;
            }
            case 395185983: {
                if(tag.equals("layout/fragment_my_feedback_0")) {
                    return com.ralrora.yay.R.layout.fragment_my_feedback;
                }
                break;
            }
            case 403491685: {
                if(tag.equals("layout/fragment_random_order_detail_0")) {
                    return com.ralrora.yay.R.layout.fragment_random_order_detail;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.ralrora.yay.R.layout.activity_main;
                }
                break;
            }
            case 436854015: {
                if(tag.equals("layout/activity_explicit_order_0")) {
                    return com.ralrora.yay.R.layout.activity_explicit_order;
                }
                break;
            }
            case 469464879: {
                if(tag.equals("layout/fragment_bill_detail_list_0")) {
                    return com.ralrora.yay.R.layout.fragment_bill_detail_list;
                }
                break;
            }
            case 472601125: {
                if(tag.equals("layout/dialog_immortal_order_0")) {
                    return com.ralrora.yay.R.layout.dialog_immortal_order;
                }
                break;
            }
            case 486538171: {
                if(tag.equals("layout/item_conversation_0")) {
                    return com.ralrora.yay.R.layout.item_conversation;
                }
                break;
            }
            case 523738364: {
                if(tag.equals("layout/item_normal_skill_detail_other_header_0")) {
                    return com.ralrora.yay.R.layout.item_normal_skill_detail_other_header;
                }
                break;
            }
            case 535294868: {
                if(tag.equals("layout/fragment_media_recorder_0")) {
                    return com.ralrora.yay.R.layout.fragment_media_recorder;
                }
                break;
            }
            case 544637277: {
                if(tag.equals("layout/item_welfare_random_order_0")) {
                    return com.ralrora.yay.R.layout.item_welfare_random_order;
                }
                break;
            }
            case 545055268: {
                if(tag.equals("layout/item_my_exclusive_coupon_0")) {
                    return com.ralrora.yay.R.layout.item_my_exclusive_coupon;
                }
                break;
            }
            case 561762043: {
                if(tag.equals("layout/fragment_contend_order_center_detail_0")) {
                    return com.ralrora.yay.R.layout.fragment_contend_order_center_detail;
                }
                break;
            }
            case 583878146: {
                if(tag.equals("layout/fragment_skill_verify_0")) {
                    return com.ralrora.yay.R.layout.fragment_skill_verify;
                }
                break;
            }
            case 591038957: {
                if(tag.equals("layout/fragment_random_order_0")) {
                    return com.ralrora.yay.R.layout.fragment_random_order;
                }
                break;
            }
            case 613255089: {
                if(tag.equals("layout/layout_recommend_header_0")) {
                    return com.ralrora.yay.R.layout.layout_recommend_header;
                }
                break;
            }
            case 624322869: {
                if(tag.equals("layout/item_random_order_skill_title_0")) {
                    return com.ralrora.yay.R.layout.item_random_order_skill_title;
                }
                break;
            }
            case 628819262: {
                if(tag.equals("layout/fragment_pay_order_0")) {
                    return com.ralrora.yay.R.layout.fragment_pay_order;
                }
                break;
            }
            case 632733539: {
                if(tag.equals("layout/activity_skill_verify_0")) {
                    return com.ralrora.yay.R.layout.activity_skill_verify;
                }
                break;
            }
            case 637142936: {
                if(tag.equals("layout/fragment_skill_verify_commit_suc_0")) {
                    return com.ralrora.yay.R.layout.fragment_skill_verify_commit_suc;
                }
                break;
            }
            case 650650297: {
                if(tag.equals("layout/item_my_coupon_footer_0")) {
                    return com.ralrora.yay.R.layout.item_my_coupon_footer;
                }
                break;
            }
            case 719554941: {
                if(tag.equals("layout/fragment_identity_verify_result_0")) {
                    return com.ralrora.yay.R.layout.fragment_identity_verify_result;
                }
                break;
            }
            case 731461598: {
                if(tag.equals("layout/fragment_explicit_order_0")) {
                    return com.ralrora.yay.R.layout.fragment_explicit_order;
                }
                break;
            }
            case 756458419: {
                if(tag.equals("layout/item_my_order_0")) {
                    return com.ralrora.yay.R.layout.item_my_order;
                }
                break;
            }
            case 760603984: {
                if(tag.equals("layout/item_send_gift_grid_view_0")) {
                    return com.ralrora.yay.R.layout.item_send_gift_grid_view;
                }
                break;
            }
            case 765173720: {
                if(tag.equals("layout/fragment_person_main_page_skill_0")) {
                    return com.ralrora.yay.R.layout.fragment_person_main_page_skill;
                }
                break;
            }
            case 775291162: {
                if(tag.equals("layout/item_game_product_0")) {
                    return com.ralrora.yay.R.layout.item_game_product;
                }
                break;
            }
            case 786348269: {
                if(tag.equals("layout/item_recommend_section_none_0")) {
                    return com.ralrora.yay.R.layout.item_recommend_section_none;
                }
                break;
            }
            case 803176218: {
                if(tag.equals("layout/activity_gift_manager_0")) {
                    return com.ralrora.yay.R.layout.activity_gift_manager;
                }
                break;
            }
            case 858401823: {
                if(tag.equals("layout/dialog_select_order_free_0")) {
                    return com.ralrora.yay.R.layout.dialog_select_order_free;
                }
                break;
            }
            case 873139100: {
                if(tag.equals("layout/layout_app_guide_fourth_0")) {
                    return com.ralrora.yay.R.layout.layout_app_guide_fourth;
                }
                break;
            }
            case 918080547: {
                if(tag.equals("layout/activity_my_interest_0")) {
                    return com.ralrora.yay.R.layout.activity_my_interest;
                }
                break;
            }
            case 928148195: {
                if(tag.equals("layout/activity_order_choose_coupon_0")) {
                    return com.ralrora.yay.R.layout.activity_order_choose_coupon;
                }
                break;
            }
            case 934986519: {
                if(tag.equals("layout/fragment_contend_order_center_0")) {
                    return com.ralrora.yay.R.layout.fragment_contend_order_center;
                }
                break;
            }
            case 944141275: {
                if(tag.equals("layout/fragment_select_person_image_0")) {
                    return com.ralrora.yay.R.layout.fragment_select_person_image;
                }
                break;
            }
            case 963518059: {
                if(tag.equals("layout/fragment_bind_mobile_0")) {
                    return com.ralrora.yay.R.layout.fragment_bind_mobile;
                }
                break;
            }
            case 979600084: {
                if(tag.equals("layout/item_game_product_header_0")) {
                    return com.ralrora.yay.R.layout.item_game_product_header;
                }
                break;
            }
            case 1028973458: {
                if(tag.equals("layout/item_my_grade_top_0")) {
                    return com.ralrora.yay.R.layout.item_my_grade_top;
                }
                break;
            }
            case 1033803062: {
                if(tag.equals("layout/item_recommend_product_0")) {
                    return com.ralrora.yay.R.layout.item_recommend_product;
                }
                break;
            }
            case 1034116612: {
                if(tag.equals("layout/fragment_immortal_order_list_manage_0")) {
                    return com.ralrora.yay.R.layout.fragment_immortal_order_list_manage;
                }
                break;
            }
            case 1092174294: {
                if(tag.equals("layout/item_recommend_user_footer_0")) {
                    return com.ralrora.yay.R.layout.item_recommend_user_footer;
                }
                break;
            }
            case 1107527443: {
                if(tag.equals("layout/fragment_select_video_0")) {
                    return com.ralrora.yay.R.layout.fragment_select_video;
                }
                break;
            }
            case 1111754665: {
                if(tag.equals("layout/fragment_dialog_withdraw_confirm_0")) {
                    return com.ralrora.yay.R.layout.fragment_dialog_withdraw_confirm;
                }
                break;
            }
            case 1144782867: {
                if(tag.equals("layout/fragment_my_fans_focus_0")) {
                    return com.ralrora.yay.R.layout.fragment_my_fans_focus;
                }
                break;
            }
            case 1150894730: {
                if(tag.equals("layout/item_my_exclusive_coupon_header_0")) {
                    return com.ralrora.yay.R.layout.item_my_exclusive_coupon_header;
                }
                break;
            }
            case 1171390109: {
                if(tag.equals("layout/activity_normal_skill_detail_0")) {
                    return com.ralrora.yay.R.layout.activity_normal_skill_detail;
                }
                break;
            }
            case 1174861388: {
                if(tag.equals("layout/dialog_choose_skill_0")) {
                    return com.ralrora.yay.R.layout.dialog_choose_skill;
                }
                break;
            }
            case 1189436770: {
                if(tag.equals("layout/item_my_available_coupon_cancel_0")) {
                    return com.ralrora.yay.R.layout.item_my_available_coupon_cancel;
                }
                break;
            }
            case 1198280191: {
                if(tag.equals("layout/fragment_provision_skill_setting_0")) {
                    return com.ralrora.yay.R.layout.fragment_provision_skill_setting;
                }
                break;
            }
            case 1243652948: {
                if(tag.equals("layout/activity_package_skill_detail_0")) {
                    return com.ralrora.yay.R.layout.activity_package_skill_detail;
                }
                break;
            }
            case 1248660470: {
                if(tag.equals("layout/item_cancel_refund_order_0")) {
                    return com.ralrora.yay.R.layout.item_cancel_refund_order;
                }
                break;
            }
            case 1251136576: {
                if(tag.equals("layout/dialog_select_order_time_0")) {
                    return com.ralrora.yay.R.layout.dialog_select_order_time;
                }
                break;
            }
            case 1251456886: {
                if(tag.equals("layout/layout_app_guide_second_0")) {
                    return com.ralrora.yay.R.layout.layout_app_guide_second;
                }
                break;
            }
            case 1253534907: {
                if(tag.equals("layout/fragment_all_skills_0")) {
                    return com.ralrora.yay.R.layout.fragment_all_skills;
                }
                break;
            }
            case 1276994316: {
                if(tag.equals("layout/item_welfare_discount_0")) {
                    return com.ralrora.yay.R.layout.item_welfare_discount;
                }
                break;
            }
            case 1297454037: {
                if(tag.equals("layout/item_normal_skill_detail_evaluate_header_0")) {
                    return com.ralrora.yay.R.layout.item_normal_skill_detail_evaluate_header;
                }
                break;
            }
            case 1321902106: {
                if(tag.equals("layout/item_game_account_detail_0")) {
                    return com.ralrora.yay.R.layout.item_game_account_detail;
                }
                break;
            }
            case 1361959205: {
                if(tag.equals("layout/fragment_person_main_info_0")) {
                    return com.ralrora.yay.R.layout.fragment_person_main_info;
                }
                break;
            }
            case 1391889234: {
                if(tag.equals("layout/fragment_system_message_0")) {
                    return com.ralrora.yay.R.layout.fragment_system_message;
                }
                break;
            }
            // item_recommend_user here and layout_recommend_user earlier are two tags with two
            // ids. If the returned constants were swapped, getDataBinder would then build the
            // other layout's binding for the view.
            case 1406026790: {
                if(tag.equals("layout/item_recommend_user_0")) {
                    return com.ralrora.yay.R.layout.item_recommend_user;
                }
                break;
            }
            case 1406902700: {
                if(tag.equals("layout/item_recommend_section_0")) {
                    return com.ralrora.yay.R.layout.item_recommend_section;
                }
                break;
            }
            case 1427735575: {
                if(tag.equals("layout/activity_make_order_page_0")) {
                    return com.ralrora.yay.R.layout.activity_make_order_page;
                }
                break;
            }
            case 1454367601: {
                if(tag.equals("layout/dialog_skill_game_account_0")) {
                    return com.ralrora.yay.R.layout.dialog_skill_game_account;
                }
                break;
            }
            case 1458971716: {
                if(tag.equals("layout/activity_welfare_prefecture_0")) {
                    return com.ralrora.yay.R.layout.activity_welfare_prefecture;
                }
                break;
            }
            case 1470798497: {
                if(tag.equals("layout/item_skill_setting_free_0")) {
                    return com.ralrora.yay.R.layout.item_skill_setting_free;
                }
                break;
            }
            case 1497956445: {
                if(tag.equals("layout/item_skill_tab_header_0")) {
                    return com.ralrora.yay.R.layout.item_skill_tab_header;
                }
                break;
            }
            case 1499130410: {
                if(tag.equals("layout/activity_video_pay_0")) {
                    return com.ralrora.yay.R.layout.activity_video_pay;
                }
                break;
            }
            // This entry returns layout_package_skill_tomorrow, the layout without detail_bidding.
            // The tag for layout_package_skill_detail_bidding_tomorrow is matched earlier under
            // its own label.
            case 1500817293: {
                if(tag.equals("layout/layout_package_skill_tomorrow_0")) {
                    return com.ralrora.yay.R.layout.layout_package_skill_tomorrow;
                }
                break;
            }
            case 1501231894: {
                if(tag.equals("layout/fragment_random_order_skills_0")) {
                    return com.ralrora.yay.R.layout.fragment_random_order_skills;
                }
                break;
            }
            case 1550377670: {
                if(tag.equals("layout/fragment_person_main_page_0")) {
                    return com.ralrora.yay.R.layout.fragment_person_main_page;
                }
                break;
            }
            case 1573628380: {
                if(tag.equals("layout/item_choose_interest_0")) {
                    return com.ralrora.yay.R.layout.item_choose_interest;
                }
                break;
            }
            case 1573928931: {
                if(tag.equals("layout/activity_splash_0")) {
                    return com.ralrora.yay.R.layout.activity_splash;
                }
                break;
            }
            case 1593030824: {
                if(tag.equals("layout/activity_my_order_list_0")) {
                    return com.ralrora.yay.R.layout.activity_my_order_list;
                }
                break;
            }
            case 1649122650: {
                if(tag.equals("layout/activity_package_court_detail_0")) {
                    return com.ralrora.yay.R.layout.activity_package_court_detail;
                }
                break;
            }
            case 1665721665: {
                if(tag.equals("layout/activity_immortal_order_list_0")) {
                    return com.ralrora.yay.R.layout.activity_immortal_order_list;
                }
                break;
            }
            case 1742241874: {
                if(tag.equals("layout/item_recommend_court_0")) {
                    return com.ralrora.yay.R.layout.item_recommend_court;
                }
                break;
            }
            case 1783437192: {
                if(tag.equals("layout/item_city_layout_0")) {
                    return com.ralrora.yay.R.layout.item_city_layout;
                }
                break;
            }
            case 1795686379: {
                if(tag.equals("layout/fragment_video_pay_0")) {
                    return com.ralrora.yay.R.layout.fragment_video_pay;
                }
                break;
            }
            case 1808875185: {
                if(tag.equals("layout/item_provision_skill_0")) {
                    return com.ralrora.yay.R.layout.item_provision_skill;
                }
                break;
            }
            case 1821010811: {
                if(tag.equals("layout/activity_chat_ease_0")) {
                    return com.ralrora.yay.R.layout.activity_chat_ease;
                }
                break;
            }
            case 1835813070: {
                if(tag.equals("layout/activity_complete_person_info_0")) {
                    return com.ralrora.yay.R.layout.activity_complete_person_info;
                }
                break;
            }
            case 1857078593: {
                if(tag.equals("layout/fragment_skill_filter_0")) {
                    return com.ralrora.yay.R.layout.fragment_skill_filter;
                }
                break;
            }
            case 1863888786: {
                if(tag.equals("layout/item_choose_game_account_0")) {
                    return com.ralrora.yay.R.layout.item_choose_game_account;
                }
                break;
            }
            case 1870018937: {
                if(tag.equals("layout/fragment_black_list_0")) {
                    return com.ralrora.yay.R.layout.fragment_black_list;
                }
                break;
            }
            case 1893917783: {
                if(tag.equals("layout/layout_normal_skill_detail_info_0")) {
                    return com.ralrora.yay.R.layout.layout_normal_skill_detail_info;
                }
                break;
            }
            case 1901135783: {
                if(tag.equals("layout/item_my_interest_0")) {
                    return com.ralrora.yay.R.layout.item_my_interest;
                }
                break;
            }
            case 1903464137: {
                if(tag.equals("layout/fragment_skill_game_server_0")) {
                    return com.ralrora.yay.R.layout.fragment_skill_game_server;
                }
                break;
            }
            case 1920474267: {
                if(tag.equals("layout/layout_split_order_setting_0")) {
                    return com.ralrora.yay.R.layout.layout_split_order_setting;
                }
                break;
            }
            case 1955581424: {
                if(tag.equals("layout/fragment_immortal_order_list_detail_0")) {
                    return com.ralrora.yay.R.layout.fragment_immortal_order_list_detail;
                }
                break;
            }
            case 1969837954: {
                if(tag.equals("layout/dialog_share_skill_detail_0")) {
                    return com.ralrora.yay.R.layout.dialog_share_skill_detail;
                }
                break;
            }
            case 1972433335: {
                if(tag.equals("layout/item_person_main_page_skill_bottom_0")) {
                    return com.ralrora.yay.R.layout.item_person_main_page_skill_bottom;
                }
                break;
            }
            case 1974524600: {
                if(tag.equals("layout/activity_city_list_0")) {
                    return com.ralrora.yay.R.layout.activity_city_list;
                }
                break;
            }
            case 1988706430: {
                if(tag.equals("layout/fragment_edit_person_info_0")) {
                    return com.ralrora.yay.R.layout.fragment_edit_person_info;
                }
                break;
            }
            case 2003887661: {
                if(tag.equals("layout/item_my_gift_0")) {
                    return com.ralrora.yay.R.layout.item_my_gift;
                }
                break;
            }
            case 2051317251: {
                if(tag.equals("layout/dialog_court_explicit_time_0")) {
                    return com.ralrora.yay.R.layout.dialog_court_explicit_time;
                }
                break;
            }
            case 2055515133: {
                if(tag.equals("layout/fragment_my_order_list_manage_0")) {
                    return com.ralrora.yay.R.layout.fragment_my_order_list_manage;
                }
                break;
            }
            case 2059202885: {
                if(tag.equals("layout/dialog_skill_tags_picker_0")) {
                    return com.ralrora.yay.R.layout.dialog_skill_tags_picker;
                }
                break;
            }
            // layout_recommend_user_header and item_recommend_user_header share every word except
            // the prefix. Each tag returns only its own id, and the item form has its own entry
            // elsewhere in this switch.
            case 2115717151: {
                if(tag.equals("layout/layout_recommend_user_header_0")) {
                    return com.ralrora.yay.R.layout.layout_recommend_user_header;
                }
                break;
            }
            case 2129713942: {
                if(tag.equals("layout/item_black_list_0")) {
                    return com.ralrora.yay.R.layout.item_black_list;
                }
                break;
            }
            case 2137030122: {
                if(tag.equals("layout/item_package_skill_detail_evaluate_0")) {
                    return com.ralrora.yay.R.layout.item_package_skill_detail_evaluate;
                }
                break;
            }
            case 2143028523: {
                if(tag.equals("layout/fragment_user_skills_manager_0")) {
                    return com.ralrora.yay.R.layout.fragment_user_skills_manager;
                }
                break;
            }
        }
        // Reached when the hash has no case, or when a case's equals test failed. Android never
        // uses 0 as a valid resource id, so 0 serves as the not-found value here, and
        // getDataBinder sends it to its null return.
        return 0;
    }
    /**
     * Turns a property id into its name by using the id as an index into InnerBrLookup.sKeys, so
     * the id is only a position. For example, 0 gives "_all", 2 gives "about", and 85 gives
     * "viewModel", the last entry. Any id outside 0 to sKeys.length - 1, such as -1 or 86, returns
     * null instead of throwing.
     */
    String convertBrIdToString(int localId) {
        // The lower bound is tested first, and || stops there for negative ids. Together the two
        // tests keep the array access below from throwing ArrayIndexOutOfBoundsException.
        if(localId < 0 || localId >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // Reached only when 0 <= localId < sKeys.length, so this index is always in range.
        return InnerBrLookup.sKeys[localId];
    }
    /**
     * A nested holder for the names. Java initialises a nested class the first time one of its
     * static fields is read, so sKeys is built on the first convertBrIdToString call, not when
     * DataBinderMapper is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Each name's position in this array is its id, so the entries must stay in id order.
         * Inserting or removing a name shifts the id of every later name by one, and
         * convertBrIdToString would then return different names for those ids. The array would
         * also accept a duplicate name, giving that name two ids.
         */
        static String[] sKeys = new String[]{
            "_all",
            "SkillTitleViewModel",
            "about",
            "account",
            "accountPresenter",
            "audioRecordPresenter",
            "audioSelectPresenter",
            "avatar",
            "bean",
            "bill",
            "cateUserInfo",
            "categoryBean",
            "contendBean",
            "contentImmortal",
            "couponBean",
            "couponId",
            "couponTime",
            "court",
            "courtDetail",
            "courtTime",
            "cover",
            "customer",
            "dataBean",
            "detail",
            "discountBean",
            "editPresenter",
            "evaluatePresenter",
            "focus",
            "freeBean",
            "freeSettingViewModel",
            "game",
            "gamePresenter",
            "gift",
            "giftId",
            "isAtt",
            "isBlack",
            "itemProvisionSkillViewModel",
            "itemSkillGameViewModel",
            "maxReduce",
            "model",
            "navigate",
            "normalBean",
            "normalUser",
            "orderBasicBean",
            "orderBean",
            "orderCenter",
            "orderDetail",
            "orderList",
            "orderSettingBean",
            "orderSettingPresenter",
            "orderUserBean",
            "payPresenter",
            "personViewModel",
            "photoSelectPresenter",
            "presenter",
            "priceBean",
            "provisionBean",
            "provisionViewModel",
            "ranOrderBasic",
            "ranOrderOther",
            "rank",
            "reason",
            "rechargePresenter",
            "recomViewModel",
            "recommendUser",
            "result",
            "selectPresenter",
            "selectRate",
            "selectReason",
            "skillBean",
            "skillComment",
            "skillDetailModel",
            "skillFreeBean",
            "skillManPresenter",
            "skillModel",
            "skillSettingPresenter",
            "skillTab",
            "skillViewModel",
            "text",
            "time",
            "userBean",
            "userInfo",
            "verifySkillBean",
            "verifySkillViewModel",
            "videoSelectPresenter",
            "viewModel"
        };
    }
}
