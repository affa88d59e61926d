/*
 * Turns Android layout resource ids and root-view tags into generated ViewDataBinding objects for
 * 152 layouts, and turns eight binding-variable ids into names. getDataBinder converts a layout id
 * to a dense index from 1 to 152 through layoutIdToIndex, requires a tag on the root view, and
 * picks one of four group methods by (index - 1) / 50. That method compares the tag with
 * "layout/<name>_0" and constructs the binding class its case names. getLayoutId goes the other
 * way, from tag string back to layout id, through LayoutTagHolder. All tables are static and
 * filled once, and for each entry they must agree on index, tag and layout.
 */
package com.garnorix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.DataBindingImpl;
import app.databinding.DialogConfirmBindingImpl;
import app.databinding.FreeCountBinding;
import app.databinding.BackListBinding;
import app.databinding.ArticleDetailBinding2;
import app.databinding.PhoneBindBinding;
import app.databinding.BootBinding2;
import app.databinding.ChangePhoneBinding2;
import app.databinding.ChangePwdBinding2;
import app.databinding.RefreshListBinding7;
import app.databinding.DataDetailBindingImpl;
import app.databinding.DataRetrieveBinding;
import app.databinding.DraftsBinding;
import app.databinding.DynamicDetailBinding2;
import app.databinding.PointsAddressBinding2;
import app.databinding.ExRecordBinding;
import app.databinding.ExpertAuthBindingImpl;
import app.databinding.ActivityInvAnsBinding;
import app.databinding.ServiceActivityBindingImpl;
import app.databinding.ServiceDetailBinding;
import app.databinding.WantPubFormBinding;
import app.databinding.IdentifyVerifyBinding2;
import app.databinding.InfoDetailBinding;
import app.databinding.InvAnsBindingImpl;
import app.databinding.InviteCodeBinding;
import app.databinding.InvRecordBinding;
import app.databinding.InvFriendBinding2;
import app.databinding.LoginBinding2;
import app.databinding.MainBinding;
import app.databinding.ModifyUserBindingImpl;
import app.databinding.ActivityMyDataBinding;
import app.databinding.FansBindingImpl;
import app.databinding.FoucBinding;
import app.databinding.MyLoveActivityBinding;
import app.databinding.MsgPagerBinding;
import app.databinding.MyPubBinding;
import app.databinding.MyQRCodeBinding2;
import app.databinding.MyRepBinding3;
import app.databinding.VisitorBinding;
import app.databinding.NavContentListBinding;
import app.databinding.OpenUrlBinding;
import app.databinding.PerHomeBinding;
import app.databinding.PerAuthBinding2;
import app.databinding.UserProfileBinding2;
import app.databinding.PopularContentBinding2;
import app.databinding.QaDetailBinding2;
import app.databinding.QrCodeActivityBinding;
import app.databinding.RegisterBinding2;
import app.databinding.ReportBinding;
import app.databinding.ResetPwdBinding2;
import app.databinding.ScanQRCodeBinding;
import app.databinding.ScoreDetailBinding;
import app.databinding.ScoreRuleBinding2;
import app.databinding.SearchBinding2;
import app.databinding.SearchResultBinding;
import app.databinding.SearchAllResultBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchAllResultBinding2;
import app.databinding.ServiceSummonBinding2;
import app.databinding.SettingActivityBinding;
import app.databinding.PointsAddressBinding4;
import app.databinding.ActivitySignInBinding;
import app.databinding.SpeDataBinding2;
import app.databinding.SpeDataDetailBinding;
import app.databinding.TopicDetailBinding;
import app.databinding.DialogYesNoBinding;
import app.databinding.VipBinding;
import app.databinding.AddressBinding;
import app.databinding.UserRecordItemBinding2;
import app.databinding.CertificateEditBinding;
import app.databinding.MaterRecordBinding;
import app.databinding.MaterRecordItemBinding2;
import app.databinding.QrCodeDialogBinding;
import app.databinding.PostItemBinding;
import app.databinding.FlowItemBinding;
import app.databinding.EduBinding2;
import app.databinding.ExchangeRecordBinding;
import app.databinding.ExpEditBindingImpl;
import app.databinding.ItemFoucBinding;
import app.databinding.FoucsRecordBinding;
import app.databinding.H5WebBinding;
import app.databinding.ArticleBinding;
import app.databinding.MyLoveBinding2;
import app.databinding.ArtPubBinding;
import app.databinding.MyRepBinding2;
import app.databinding.ArticleActivityBinding;
import app.databinding.DialogTitleBinding;
import app.databinding.ConfirmDialogBinding3;
import app.databinding.MyDataBinding3;
import app.databinding.DataFilterBinding;
import app.databinding.MyLoveBindingImpl;
import app.databinding.DataSearchBinding;
import app.databinding.DataFragmentBinding;
import app.databinding.MyDataBinding;
import app.databinding.DataFragmentBinding2;
import app.databinding.ConfirmCancelBinding;
import app.databinding.DraftListBinding;
import app.databinding.MyLoveBinding3;
import app.databinding.MyPubActivityBinding;
import app.databinding.DySearchBinding;
import app.databinding.DyBinding;
import app.databinding.FindBannerBinding;
import app.databinding.FindBinding;
import app.databinding.InvAnsBindingImpl2;
import app.databinding.GzServiceListBinding;
import app.databinding.RefreshRecyclerBinding2;
import app.databinding.InformationBinding;
import app.databinding.MyLoveBinding;
import app.databinding.MyRepBinding;
import app.databinding.InformationBinding2;
import app.databinding.ConfirmDialogBinding2;
import app.databinding.InviteFragmentBinding;
import app.databinding.PhoneConfirmBinding;
import app.databinding.KingKongBinding;
import app.databinding.MineFragmentBinding;
import app.databinding.MsgBinding;
import app.databinding.TabRadioBindingImpl;
import app.databinding.NavBannerBinding;
import app.databinding.PerHomeSimpleBinding;
import app.databinding.PerHomeBinding2;
import app.databinding.ConfirmDialogBinding;
import app.databinding.QaLoveBinding;
import app.databinding.QaPubBinding;
import app.databinding.QaListBinding;
import app.databinding.QaFragmentBinding;
import app.databinding.QaFragmentBinding2;
import app.databinding.QaBinding;
import app.databinding.RecomFragmentBinding;
import app.databinding.ConfirmCancelBinding2;
import app.databinding.ScoreRuleBindingImpl;
import app.databinding.ConfirmDialogBinding4;
import app.databinding.GZServiceCaseBinding;
import app.databinding.ShareBinding;
import app.databinding.SpeDataBinding;
import app.databinding.TopicBinding;
import app.databinding.TopicLoveBinding;
import app.databinding.TopicListBinding;
import app.databinding.TopicActivityBinding;
import app.databinding.ContainerBinding;
import app.databinding.CloseDialogBinding;
import app.databinding.QaRecordItemBinding;
import app.databinding.QaDetailBinding3;
import app.databinding.SingleTextBindingImpl;
import app.databinding.ItemGoodsRecordBinding;
import app.databinding.MsgItemBinding;
import app.databinding.DetailOptBinding2;
import app.databinding.ItemQaRecordBinding;
import app.databinding.AnswerItemBindingImpl;
import app.databinding.AnswerItemBinding;
import app.databinding.PointRecordItemBinding;
import app.databinding.ItemSpeDataRecordBinding;
import app.databinding.FollowRecordBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance behaves the same and creating one allocates nothing
 * beyond the object. All lookups live in static tables. The overridden methods answer only for
 * layouts listed in layoutIdToIndex and for the variable ids in InnerBrLookup, and return null or
 * 0 for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids, and values are the indices 1 to 152 that the group methods'
   * switch statements test. SparseIntArray.get returns 0 for a key it doesn't hold, so no layout
   * is given index 0, and getDataBinder reads 0 as not a layout of this mapper. The value alone
   * chooses both the group method and the case. Editing a value here moves that layout to another
   * case, where its tag would then fail the check.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // Runs once during class initialization, before any method can read the table. The constructor
    // argument is only an initial capacity, and SparseIntArray grows as entries are added.
    // SparseIntArray keeps its keys in sorted order internally, so the order of the put calls
    // below has no effect on lookups.
    layoutIdToIndex = new SparseIntArray(151);
    // Index 1 opens group 0: (1 - 1) / 50 = 0 sends it to bindFirstGroup. Case 1 there accepts
    // only the tag layout/activity_account_cancellation_0 and constructs a DataBindingImpl.
    layoutIdToIndex.put(R.layout.activity_account_cancellation, 1);
    layoutIdToIndex.put(R.layout.activity_ai_chat, 2);
    layoutIdToIndex.put(R.layout.activity_ai_chat_history, 3);
    layoutIdToIndex.put(R.layout.activity_article_detail, 4);
    layoutIdToIndex.put(R.layout.activity_bind_phone, 5);
    layoutIdToIndex.put(R.layout.activity_boot, 6);
    layoutIdToIndex.put(R.layout.activity_change_mobile, 7);
    layoutIdToIndex.put(R.layout.activity_change_password, 8);
    layoutIdToIndex.put(R.layout.activity_data_classify_child, 9);
    layoutIdToIndex.put(R.layout.activity_data_detail, 10);
    layoutIdToIndex.put(R.layout.activity_data_retrieval, 11);
    layoutIdToIndex.put(R.layout.activity_drafts_box, 12);
    layoutIdToIndex.put(R.layout.activity_dynamic_detail, 13);
    layoutIdToIndex.put(R.layout.activity_edit_address, 14);
    layoutIdToIndex.put(R.layout.activity_exchange_record, 15);
    layoutIdToIndex.put(R.layout.activity_expert_auth, 16);
    layoutIdToIndex.put(R.layout.activity_fuzzy_search_friend, 17);
    layoutIdToIndex.put(R.layout.activity_gz_service, 18);
    layoutIdToIndex.put(R.layout.activity_gz_service_detail, 19);
    layoutIdToIndex.put(R.layout.activity_i_want_pub, 20);
    layoutIdToIndex.put(R.layout.activity_identity_verify, 21);
    layoutIdToIndex.put(R.layout.activity_info_detail, 22);
    layoutIdToIndex.put(R.layout.activity_inv_answer, 23);
    layoutIdToIndex.put(R.layout.activity_inv_code, 24);
    layoutIdToIndex.put(R.layout.activity_invitation_record, 25);
    layoutIdToIndex.put(R.layout.activity_invite_friends, 26);
    layoutIdToIndex.put(R.layout.activity_login, 27);
    // Trace for the main activity: getDataBinder with R.layout.activity_main reads 28 here and
    // computes (28 - 1) / 50 = 0, so it calls bindFirstGroup. Case 28 returns a MainBinding if the
    // root view's tag equals layout/activity_main_0.
    layoutIdToIndex.put(R.layout.activity_main, 28);
    layoutIdToIndex.put(R.layout.activity_modify_user_info, 29);
    layoutIdToIndex.put(R.layout.activity_my_data, 30);
    layoutIdToIndex.put(R.layout.activity_my_fans, 31);
    layoutIdToIndex.put(R.layout.activity_my_foucs, 32);
    layoutIdToIndex.put(R.layout.activity_my_love, 33);
    layoutIdToIndex.put(R.layout.activity_my_msg, 34);
    layoutIdToIndex.put(R.layout.activity_my_pub, 35);
    layoutIdToIndex.put(R.layout.activity_my_qrcode, 36);
    layoutIdToIndex.put(R.layout.activity_my_rep, 37);
    layoutIdToIndex.put(R.layout.activity_my_visitors, 38);
    layoutIdToIndex.put(R.layout.activity_nav_content_list, 39);
    layoutIdToIndex.put(R.layout.activity_open_url, 40);
    layoutIdToIndex.put(R.layout.activity_person_home, 41);
    layoutIdToIndex.put(R.layout.activity_personal_auth, 42);
    layoutIdToIndex.put(R.layout.activity_points_mall, 43);
    layoutIdToIndex.put(R.layout.activity_popular_content, 44);
    layoutIdToIndex.put(R.layout.activity_q_a_detail, 45);
    layoutIdToIndex.put(R.layout.activity_qr_code, 46);
    layoutIdToIndex.put(R.layout.activity_regster, 47);
    layoutIdToIndex.put(R.layout.activity_report, 48);
    layoutIdToIndex.put(R.layout.activity_reset_pass_word, 49);
    // Index 50 is the last one bindFirstGroup handles, since (50 - 1) / 50 = 0. The next entry's
    // 51 gives (51 - 1) / 50 = 1 and goes to bindSecondGroup.
    layoutIdToIndex.put(R.layout.activity_scan_qrcode_login, 50);
    layoutIdToIndex.put(R.layout.activity_score_detailed, 51);
    layoutIdToIndex.put(R.layout.activity_score_rule, 52);
    layoutIdToIndex.put(R.layout.activity_search, 53);
    layoutIdToIndex.put(R.layout.activity_search_result, 54);
    layoutIdToIndex.put(R.layout.activity_search_result_data, 55);
    layoutIdToIndex.put(R.layout.activity_search_result_qa, 56);
    layoutIdToIndex.put(R.layout.activity_search_result_spedata, 57);
    layoutIdToIndex.put(R.layout.activity_service_summon, 58);
    layoutIdToIndex.put(R.layout.activity_setting, 59);
    layoutIdToIndex.put(R.layout.activity_shipping_address, 60);
    layoutIdToIndex.put(R.layout.activity_sign_in, 61);
    layoutIdToIndex.put(R.layout.activity_spe_data_list, 62);
    layoutIdToIndex.put(R.layout.activity_spedata_detail, 63);
    layoutIdToIndex.put(R.layout.activity_topic_detail, 64);
    layoutIdToIndex.put(R.layout.activity_up_grade, 65);
    layoutIdToIndex.put(R.layout.activity_vip, 66);
    layoutIdToIndex.put(R.layout.address_listitem, 67);
    layoutIdToIndex.put(R.layout.ans_friend_listitem, 68);
    layoutIdToIndex.put(R.layout.cert_listitem, 69);
    layoutIdToIndex.put(R.layout.data_listitem, 70);
    layoutIdToIndex.put(R.layout.data_up_listitem, 71);
    layoutIdToIndex.put(R.layout.dialog_day_qrcode, 72);
    layoutIdToIndex.put(R.layout.draft_listitem, 73);
    layoutIdToIndex.put(R.layout.dynamic_listitem, 74);
    layoutIdToIndex.put(R.layout.edu_listitem, 75);
    layoutIdToIndex.put(R.layout.ex_record_listitem, 76);
    layoutIdToIndex.put(R.layout.exp_listitem, 77);
    layoutIdToIndex.put(R.layout.fans_listitem, 78);
    layoutIdToIndex.put(R.layout.fouc_listitem, 79);
    layoutIdToIndex.put(R.layout.fragment_agreement, 80);
    layoutIdToIndex.put(R.layout.fragment_article_list, 81);
    layoutIdToIndex.put(R.layout.fragment_article_love, 82);
    layoutIdToIndex.put(R.layout.fragment_article_mypub, 83);
    layoutIdToIndex.put(R.layout.fragment_article_myrep, 84);
    layoutIdToIndex.put(R.layout.fragment_article_search, 85);
    layoutIdToIndex.put(R.layout.fragment_auth_tip, 86);
    layoutIdToIndex.put(R.layout.fragment_contact_us, 87);
    layoutIdToIndex.put(R.layout.fragment_data_down, 88);
    layoutIdToIndex.put(R.layout.fragment_data_filter, 89);
    layoutIdToIndex.put(R.layout.fragment_data_love, 90);
    layoutIdToIndex.put(R.layout.fragment_data_search, 91);
    layoutIdToIndex.put(R.layout.fragment_data_sub, 92);
    layoutIdToIndex.put(R.layout.fragment_data_up, 93);
    layoutIdToIndex.put(R.layout.fragment_datas, 94);
    layoutIdToIndex.put(R.layout.fragment_deladdress_inquiry, 95);
    layoutIdToIndex.put(R.layout.fragment_draft_list, 96);
    layoutIdToIndex.put(R.layout.fragment_dy_love, 97);
    layoutIdToIndex.put(R.layout.fragment_dy_mypub, 98);
    layoutIdToIndex.put(R.layout.fragment_dy_search, 99);
    // Index 100 is the upper end of group 1, since (100 - 1) / 50 = 1. The 101 on the next line
    // gives 2 and reaches bindThirdGroup.
    layoutIdToIndex.put(R.layout.fragment_dynamic, 100);
    layoutIdToIndex.put(R.layout.fragment_find_banner, 101);
    layoutIdToIndex.put(R.layout.fragment_finds, 102);
    layoutIdToIndex.put(R.layout.fragment_friend_ans, 103);
    layoutIdToIndex.put(R.layout.fragment_gz_service, 104);
    layoutIdToIndex.put(R.layout.fragment_home_page_list, 105);
    layoutIdToIndex.put(R.layout.fragment_info_list, 106);
    layoutIdToIndex.put(R.layout.fragment_info_love, 107);
    layoutIdToIndex.put(R.layout.fragment_info_myrep, 108);
    layoutIdToIndex.put(R.layout.fragment_info_search, 109);
    layoutIdToIndex.put(R.layout.fragment_inquiry, 110);
    layoutIdToIndex.put(R.layout.fragment_invited, 111);
    layoutIdToIndex.put(R.layout.fragment_kefu, 112);
    layoutIdToIndex.put(R.layout.fragment_king_kong, 113);
    // Trace: R.layout.fragment_mine maps to 114, and (114 - 1) / 50 = 2 sends it to
    // bindThirdGroup. Case 114 there needs the tag layout/fragment_mine_0 and builds
    // MineFragmentBinding.
    layoutIdToIndex.put(R.layout.fragment_mine, 114);
    layoutIdToIndex.put(R.layout.fragment_my_msg, 115);
    layoutIdToIndex.put(R.layout.fragment_my_reply, 116);
    layoutIdToIndex.put(R.layout.fragment_nav_banner, 117);
    layoutIdToIndex.put(R.layout.fragment_person_dy, 118);
    layoutIdToIndex.put(R.layout.fragment_person_qa, 119);
    layoutIdToIndex.put(R.layout.fragment_privacy_boot, 120);
    layoutIdToIndex.put(R.layout.fragment_qa_love, 121);
    layoutIdToIndex.put(R.layout.fragment_qa_mypub, 122);
    layoutIdToIndex.put(R.layout.fragment_qa_myrep, 123);
    layoutIdToIndex.put(R.layout.fragment_qa_search, 124);
    layoutIdToIndex.put(R.layout.fragment_qa_sub, 125);
    layoutIdToIndex.put(R.layout.fragment_qas, 126);
    layoutIdToIndex.put(R.layout.fragment_recom, 127);
    layoutIdToIndex.put(R.layout.fragment_score_not, 128);
    layoutIdToIndex.put(R.layout.fragment_score_rule, 129);
    layoutIdToIndex.put(R.layout.fragment_score_suc, 130);
    layoutIdToIndex.put(R.layout.fragment_service_case, 131);
    layoutIdToIndex.put(R.layout.fragment_shard, 132);
    layoutIdToIndex.put(R.layout.fragment_spe_data, 133);
    layoutIdToIndex.put(R.layout.fragment_topic_list, 134);
    layoutIdToIndex.put(R.layout.fragment_topic_love, 135);
    layoutIdToIndex.put(R.layout.fragment_topic_myrep, 136);
    layoutIdToIndex.put(R.layout.fragment_topic_search, 137);
    layoutIdToIndex.put(R.layout.fragment_up_info, 138);
    layoutIdToIndex.put(R.layout.fragment_update, 139);
    layoutIdToIndex.put(R.layout.item_grid_qa, 140);
    layoutIdToIndex.put(R.layout.item_topic, 141);
    layoutIdToIndex.put(R.layout.mall_filter_listitem, 142);
    layoutIdToIndex.put(R.layout.mall_listitem, 143);
    layoutIdToIndex.put(R.layout.my_msg_listitem, 144);
    layoutIdToIndex.put(R.layout.qa_bot_opt, 145);
    layoutIdToIndex.put(R.layout.qa_listitem, 146);
    layoutIdToIndex.put(R.layout.rep_sec_listitem, 147);
    layoutIdToIndex.put(R.layout.reps_listitem, 148);
    layoutIdToIndex.put(R.layout.sc_detail_listitem, 149);
    // Index 150 closes group 2 with (150 - 1) / 50 = 2. The 151 on the next line is the first
    // index whose quotient is 3.
    layoutIdToIndex.put(R.layout.spe_data_listitem, 150);
    layoutIdToIndex.put(R.layout.vistor_listitem, 151);
    // Each index has to be unique. If two layouts shared one, both would reach the same case,
    // which would build one class and throw IllegalArgumentException for the other layout's tag.
    // Keys must be unique too, since a second put with an existing R.layout id overwrites the
    // first value.
    layoutIdToIndex.put(R.layout.dialog_confirm, 152);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and three new mapper instances on every call rather than caching them. The
    // capacity 3 equals the number of adds, so the list never grows. The result is a plain
    // ArrayList, so a caller can change it without touching any state in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.hm.river.mylibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gets its result in three steps: layout id to index, index to group method, then the tag check
   * and construction inside that method. An unknown layout id returns null without touching the
   * view. For a known layout, a missing tag throws RuntimeException here and a wrong tag throws
   * IllegalArgumentException from the group method, so indices 1 to 152 never yield null on this
   * path. Example: index 87 gives (87 - 1) / 50 = 1 and reaches case 87 in bindSecondGroup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key and a stored 0 would look alike here. No stored value is below 1 and none is
    // negative, so 0 can only mean the id isn't listed, and the > 0 test separates known layouts
    // from unknown ones.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is handed to the group method. The group methods
      // compare with String.equals, so a tag that isn't a String can pass this null check yet
      // still fail there with IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before dispatch, so a null tag on a known layout reports this message. Without
        // it, the group method would throw its own message ending in "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 indices, one method per group
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50. Integer division rounds toward zero, so 50 gives 49 / 50 = 0 and stays
        // in this group.
        case  0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100: for example, 51 gives 50 / 50 = 1 and 100 gives 99 / 50 = 1.
        case  1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150: 101 gives 100 / 50 = 2 and 150 gives 149 / 50 = 2.
        case  2: {
          return bindThirdGroup(component, view, localizedLayoutId, tag);
        }
        case  3: {
          return bindLastGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, and also for any index of 201 or more, whose quotient
    // of 4 or higher matches no case above. Each group method's result is returned directly from
    // its case, so a binding that was found never reaches this line.
    return null;
  }

  /**
   * Only ever returns null or throws. Null or empty input returns null, and so does an unknown
   * layout. For a known layout it checks that views[0] has a tag and then still returns null. No
   * ViewDataBinding is built from an array of views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so a null or zero-length array returns null instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException. For a known layout, a
    // non-empty array whose first element is null still throws NullPointerException at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array aren't inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that neither returns early nor throws ends here, for known and unknown layouts
    // alike.
    return null;
  }

  /**
   * Reverses the tag check in the group methods: a tag string goes through
   * LayoutTagHolder.tagToLayoutId to its R.layout id, and a null or unlisted tag gives 0. Example:
   * "layout/activity_login_0" yields R.layout.activity_login, but "layout/activity_login_1" yields
   * 0 because every stored key ends in _0. Passing that id to getDataBinder leads to index 27, and
   * case 27 accepts the same tag string.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return skips the map lookup, so a null tag also doesn't initialize
    // LayoutTagHolder. The map holds no null key, so the lookup would have given 0 as well.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagHolder.tagToLayoutId.get(tag);
    // Tested for null before unboxing, because returning tmpVal directly on a miss would throw
    // NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the name for a binding-variable id from InnerBrLookup.sKeys, which stores ids 0 to 7.
   * SparseArray.get returns null for any other id, negative ones included, and that null is passed
   * straight back. Example: 5 gives "keyword", and 8 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles indices 1 to 50. Each case accepts one exact tag string, "layout/" + layout name +
   * "_0", and builds one binding class from the given component and view. Any other tag throws
   * IllegalArgumentException naming the layout and quoting the tag received. Every case ends in a
   * return or a throw, so no case falls through to the next.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  1: {
        // The string constant is the receiver of equals, so a null tag from a direct caller gives
        // false and leads to the IllegalArgumentException below, not NullPointerException. The
        // comparison is exact, so a tag that differs only in letter case or suffix also fails.
        if ("layout/activity_account_cancellation_0".equals(tag)) {
          return new DataBindingImpl(component, view);
        }
        // String concatenation turns tag into text via toString, or the word null, so the message
        // shows what the view actually carried.
        throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_ai_chat_0".equals(tag)) {
          return new FreeCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_chat is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_ai_chat_history_0".equals(tag)) {
          return new BackListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_chat_history is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_article_detail_0".equals(tag)) {
          return new ArticleDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_detail is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new PhoneBindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_boot_0".equals(tag)) {
          return new BootBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_boot is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_change_mobile_0".equals(tag)) {
          return new ChangePhoneBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_mobile is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ChangePwdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_data_classify_child_0".equals(tag)) {
          // Only this line sets the class built for a layout. Neither layoutIdToIndex nor
          // LayoutTagHolder refers to binding classes, so changing the class for
          // activity_data_classify_child means editing just this case.
          return new RefreshListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_classify_child is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_data_detail_0".equals(tag)) {
          return new DataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_detail is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_data_retrieval_0".equals(tag)) {
          return new DataRetrieveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_retrieval is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_drafts_box_0".equals(tag)) {
          return new DraftsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drafts_box is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new DynamicDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new PointsAddressBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new ExRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_expert_auth_0".equals(tag)) {
          return new ExpertAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expert_auth is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_fuzzy_search_friend_0".equals(tag)) {
          return new ActivityInvAnsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fuzzy_search_friend is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_gz_service_0".equals(tag)) {
          return new ServiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gz_service is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_gz_service_detail_0".equals(tag)) {
          return new ServiceDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gz_service_detail is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_i_want_pub_0".equals(tag)) {
          return new WantPubFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_i_want_pub is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_identity_verify_0".equals(tag)) {
          return new IdentifyVerifyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_verify is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_info_detail_0".equals(tag)) {
          return new InfoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_detail is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_inv_answer_0".equals(tag)) {
          return new InvAnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inv_answer is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_inv_code_0".equals(tag)) {
          return new InviteCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_inv_code is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_invitation_record_0".equals(tag)) {
          return new InvRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_invite_friends_0".equals(tag)) {
          return new InvFriendBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_modify_user_info_0".equals(tag)) {
          return new ModifyUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_user_info is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_my_data_0".equals(tag)) {
          return new ActivityMyDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_data is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_my_fans_0".equals(tag)) {
          return new FansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_my_foucs_0".equals(tag)) {
          return new FoucBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_foucs is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_my_love_0".equals(tag)) {
          return new MyLoveActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_love is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_my_msg_0".equals(tag)) {
          return new MsgPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_msg is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_my_pub_0".equals(tag)) {
          return new MyPubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pub is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_my_qrcode_0".equals(tag)) {
          return new MyQRCodeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qrcode is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_my_rep_0".equals(tag)) {
          // Classes with related names are built for different layouts in this class:
          // MyRepBinding3 here for index 37, and MyRepBinding2 and MyRepBinding for indices 84 and
          // 108. Each case pins one exact class, so swapping them between cases would bind a
          // layout to another layout's class.
          return new MyRepBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_rep is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_my_visitors_0".equals(tag)) {
          return new VisitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_visitors is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_nav_content_list_0".equals(tag)) {
          return new NavContentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nav_content_list is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_open_url_0".equals(tag)) {
          return new OpenUrlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_url is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_person_home_0".equals(tag)) {
          return new PerHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_home is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_personal_auth_0".equals(tag)) {
          return new PerAuthBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_auth is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_points_mall_0".equals(tag)) {
          return new UserProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_points_mall is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_popular_content_0".equals(tag)) {
          return new PopularContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_popular_content is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_q_a_detail_0".equals(tag)) {
          return new QaDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_q_a_detail is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_qr_code_0".equals(tag)) {
          return new QrCodeActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_regster_0".equals(tag)) {
          return new RegisterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regster is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_reset_pass_word_0".equals(tag)) {
          return new ResetPwdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pass_word is invalid. Received: " + tag);
      }
      // Last case of this method. A case 51 added here could never be reached from getDataBinder,
      // because index 51 is sent to bindSecondGroup.
      case  50: {
        if ("layout/activity_scan_qrcode_login_0".equals(tag)) {
          return new ScanQRCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qrcode_login is invalid. Received: " + tag);
      }
    }
    // getDataBinder passes only indices 1 to 50 here, and all fifty have cases. This null is
    // therefore reached only by a direct call with an index outside that range.
    return null;
  }

  /**
   * Same per-case tag check as bindFirstGroup, for indices 51 to 100. Trace: getDataBinder with
   * R.layout.fragment_data_filter reads 89 and computes (89 - 1) / 50 = 1. Case 89 here returns a
   * DataFilterBinding only if the view's tag is layout/fragment_data_filter_0. A view tagged
   * layout/fragment_data_love_0 would throw, even though that tag belongs to index 90.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this group; index 51 arrives here because (51 - 1) / 50 = 1.
      case  51: {
        if ("layout/activity_score_detailed_0".equals(tag)) {
          return new ScoreDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_detailed is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_score_rule_0".equals(tag)) {
          return new ScoreRuleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_rule is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new SearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_search_result_data_0".equals(tag)) {
          return new SearchAllResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_data is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_search_result_qa_0".equals(tag)) {
          return new SearchBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_qa is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_search_result_spedata_0".equals(tag)) {
          return new SearchAllResultBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_spedata is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_service_summon_0".equals(tag)) {
          return new ServiceSummonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_summon is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_shipping_address_0".equals(tag)) {
          return new PointsAddressBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shipping_address is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_spe_data_list_0".equals(tag)) {
          return new SpeDataBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spe_data_list is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_spedata_detail_0".equals(tag)) {
          return new SpeDataDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spedata_detail is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new TopicDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_up_grade_0".equals(tag)) {
          // Trace: getDataBinder with R.layout.activity_up_grade reads 65 and computes (65 - 1) /
          // 50 = 1. This line then builds a DialogYesNoBinding when the tag equals
          // layout/activity_up_grade_0.
          return new DialogYesNoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_grade is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new VipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/address_listitem_0".equals(tag)) {
          return new AddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for address_listitem is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/ans_friend_listitem_0".equals(tag)) {
          return new UserRecordItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for ans_friend_listitem is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/cert_listitem_0".equals(tag)) {
          return new CertificateEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cert_listitem is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/data_listitem_0".equals(tag)) {
          return new MaterRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for data_listitem is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/data_up_listitem_0".equals(tag)) {
          return new MaterRecordItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for data_up_listitem is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/dialog_day_qrcode_0".equals(tag)) {
          return new QrCodeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_day_qrcode is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/draft_listitem_0".equals(tag)) {
          return new PostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_listitem is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/dynamic_listitem_0".equals(tag)) {
          return new FlowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_listitem is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/edu_listitem_0".equals(tag)) {
          return new EduBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for edu_listitem is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/ex_record_listitem_0".equals(tag)) {
          return new ExchangeRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ex_record_listitem is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/exp_listitem_0".equals(tag)) {
          return new ExpEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exp_listitem is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fans_listitem_0".equals(tag)) {
          return new ItemFoucBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fans_listitem is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/fouc_listitem_0".equals(tag)) {
          return new FoucsRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fouc_listitem is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_agreement_0".equals(tag)) {
          return new H5WebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_article_list_0".equals(tag)) {
          return new ArticleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_list is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/fragment_article_love_0".equals(tag)) {
          return new MyLoveBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_love is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_article_mypub_0".equals(tag)) {
          return new ArtPubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_mypub is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_article_myrep_0".equals(tag)) {
          return new MyRepBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_myrep is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_article_search_0".equals(tag)) {
          return new ArticleActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_search is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_auth_tip_0".equals(tag)) {
          return new DialogTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_tip is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new ConfirmDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_data_down_0".equals(tag)) {
          return new MyDataBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_down is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_data_filter_0".equals(tag)) {
          return new DataFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_filter is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_data_love_0".equals(tag)) {
          return new MyLoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_love is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_data_search_0".equals(tag)) {
          return new DataSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_search is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_data_sub_0".equals(tag)) {
          return new DataFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_sub is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_data_up_0".equals(tag)) {
          return new MyDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_up is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_datas_0".equals(tag)) {
          return new DataFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_datas is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_deladdress_inquiry_0".equals(tag)) {
          return new ConfirmCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deladdress_inquiry is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_draft_list_0".equals(tag)) {
          return new DraftListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draft_list is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_dy_love_0".equals(tag)) {
          return new MyLoveBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dy_love is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_dy_mypub_0".equals(tag)) {
          return new MyPubActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dy_mypub is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_dy_search_0".equals(tag)) {
          return new DySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dy_search is invalid. Received: " + tag);
      }
      // Index 100 still belongs here, since (100 - 1) / 50 = 1; 101 moves to bindThirdGroup.
      case  100: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new DyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
    }
    // Every index from 51 to 100 has a case above, so only a direct call with another index
    // returns this null.
    return null;
  }

  /**
   * Handles indices 101 to 150 with the same rule: one accepted tag per case, and
   * IllegalArgumentException for any other. Trace: R.layout.fragment_score_not maps to 128, and
   * (128 - 1) / 50 = 2 sends it here. Case 128 builds ConfirmCancelBinding2 for the tag
   * layout/fragment_score_not_0.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this group: (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/fragment_find_banner_0".equals(tag)) {
          return new FindBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_banner is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/fragment_finds_0".equals(tag)) {
          return new FindBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_finds is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/fragment_friend_ans_0".equals(tag)) {
          return new InvAnsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_ans is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/fragment_gz_service_0".equals(tag)) {
          return new GzServiceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gz_service is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/fragment_home_page_list_0".equals(tag)) {
          return new RefreshRecyclerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page_list is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/fragment_info_list_0".equals(tag)) {
          return new InformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_list is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/fragment_info_love_0".equals(tag)) {
          return new MyLoveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_love is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/fragment_info_myrep_0".equals(tag)) {
          return new MyRepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_myrep is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/fragment_info_search_0".equals(tag)) {
          return new InformationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_search is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/fragment_inquiry_0".equals(tag)) {
          return new ConfirmDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/fragment_invited_0".equals(tag)) {
          return new InviteFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invited is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/fragment_kefu_0".equals(tag)) {
          return new PhoneConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kefu is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/fragment_king_kong_0".equals(tag)) {
          return new KingKongBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_king_kong is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_my_msg_0".equals(tag)) {
          return new MsgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_msg is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_my_reply_0".equals(tag)) {
          return new TabRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_reply is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_nav_banner_0".equals(tag)) {
          return new NavBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nav_banner is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_person_dy_0".equals(tag)) {
          return new PerHomeSimpleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_dy is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_person_qa_0".equals(tag)) {
          return new PerHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_qa is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_privacy_boot_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_boot is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_qa_love_0".equals(tag)) {
          return new QaLoveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_love is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_qa_mypub_0".equals(tag)) {
          return new QaPubBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_mypub is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_qa_myrep_0".equals(tag)) {
          return new QaListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_myrep is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_qa_search_0".equals(tag)) {
          return new QaFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_search is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_qa_sub_0".equals(tag)) {
          return new QaFragmentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qa_sub is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_qas_0".equals(tag)) {
          return new QaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qas is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_recom_0".equals(tag)) {
          return new RecomFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recom is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_score_not_0".equals(tag)) {
          return new ConfirmCancelBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_not is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_score_rule_0".equals(tag)) {
          return new ScoreRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_rule is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_score_suc_0".equals(tag)) {
          return new ConfirmDialogBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_score_suc is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_service_case_0".equals(tag)) {
          return new GZServiceCaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_case is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_shard_0".equals(tag)) {
          return new ShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shard is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_spe_data_0".equals(tag)) {
          return new SpeDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spe_data is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_topic_list_0".equals(tag)) {
          return new TopicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_topic_love_0".equals(tag)) {
          return new TopicLoveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_love is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_topic_myrep_0".equals(tag)) {
          return new TopicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_myrep is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_topic_search_0".equals(tag)) {
          return new TopicActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_search is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_up_info_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_up_info is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_update_0".equals(tag)) {
          return new CloseDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/item_grid_qa_0".equals(tag)) {
          return new QaRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_qa is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/item_topic_0".equals(tag)) {
          return new QaDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/mall_filter_listitem_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_filter_listitem is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/mall_listitem_0".equals(tag)) {
          return new ItemGoodsRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_listitem is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/my_msg_listitem_0".equals(tag)) {
          return new MsgItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_msg_listitem is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/qa_bot_opt_0".equals(tag)) {
          return new DetailOptBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for qa_bot_opt is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/qa_listitem_0".equals(tag)) {
          return new ItemQaRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for qa_listitem is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/rep_sec_listitem_0".equals(tag)) {
          return new AnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rep_sec_listitem is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/reps_listitem_0".equals(tag)) {
          return new AnswerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reps_listitem is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/sc_detail_listitem_0".equals(tag)) {
          return new PointRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sc_detail_listitem is invalid. Received: " + tag);
      }
      // Last case of this group: 150 gives (150 - 1) / 50 = 2, while 151 goes to bindLastGroup.
      case  150: {
        if ("layout/spe_data_listitem_0".equals(tag)) {
          return new ItemSpeDataRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for spe_data_listitem is invalid. Received: " + tag);
      }
    }
    // All of 101 to 150 have cases, so only a direct call with another index returns null here.
    return null;
  }

  /**
   * This handles indices from 151 upward (151 and 152). A new index up to 200 would also be
   * routed here, because (index - 1) / 50 = 3, and it would need its own case in this switch.
   */
  public final ViewDataBinding bindLastGroup(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  151: {
        // Trace: R.layout.vistor_listitem maps to 151, and (151 - 1) / 50 = 3 sends it here. This
        // case builds FollowRecordBinding for the tag layout/vistor_listitem_0.
        if ("layout/vistor_listitem_0".equals(tag)) {
          return new FollowRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vistor_listitem is invalid. Received: " + tag);
      }
      // Index 152 comes from R.layout.dialog_confirm, the final entry in layoutIdToIndex. Its tag
      // layout/dialog_confirm_0 is also the final key in LayoutTagHolder, and all three places
      // must change together.
      case  152: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
    }
    // Any index in this group other than 151 and 152 produces null.
    return null;
  }

  /**
   * Keeps the tag map in its own nested class. The map is then built when tagToLayoutId is first
   * accessed, for example by getLayoutId with a non-null tag, not when DataBinderMapperImpl is
   * initialized. Its keys are the same literals the group methods compare against. A tag has to be
   * spelled identically here and in its case, or getLayoutId and getDataBinder would disagree
   * about it.
   */
  public static class LayoutTagHolder {
    /**
     * Values are R.layout ids, the same keys layoutIdToIndex uses, so a tag can be chained to its
     * index. Example: layout/fragment_qas_0 leads to R.layout.fragment_qas, which maps to 126.
     * Then (126 - 1) / 50 = 2 leads to case 126 in bindThirdGroup, which builds QaBinding.
     */
    public static final HashMap<String, Integer> tagToLayoutId;

    static {
        // Serves only as the HashMap's initial capacity. The map resizes once its size passes
        // capacity times load factor, so the number doesn't cap how many tags are stored.
        final int totalRecords = 151;
        tagToLayoutId = new HashMap<String, Integer>(totalRecords);
        // HashMap.put replaces the value for a key already present, so if a tag string were
        // written twice, only the later layout id would remain.
        tagToLayoutId.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
        tagToLayoutId.put("layout/activity_ai_chat_0", R.layout.activity_ai_chat);
        tagToLayoutId.put("layout/activity_ai_chat_history_0", R.layout.activity_ai_chat_history);
        tagToLayoutId.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
        tagToLayoutId.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
        tagToLayoutId.put("layout/activity_boot_0", R.layout.activity_boot);
        tagToLayoutId.put("layout/activity_change_mobile_0", R.layout.activity_change_mobile);
        tagToLayoutId.put("layout/activity_change_password_0", R.layout.activity_change_password);
        tagToLayoutId.put("layout/activity_data_classify_child_0", R.layout.activity_data_classify_child);
        tagToLayoutId.put("layout/activity_data_detail_0", R.layout.activity_data_detail);
        tagToLayoutId.put("layout/activity_data_retrieval_0", R.layout.activity_data_retrieval);
        tagToLayoutId.put("layout/activity_drafts_box_0", R.layout.activity_drafts_box);
        tagToLayoutId.put("layout/activity_dynamic_detail_0", R.layout.activity_dynamic_detail);
        tagToLayoutId.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
        tagToLayoutId.put("layout/activity_exchange_record_0", R.layout.activity_exchange_record);
        tagToLayoutId.put("layout/activity_expert_auth_0", R.layout.activity_expert_auth);
        tagToLayoutId.put("layout/activity_fuzzy_search_friend_0", R.layout.activity_fuzzy_search_friend);
        tagToLayoutId.put("layout/activity_gz_service_0", R.layout.activity_gz_service);
        tagToLayoutId.put("layout/activity_gz_service_detail_0", R.layout.activity_gz_service_detail);
        tagToLayoutId.put("layout/activity_i_want_pub_0", R.layout.activity_i_want_pub);
        tagToLayoutId.put("layout/activity_identity_verify_0", R.layout.activity_identity_verify);
        tagToLayoutId.put("layout/activity_info_detail_0", R.layout.activity_info_detail);
        tagToLayoutId.put("layout/activity_inv_answer_0", R.layout.activity_inv_answer);
        tagToLayoutId.put("layout/activity_inv_code_0", R.layout.activity_inv_code);
        tagToLayoutId.put("layout/activity_invitation_record_0", R.layout.activity_invitation_record);
        tagToLayoutId.put("layout/activity_invite_friends_0", R.layout.activity_invite_friends);
        tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
        tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
        tagToLayoutId.put("layout/activity_modify_user_info_0", R.layout.activity_modify_user_info);
        tagToLayoutId.put("layout/activity_my_data_0", R.layout.activity_my_data);
        tagToLayoutId.put("layout/activity_my_fans_0", R.layout.activity_my_fans);
        tagToLayoutId.put("layout/activity_my_foucs_0", R.layout.activity_my_foucs);
        tagToLayoutId.put("layout/activity_my_love_0", R.layout.activity_my_love);
        tagToLayoutId.put("layout/activity_my_msg_0", R.layout.activity_my_msg);
        tagToLayoutId.put("layout/activity_my_pub_0", R.layout.activity_my_pub);
        tagToLayoutId.put("layout/activity_my_qrcode_0", R.layout.activity_my_qrcode);
        tagToLayoutId.put("layout/activity_my_rep_0", R.layout.activity_my_rep);
        tagToLayoutId.put("layout/activity_my_visitors_0", R.layout.activity_my_visitors);
        tagToLayoutId.put("layout/activity_nav_content_list_0", R.layout.activity_nav_content_list);
        tagToLayoutId.put("layout/activity_open_url_0", R.layout.activity_open_url);
        tagToLayoutId.put("layout/activity_person_home_0", R.layout.activity_person_home);
        tagToLayoutId.put("layout/activity_personal_auth_0", R.layout.activity_personal_auth);
        tagToLayoutId.put("layout/activity_points_mall_0", R.layout.activity_points_mall);
        tagToLayoutId.put("layout/activity_popular_content_0", R.layout.activity_popular_content);
        tagToLayoutId.put("layout/activity_q_a_detail_0", R.layout.activity_q_a_detail);
        tagToLayoutId.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
        tagToLayoutId.put("layout/activity_regster_0", R.layout.activity_regster);
        tagToLayoutId.put("layout/activity_report_0", R.layout.activity_report);
        tagToLayoutId.put("layout/activity_reset_pass_word_0", R.layout.activity_reset_pass_word);
        tagToLayoutId.put("layout/activity_scan_qrcode_login_0", R.layout.activity_scan_qrcode_login);
        tagToLayoutId.put("layout/activity_score_detailed_0", R.layout.activity_score_detailed);
        tagToLayoutId.put("layout/activity_score_rule_0", R.layout.activity_score_rule);
        tagToLayoutId.put("layout/activity_search_0", R.layout.activity_search);
        tagToLayoutId.put("layout/activity_search_result_0", R.layout.activity_search_result);
        tagToLayoutId.put("layout/activity_search_result_data_0", R.layout.activity_search_result_data);
        tagToLayoutId.put("layout/activity_search_result_qa_0", R.layout.activity_search_result_qa);
        tagToLayoutId.put("layout/activity_search_result_spedata_0", R.layout.activity_search_result_spedata);
        tagToLayoutId.put("layout/activity_service_summon_0", R.layout.activity_service_summon);
        tagToLayoutId.put("layout/activity_setting_0", R.layout.activity_setting);
        tagToLayoutId.put("layout/activity_shipping_address_0", R.layout.activity_shipping_address);
        tagToLayoutId.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
        tagToLayoutId.put("layout/activity_spe_data_list_0", R.layout.activity_spe_data_list);
        tagToLayoutId.put("layout/activity_spedata_detail_0", R.layout.activity_spedata_detail);
        tagToLayoutId.put("layout/activity_topic_detail_0", R.layout.activity_topic_detail);
        tagToLayoutId.put("layout/activity_up_grade_0", R.layout.activity_up_grade);
        tagToLayoutId.put("layout/activity_vip_0", R.layout.activity_vip);
        tagToLayoutId.put("layout/address_listitem_0", R.layout.address_listitem);
        tagToLayoutId.put("layout/ans_friend_listitem_0", R.layout.ans_friend_listitem);
        tagToLayoutId.put("layout/cert_listitem_0", R.layout.cert_listitem);
        tagToLayoutId.put("layout/data_listitem_0", R.layout.data_listitem);
        tagToLayoutId.put("layout/data_up_listitem_0", R.layout.data_up_listitem);
        tagToLayoutId.put("layout/dialog_day_qrcode_0", R.layout.dialog_day_qrcode);
        tagToLayoutId.put("layout/draft_listitem_0", R.layout.draft_listitem);
        tagToLayoutId.put("layout/dynamic_listitem_0", R.layout.dynamic_listitem);
        tagToLayoutId.put("layout/edu_listitem_0", R.layout.edu_listitem);
        tagToLayoutId.put("layout/ex_record_listitem_0", R.layout.ex_record_listitem);
        tagToLayoutId.put("layout/exp_listitem_0", R.layout.exp_listitem);
        tagToLayoutId.put("layout/fans_listitem_0", R.layout.fans_listitem);
        tagToLayoutId.put("layout/fouc_listitem_0", R.layout.fouc_listitem);
        // getLayoutId("layout/fragment_agreement_0") returns R.layout.fragment_agreement from this
        // entry. layoutIdToIndex maps that id to 80, which case 80 in bindSecondGroup handles.
        tagToLayoutId.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
        tagToLayoutId.put("layout/fragment_article_list_0", R.layout.fragment_article_list);
        tagToLayoutId.put("layout/fragment_article_love_0", R.layout.fragment_article_love);
        tagToLayoutId.put("layout/fragment_article_mypub_0", R.layout.fragment_article_mypub);
        tagToLayoutId.put("layout/fragment_article_myrep_0", R.layout.fragment_article_myrep);
        tagToLayoutId.put("layout/fragment_article_search_0", R.layout.fragment_article_search);
        tagToLayoutId.put("layout/fragment_auth_tip_0", R.layout.fragment_auth_tip);
        tagToLayoutId.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
        tagToLayoutId.put("layout/fragment_data_down_0", R.layout.fragment_data_down);
        tagToLayoutId.put("layout/fragment_data_filter_0", R.layout.fragment_data_filter);
        tagToLayoutId.put("layout/fragment_data_love_0", R.layout.fragment_data_love);
        tagToLayoutId.put("layout/fragment_data_search_0", R.layout.fragment_data_search);
        tagToLayoutId.put("layout/fragment_data_sub_0", R.layout.fragment_data_sub);
        tagToLayoutId.put("layout/fragment_data_up_0", R.layout.fragment_data_up);
        tagToLayoutId.put("layout/fragment_datas_0", R.layout.fragment_datas);
        tagToLayoutId.put("layout/fragment_deladdress_inquiry_0", R.layout.fragment_deladdress_inquiry);
        tagToLayoutId.put("layout/fragment_draft_list_0", R.layout.fragment_draft_list);
        tagToLayoutId.put("layout/fragment_dy_love_0", R.layout.fragment_dy_love);
        tagToLayoutId.put("layout/fragment_dy_mypub_0", R.layout.fragment_dy_mypub);
        tagToLayoutId.put("layout/fragment_dy_search_0", R.layout.fragment_dy_search);
        tagToLayoutId.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
        tagToLayoutId.put("layout/fragment_find_banner_0", R.layout.fragment_find_banner);
        tagToLayoutId.put("layout/fragment_finds_0", R.layout.fragment_finds);
        tagToLayoutId.put("layout/fragment_friend_ans_0", R.layout.fragment_friend_ans);
        tagToLayoutId.put("layout/fragment_gz_service_0", R.layout.fragment_gz_service);
        tagToLayoutId.put("layout/fragment_home_page_list_0", R.layout.fragment_home_page_list);
        tagToLayoutId.put("layout/fragment_info_list_0", R.layout.fragment_info_list);
        tagToLayoutId.put("layout/fragment_info_love_0", R.layout.fragment_info_love);
        tagToLayoutId.put("layout/fragment_info_myrep_0", R.layout.fragment_info_myrep);
        tagToLayoutId.put("layout/fragment_info_search_0", R.layout.fragment_info_search);
        tagToLayoutId.put("layout/fragment_inquiry_0", R.layout.fragment_inquiry);
        tagToLayoutId.put("layout/fragment_invited_0", R.layout.fragment_invited);
        tagToLayoutId.put("layout/fragment_kefu_0", R.layout.fragment_kefu);
        tagToLayoutId.put("layout/fragment_king_kong_0", R.layout.fragment_king_kong);
        tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
        tagToLayoutId.put("layout/fragment_my_msg_0", R.layout.fragment_my_msg);
        tagToLayoutId.put("layout/fragment_my_reply_0", R.layout.fragment_my_reply);
        tagToLayoutId.put("layout/fragment_nav_banner_0", R.layout.fragment_nav_banner);
        tagToLayoutId.put("layout/fragment_person_dy_0", R.layout.fragment_person_dy);
        tagToLayoutId.put("layout/fragment_person_qa_0", R.layout.fragment_person_qa);
        tagToLayoutId.put("layout/fragment_privacy_boot_0", R.layout.fragment_privacy_boot);
        tagToLayoutId.put("layout/fragment_qa_love_0", R.layout.fragment_qa_love);
        tagToLayoutId.put("layout/fragment_qa_mypub_0", R.layout.fragment_qa_mypub);
        tagToLayoutId.put("layout/fragment_qa_myrep_0", R.layout.fragment_qa_myrep);
        tagToLayoutId.put("layout/fragment_qa_search_0", R.layout.fragment_qa_search);
        tagToLayoutId.put("layout/fragment_qa_sub_0", R.layout.fragment_qa_sub);
        tagToLayoutId.put("layout/fragment_qas_0", R.layout.fragment_qas);
        tagToLayoutId.put("layout/fragment_recom_0", R.layout.fragment_recom);
        tagToLayoutId.put("layout/fragment_score_not_0", R.layout.fragment_score_not);
        tagToLayoutId.put("layout/fragment_score_rule_0", R.layout.fragment_score_rule);
        tagToLayoutId.put("layout/fragment_score_suc_0", R.layout.fragment_score_suc);
        tagToLayoutId.put("layout/fragment_service_case_0", R.layout.fragment_service_case);
        tagToLayoutId.put("layout/fragment_shard_0", R.layout.fragment_shard);
        tagToLayoutId.put("layout/fragment_spe_data_0", R.layout.fragment_spe_data);
        tagToLayoutId.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
        tagToLayoutId.put("layout/fragment_topic_love_0", R.layout.fragment_topic_love);
        tagToLayoutId.put("layout/fragment_topic_myrep_0", R.layout.fragment_topic_myrep);
        tagToLayoutId.put("layout/fragment_topic_search_0", R.layout.fragment_topic_search);
        tagToLayoutId.put("layout/fragment_up_info_0", R.layout.fragment_up_info);
        tagToLayoutId.put("layout/fragment_update_0", R.layout.fragment_update);
        tagToLayoutId.put("layout/item_grid_qa_0", R.layout.item_grid_qa);
        tagToLayoutId.put("layout/item_topic_0", R.layout.item_topic);
        tagToLayoutId.put("layout/mall_filter_listitem_0", R.layout.mall_filter_listitem);
        tagToLayoutId.put("layout/mall_listitem_0", R.layout.mall_listitem);
        tagToLayoutId.put("layout/my_msg_listitem_0", R.layout.my_msg_listitem);
        tagToLayoutId.put("layout/qa_bot_opt_0", R.layout.qa_bot_opt);
        tagToLayoutId.put("layout/qa_listitem_0", R.layout.qa_listitem);
        tagToLayoutId.put("layout/rep_sec_listitem_0", R.layout.rep_sec_listitem);
        tagToLayoutId.put("layout/reps_listitem_0", R.layout.reps_listitem);
        tagToLayoutId.put("layout/sc_detail_listitem_0", R.layout.sc_detail_listitem);
        tagToLayoutId.put("layout/spe_data_listitem_0", R.layout.spe_data_listitem);
        tagToLayoutId.put("layout/vistor_listitem_0", R.layout.vistor_listitem);
        tagToLayoutId.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
    }
  }

  /**
   * Private and read only by convertBrIdToString, whose first call also triggers its
   * initialization. The ids run from 0 to 7 without gaps.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 8 equals the number of puts below, so filling the array needs no
     * growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // In androidx data binding, id 0 named _all is the id used to signal that every bindable
      // property changed. The other seven ids each name one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "detailOpt");
      sKeys.put(3, "opt");
      sKeys.put(4, "stati");
      sKeys.put(5, "keyword");
      sKeys.put(6, "user");
      sKeys.put(7, "viewModel");
    }
  }
}
