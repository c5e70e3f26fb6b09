/*
 * Turns Android layout resource ids and view tags into data-binding objects for this app's
 * screens, fragments and list rows. A static table first maps each layout resource id to a dense
 * local number from 1 to 47. getDataBinder then switches on that number and checks the root view's
 * tag before building the matching BindingImpl. getLayoutId runs the other way, from a tag string
 * back to a layout resource id. convertBrIdToString turns a numeric binding-variable id into its
 * name, and collectDependencies supplies one extra mapper from the base adapters library.
 */
package com.chat.weixiao;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.chat.weixiao.databinding.ActivityAskCommonBindingImpl;
import com.chat.weixiao.databinding.ActivityChangePasswordBindingImpl;
import com.chat.weixiao.databinding.ActivityChangeRedPacketPasswordBindingImpl;
import com.chat.weixiao.databinding.ActivityChattingBindingImpl;
import com.chat.weixiao.databinding.ActivityChattingNewBindingImpl;
import com.chat.weixiao.databinding.ActivityContactAdminBindingImpl;
import com.chat.weixiao.databinding.ActivityCustomerOnlineBindingImpl;
import com.chat.weixiao.databinding.ActivityDummyBindingImpl;
import com.chat.weixiao.databinding.ActivityGroupInfoBindingImpl;
import com.chat.weixiao.databinding.ActivityGroupMembersBindingImpl;
import com.chat.weixiao.databinding.ActivityGroupsListHomeBindingImpl;
import com.chat.weixiao.databinding.ActivityHomeInfoBindingImpl;
import com.chat.weixiao.databinding.ActivityMyDetailBindingImpl;
import com.chat.weixiao.databinding.ActivityMyPlayerBindingImpl;
import com.chat.weixiao.databinding.ActivityMyPlayerDetailBindingImpl;
import com.chat.weixiao.databinding.ActivityMyProfileBindingImpl;
import com.chat.weixiao.databinding.ActivityNoticeBindingImpl;
import com.chat.weixiao.databinding.ActivityOfficialNoticeBindingImpl;
import com.chat.weixiao.databinding.ActivityPasswordSettingsBindingImpl;
import com.chat.weixiao.databinding.ActivityPostRedPacketBindingImpl;
import com.chat.weixiao.databinding.ActivityProfileBindingImpl;
import com.chat.weixiao.databinding.ActivityRecentChatBindingImpl;
import com.chat.weixiao.databinding.ActivityRedPacketDrawnBindingImpl;
import com.chat.weixiao.databinding.ActivitySendRedPacketBindingImpl;
import com.chat.weixiao.databinding.ActivitySettingBindingImpl;
import com.chat.weixiao.databinding.ActivitySingleChatBindingImpl;
import com.chat.weixiao.databinding.ActivityTransactionDetailBindingImpl;
import com.chat.weixiao.databinding.ActivityVerificationBindingImpl;
import com.chat.weixiao.databinding.FragmentGroupMessageBindingImpl;
import com.chat.weixiao.databinding.FragmentGroupRewardsBindingImpl;
import com.chat.weixiao.databinding.RowChatClaimedBindingImpl;
import com.chat.weixiao.databinding.RowChatHeaderBindingImpl;
import com.chat.weixiao.databinding.RowChatImageMessageBindingImpl;
import com.chat.weixiao.databinding.RowChatPeopleBindingImpl;
import com.chat.weixiao.databinding.RowChatPostRedPacketBindingImpl;
import com.chat.weixiao.databinding.RowChatTextMessageBindingImpl;
import com.chat.weixiao.databinding.RowChatVoiceMessageBindingImpl;
import com.chat.weixiao.databinding.RowGroupInfoBindingImpl;
import com.chat.weixiao.databinding.RowGroupListBindingImpl;
import com.chat.weixiao.databinding.RowGroupMembersBindingImpl;
import com.chat.weixiao.databinding.RowGroupMessageBindingImpl;
import com.chat.weixiao.databinding.RowMyDetailsBindingImpl;
import com.chat.weixiao.databinding.RowMyPlayersBindingImpl;
import com.chat.weixiao.databinding.RowOfficialNoticeBindingImpl;
import com.chat.weixiao.databinding.RowOnlineCostumerServiceBindingImpl;
import com.chat.weixiao.databinding.RowRecentChatBindingImpl;
import com.chat.weixiao.databinding.RowRedPacketDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in static initializers, so one
 * shared set of lookups serves all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run densely from 1 upward with no gap and no zero. Zero is kept free
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not
   * mine". Each constant below must match exactly one put in the static block and one case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYASKCOMMON = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCHANGEREDPACKETPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHATTING = 4;

  private static final int LAYOUT_ACTIVITYCHATTINGNEW = 5;

  private static final int LAYOUT_ACTIVITYCONTACTADMIN = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERONLINE = 7;

  private static final int LAYOUT_ACTIVITYDUMMY = 8;

  private static final int LAYOUT_ACTIVITYGROUPINFO = 9;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERS = 10;

  private static final int LAYOUT_ACTIVITYGROUPSLISTHOME = 11;

  private static final int LAYOUT_ACTIVITYHOMEINFO = 12;

  private static final int LAYOUT_ACTIVITYMYDETAIL = 13;

  private static final int LAYOUT_ACTIVITYMYPLAYER = 14;

  private static final int LAYOUT_ACTIVITYMYPLAYERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 16;

  private static final int LAYOUT_ACTIVITYNOTICE = 17;

  private static final int LAYOUT_ACTIVITYOFFICIALNOTICE = 18;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYPOSTREDPACKET = 20;

  private static final int LAYOUT_ACTIVITYPROFILE = 21;

  private static final int LAYOUT_ACTIVITYRECENTCHAT = 22;

  private static final int LAYOUT_ACTIVITYREDPACKETDRAWN = 23;

  private static final int LAYOUT_ACTIVITYSENDREDPACKET = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSINGLECHAT = 26;

  private static final int LAYOUT_ACTIVITYTRANSACTIONDETAIL = 27;

  private static final int LAYOUT_ACTIVITYVERIFICATION = 28;

  private static final int LAYOUT_FRAGMENTGROUPMESSAGE = 29;

  private static final int LAYOUT_FRAGMENTGROUPREWARDS = 30;

  /**
   * Constants from here through 47 stand for list-row layouts. They follow the same rule as the
   * screen and fragment numbers: unique, above zero, and paired with a put and a switch case.
   */
  private static final int LAYOUT_ROWCHATCLAIMED = 31;

  private static final int LAYOUT_ROWCHATHEADER = 32;

  private static final int LAYOUT_ROWCHATIMAGEMESSAGE = 33;

  private static final int LAYOUT_ROWCHATPEOPLE = 34;

  private static final int LAYOUT_ROWCHATPOSTREDPACKET = 35;

  private static final int LAYOUT_ROWCHATTEXTMESSAGE = 36;

  private static final int LAYOUT_ROWCHATVOICEMESSAGE = 37;

  private static final int LAYOUT_ROWGROUPINFO = 38;

  private static final int LAYOUT_ROWGROUPLIST = 39;

  private static final int LAYOUT_ROWGROUPMEMBERS = 40;

  private static final int LAYOUT_ROWGROUPMESSAGE = 41;

  private static final int LAYOUT_ROWMYDETAILS = 42;

  private static final int LAYOUT_ROWMYPLAYERS = 43;

  private static final int LAYOUT_ROWOFFICIALNOTICE = 44;

  private static final int LAYOUT_ROWONLINECOSTUMERSERVICE = 45;

  private static final int LAYOUT_ROWRECENTCHAT = 46;

  private static final int LAYOUT_ROWREDPACKETDETAILS = 47;

  /**
   * Maps an R.layout resource id (key) to a local number (value). It is sized for the 47 entries
   * added below, so it should not need to grow while the static block runs. An id that was never
   * put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put ties one layout resource to its local constant. A layout that is missing here is
    // never bound by this mapper, because its lookup returns 0 even when a switch case exists for
    // it. If two puts share a key, the later one overwrites the earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_common, LAYOUT_ACTIVITYASKCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_red_packet_password, LAYOUT_ACTIVITYCHANGEREDPACKETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chatting, LAYOUT_ACTIVITYCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chatting_new, LAYOUT_ACTIVITYCHATTINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_admin, LAYOUT_ACTIVITYCONTACTADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_online, LAYOUT_ACTIVITYCUSTOMERONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dummy, LAYOUT_ACTIVITYDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info, LAYOUT_ACTIVITYGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_members, LAYOUT_ACTIVITYGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_groups_list_home, LAYOUT_ACTIVITYGROUPSLISTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_info, LAYOUT_ACTIVITYHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_detail, LAYOUT_ACTIVITYMYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_player, LAYOUT_ACTIVITYMYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_player_detail, LAYOUT_ACTIVITYMYPLAYERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_official_notice, LAYOUT_ACTIVITYOFFICIALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_settings, LAYOUT_ACTIVITYPASSWORDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_red_packet, LAYOUT_ACTIVITYPOSTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recent_chat, LAYOUT_ACTIVITYRECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_drawn, LAYOUT_ACTIVITYREDPACKETDRAWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_red_packet, LAYOUT_ACTIVITYSENDREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_chat, LAYOUT_ACTIVITYSINGLECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_detail, LAYOUT_ACTIVITYTRANSACTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification, LAYOUT_ACTIVITYVERIFICATION);
    // Fragment layouts are registered the same way as activity layouts. They share one number
    // space, so no number may be used twice across activity, fragment and row entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_message, LAYOUT_FRAGMENTGROUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_rewards, LAYOUT_FRAGMENTGROUPREWARDS);
    // Row layouts take numbers 31 to 47. They live in the same table and need the same matching
    // case in both getDataBinder and InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_claimed, LAYOUT_ROWCHATCLAIMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_header, LAYOUT_ROWCHATHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_image_message, LAYOUT_ROWCHATIMAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_people, LAYOUT_ROWCHATPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_post_red_packet, LAYOUT_ROWCHATPOSTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_text_message, LAYOUT_ROWCHATTEXTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_voice_message, LAYOUT_ROWCHATVOICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_info, LAYOUT_ROWGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_list, LAYOUT_ROWGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_members, LAYOUT_ROWGROUPMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_group_message, LAYOUT_ROWGROUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_details, LAYOUT_ROWMYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_players, LAYOUT_ROWMYPLAYERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_official_notice, LAYOUT_ROWOFFICIALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_online_costumer_service, LAYOUT_ROWONLINECOSTUMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_chat, LAYOUT_ROWRECENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_red_packet_details, LAYOUT_ROWREDPACKETDETAILS);
  }

  /**
   * Builds the binding for a single root view in three steps. It translates layoutId to a local
   * number, requires the root view to carry a tag, and then requires that tag to equal the exact
   * string recorded for that layout. It returns null, rather than throwing, when the layout id is
   * not registered here. Example: R.layout.row_chat_header gives 32, and if the view's tag is
   * "layout/row_chat_header_0" the result is a new RowChatHeaderBindingImpl built from the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never registered yields 0, the default value of SparseIntArray.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check only passes for registered layouts, since every registered number is at least 1.
    // Any other id skips everything and ends at the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here. An unregistered layout
      // therefore never triggers the missing-tag exception.
      final Object tag = view.getTag();
      // A handled layout whose root view has no tag is treated as a hard error. It throws a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: compare the tag, construct the binding on a match,
      // otherwise throw IllegalArgumentException naming the layout and the tag that was received.
      // No case falls through or returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASKCOMMON: {
          // The string literal comes first, so equals works for any Object tag. A tag that is not
          // a String, or a String that differs in any character, fails the comparison and reaches
          // the throw below.
          if ("layout/activity_ask_common_0".equals(tag)) {
            // The constructor receives the same component and view that were passed in; this
            // method keeps no reference to the binding it returns.
            return new ActivityAskCommonBindingImpl(component, view);
          }
          // The message includes the tag that was actually received (through its toString), so a
          // mismatch can be traced to the view that carried it.
          throw new IllegalArgumentException("The tag for activity_ask_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEREDPACKETPASSWORD: {
          if ("layout/activity_change_red_packet_password_0".equals(tag)) {
            return new ActivityChangeRedPacketPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_red_packet_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATTING: {
          if ("layout/activity_chatting_0".equals(tag)) {
            return new ActivityChattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATTINGNEW: {
          if ("layout/activity_chatting_new_0".equals(tag)) {
            return new ActivityChattingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatting_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTADMIN: {
          if ("layout/activity_contact_admin_0".equals(tag)) {
            return new ActivityContactAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERONLINE: {
          if ("layout/activity_customer_online_0".equals(tag)) {
            return new ActivityCustomerOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_online is invalid. Received: " + tag);
        }
        // This case works like every other one, with its own tag string and its own BindingImpl
        // class.
        case  LAYOUT_ACTIVITYDUMMY: {
          if ("layout/activity_dummy_0".equals(tag)) {
            return new ActivityDummyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPINFO: {
          if ("layout/activity_group_info_0".equals(tag)) {
            return new ActivityGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERS: {
          if ("layout/activity_group_members_0".equals(tag)) {
            return new ActivityGroupMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPSLISTHOME: {
          if ("layout/activity_groups_list_home_0".equals(tag)) {
            return new ActivityGroupsListHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_groups_list_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEINFO: {
          if ("layout/activity_home_info_0".equals(tag)) {
            return new ActivityHomeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDETAIL: {
          if ("layout/activity_my_detail_0".equals(tag)) {
            return new ActivityMyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPLAYER: {
          if ("layout/activity_my_player_0".equals(tag)) {
            return new ActivityMyPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPLAYERDETAIL: {
          if ("layout/activity_my_player_detail_0".equals(tag)) {
            return new ActivityMyPlayerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_player_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROFILE: {
          if ("layout/activity_my_profile_0".equals(tag)) {
            return new ActivityMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICIALNOTICE: {
          if ("layout/activity_official_notice_0".equals(tag)) {
            return new ActivityOfficialNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_official_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSETTINGS: {
          if ("layout/activity_password_settings_0".equals(tag)) {
            return new ActivityPasswordSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTREDPACKET: {
          if ("layout/activity_post_red_packet_0".equals(tag)) {
            return new ActivityPostRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECENTCHAT: {
          if ("layout/activity_recent_chat_0".equals(tag)) {
            return new ActivityRecentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recent_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKETDRAWN: {
          if ("layout/activity_red_packet_drawn_0".equals(tag)) {
            return new ActivityRedPacketDrawnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_drawn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDREDPACKET: {
          if ("layout/activity_send_red_packet_0".equals(tag)) {
            return new ActivitySendRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLECHAT: {
          if ("layout/activity_single_chat_0".equals(tag)) {
            return new ActivitySingleChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONDETAIL: {
          if ("layout/activity_transaction_detail_0".equals(tag)) {
            return new ActivityTransactionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATION: {
          if ("layout/activity_verification_0".equals(tag)) {
            return new ActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
        }
        // Fragment layouts are checked exactly like activity layouts: the root view's tag must be
        // the fragment's own "layout/..._0" string.
        case  LAYOUT_FRAGMENTGROUPMESSAGE: {
          if ("layout/fragment_group_message_0".equals(tag)) {
            return new FragmentGroupMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGROUPREWARDS: {
          if ("layout/fragment_group_rewards_0".equals(tag)) {
            return new FragmentGroupRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_rewards is invalid. Received: " + tag);
        }
        // Row layouts are checked per call in the same way, so each row view passed in must carry
        // the tag of its own row layout.
        case  LAYOUT_ROWCHATCLAIMED: {
          if ("layout/row_chat_claimed_0".equals(tag)) {
            return new RowChatClaimedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_claimed is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATHEADER: {
          if ("layout/row_chat_header_0".equals(tag)) {
            return new RowChatHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATIMAGEMESSAGE: {
          if ("layout/row_chat_image_message_0".equals(tag)) {
            return new RowChatImageMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_image_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATPEOPLE: {
          if ("layout/row_chat_people_0".equals(tag)) {
            return new RowChatPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATPOSTREDPACKET: {
          if ("layout/row_chat_post_red_packet_0".equals(tag)) {
            return new RowChatPostRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_post_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATTEXTMESSAGE: {
          if ("layout/row_chat_text_message_0".equals(tag)) {
            return new RowChatTextMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_text_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATVOICEMESSAGE: {
          if ("layout/row_chat_voice_message_0".equals(tag)) {
            return new RowChatVoiceMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_voice_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPINFO: {
          if ("layout/row_group_info_0".equals(tag)) {
            return new RowGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPLIST: {
          if ("layout/row_group_list_0".equals(tag)) {
            return new RowGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPMEMBERS: {
          if ("layout/row_group_members_0".equals(tag)) {
            return new RowGroupMembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_members is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPMESSAGE: {
          if ("layout/row_group_message_0".equals(tag)) {
            return new RowGroupMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_group_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYDETAILS: {
          if ("layout/row_my_details_0".equals(tag)) {
            return new RowMyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYPLAYERS: {
          if ("layout/row_my_players_0".equals(tag)) {
            return new RowMyPlayersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_players is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOFFICIALNOTICE: {
          if ("layout/row_official_notice_0".equals(tag)) {
            return new RowOfficialNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_official_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWONLINECOSTUMERSERVICE: {
          if ("layout/row_online_costumer_service_0".equals(tag)) {
            return new RowOnlineCostumerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_online_costumer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECENTCHAT: {
          if ("layout/row_recent_chat_0".equals(tag)) {
            return new RowRecentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recent_chat is invalid. Received: " + tag);
        }
        // This is the last case and covers local number 47, the highest value put in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ROWREDPACKETDETAILS: {
          if ("layout/row_red_packet_details_0".equals(tag)) {
            return new RowRedPacketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_red_packet_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not registered. Every registered number has a case above that
    // either returns or throws.
    return null;
  }

  /**
   * The multi-root variant of getDataBinder, which takes an array of views. It looks up the same
   * layout table and reads the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload; an unregistered layoutId gives 0 and
    // leads straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are never read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A registered layout whose first view has no tag throws, just as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any registered layout that passes the tag check, control
      // continues to the final return null.
      switch(localizedLayoutId) {
      }
    }
    // Each path that does not throw ends here with null.
    return null;
  }

  /**
   * Maps a view tag string back to its layout resource id through InnerLayoutIdLookup. It returns
   * 0 both for a null tag and for a tag that is not in the table. Example:
   * "layout/row_group_list_0" gives R.layout.row_group_list, while "layout/unknown_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is handled before the lookup and gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup matches the full tag string exactly; the tag is not trimmed or parsed into parts.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key produces a null Integer. Mapping it to 0 here avoids the NullPointerException
    // that unboxing null would cause.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id back to its name. For example, 5 gives "beanRedPacket" and 19 gives
   * "beanUser". An id that is not in the table gives null, because that is what SparseArray.get
   * returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading sKeys here triggers InnerBrLookup's static initializer on first use, so the table is
    // built lazily on the first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call. The list holds one newly created mapper from the base
   * adapters library, next to this app-level mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the dependency mapper is created for each call to this method.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. Keeping it in a nested class
   * means the table is built only when first read.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integers 0 through 20 with no gaps, and each value is the name of a binding
     * variable.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 maps to "_all", which sits ahead of the variable names that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "frag");
      sKeys.put(3, "activity");
      sKeys.put(4, "gender");
      sKeys.put(5, "beanRedPacket");
      // "poolprize" (id 6) and "poolPrize" (id 17) differ only in letter case. They are separate
      // keys, so each id returns its own spelling.
      sKeys.put(6, "poolprize");
      sKeys.put(7, "about");
      sKeys.put(8, "beanplayer");
      sKeys.put(9, "beanMyPlayerDetail");
      sKeys.put(10, "beanTranscationDetail");
      sKeys.put(11, "onItemClickListener");
      sKeys.put(12, "input");
      sKeys.put(13, "hint");
      sKeys.put(14, "beanRPDrawn");
      sKeys.put(15, "beanGroup");
      sKeys.put(16, "name");
      sKeys.put(17, "poolPrize");
      sKeys.put(18, "beanCustomer");
      sKeys.put(19, "beanUser");
      sKeys.put(20, "beanMyDetail");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. It is built lazily on the first call
   * to that method, separately from INTERNAL_LAYOUT_ID_LOOKUP, which is filled when this class
   * itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * resource ids. A tag must match its counterpart in the switch above, or the two directions
     * disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each entry reverses one switch case. The tag accepted for a layout in getDataBinder maps
      // back to that same layout id here, so the two stay consistent only if both are edited
      // together.
      sKeys.put("layout/activity_ask_common_0", R.layout.activity_ask_common);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_red_packet_password_0", R.layout.activity_change_red_packet_password);
      sKeys.put("layout/activity_chatting_0", R.layout.activity_chatting);
      sKeys.put("layout/activity_chatting_new_0", R.layout.activity_chatting_new);
      sKeys.put("layout/activity_contact_admin_0", R.layout.activity_contact_admin);
      sKeys.put("layout/activity_customer_online_0", R.layout.activity_customer_online);
      sKeys.put("layout/activity_dummy_0", R.layout.activity_dummy);
      sKeys.put("layout/activity_group_info_0", R.layout.activity_group_info);
      sKeys.put("layout/activity_group_members_0", R.layout.activity_group_members);
      sKeys.put("layout/activity_groups_list_home_0", R.layout.activity_groups_list_home);
      sKeys.put("layout/activity_home_info_0", R.layout.activity_home_info);
      sKeys.put("layout/activity_my_detail_0", R.layout.activity_my_detail);
      sKeys.put("layout/activity_my_player_0", R.layout.activity_my_player);
      sKeys.put("layout/activity_my_player_detail_0", R.layout.activity_my_player_detail);
      sKeys.put("layout/activity_my_profile_0", R.layout.activity_my_profile);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_official_notice_0", R.layout.activity_official_notice);
      sKeys.put("layout/activity_password_settings_0", R.layout.activity_password_settings);
      sKeys.put("layout/activity_post_red_packet_0", R.layout.activity_post_red_packet);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_recent_chat_0", R.layout.activity_recent_chat);
      sKeys.put("layout/activity_red_packet_drawn_0", R.layout.activity_red_packet_drawn);
      sKeys.put("layout/activity_send_red_packet_0", R.layout.activity_send_red_packet);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_single_chat_0", R.layout.activity_single_chat);
      sKeys.put("layout/activity_transaction_detail_0", R.layout.activity_transaction_detail);
      sKeys.put("layout/activity_verification_0", R.layout.activity_verification);
      sKeys.put("layout/fragment_group_message_0", R.layout.fragment_group_message);
      sKeys.put("layout/fragment_group_rewards_0", R.layout.fragment_group_rewards);
      // Row layout tags use the same "layout/<name>_0" form as activity and fragment tags and
      // resolve to the row's R.layout id.
      sKeys.put("layout/row_chat_claimed_0", R.layout.row_chat_claimed);
      sKeys.put("layout/row_chat_header_0", R.layout.row_chat_header);
      sKeys.put("layout/row_chat_image_message_0", R.layout.row_chat_image_message);
      sKeys.put("layout/row_chat_people_0", R.layout.row_chat_people);
      sKeys.put("layout/row_chat_post_red_packet_0", R.layout.row_chat_post_red_packet);
      sKeys.put("layout/row_chat_text_message_0", R.layout.row_chat_text_message);
      sKeys.put("layout/row_chat_voice_message_0", R.layout.row_chat_voice_message);
      sKeys.put("layout/row_group_info_0", R.layout.row_group_info);
      sKeys.put("layout/row_group_list_0", R.layout.row_group_list);
      sKeys.put("layout/row_group_members_0", R.layout.row_group_members);
      sKeys.put("layout/row_group_message_0", R.layout.row_group_message);
      sKeys.put("layout/row_my_details_0", R.layout.row_my_details);
      sKeys.put("layout/row_my_players_0", R.layout.row_my_players);
      sKeys.put("layout/row_official_notice_0", R.layout.row_official_notice);
      sKeys.put("layout/row_online_costumer_service_0", R.layout.row_online_costumer_service);
      sKeys.put("layout/row_recent_chat_0", R.layout.row_recent_chat);
      sKeys.put("layout/row_red_packet_details_0", R.layout.row_red_packet_details);
    }
  }
}
