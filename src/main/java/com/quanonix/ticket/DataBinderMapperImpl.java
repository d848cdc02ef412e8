/*
 * Creates the data-binding object for an inflated layout from the layout's resource id and the tag
 * on the root view. getDataBinder converts the R.layout id to a dense slot from 1 to 261 through
 * layoutIndexById. It checks that the view carries a tag, then sends the slot to one of six
 * creator methods chosen by (slot - 1) / 50. Each creator builds the binding paired with that slot
 * only when the tag equals that layout's exact "layout/<name>_0" string, and throws otherwise.
 * getLayoutId goes the other way, from tag string to resource id, through LayoutNameIds;
 * convertBrIdToString reads names from BrIdNames, and both of these tables are built only on first
 * use.
 */
package com.quanonix.ticket;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanonix.ticket.binding.VersionBinding;
import com.quanonix.ticket.binding.ActivityViewDetailBindingImpl;
import com.quanonix.ticket.binding.CommentListBindingImpl;
import com.quanonix.ticket.binding.CommentReplyBindingImpl;
import com.quanonix.ticket.binding.SelectCinemaActivityBindingImpl;
import com.quanonix.ticket.binding.OrderConfirmBindingImpl;
import com.quanonix.ticket.binding.CouponDetailBindingImpl;
import com.quanonix.ticket.binding.ActivityCouponLayoutBindingImpl;
import com.quanonix.ticket.binding.CouponSearchBindingImpl;
import com.quanonix.ticket.binding.ActivityCouponListBindingImpl;
import com.quanonix.ticket.binding.GoodsListBinding;
import com.quanonix.ticket.binding.FilmCommentBindingImpl;
import com.quanonix.ticket.binding.FilmDetailBindingImpl;
import com.quanonix.ticket.binding.MemberCardPayBinding;
import com.quanonix.ticket.binding.PasswordBinding;
import com.quanonix.ticket.binding.InvoiceTypeBinding;
import com.quanonix.ticket.binding.ListPageBinding;
import com.quanonix.ticket.binding.LoginBindingImpl;
import com.quanonix.ticket.binding.LoginQuickBindingImpl;
import com.quanonix.ticket.binding.LoginUserPhoneBindingImpl;
import com.quanonix.ticket.binding.MainFragmentBinding;
import com.quanonix.ticket.binding.MemberCardApplyBindingImpl;
import com.quanonix.ticket.binding.ActivityMemberCardBindImpl;
import com.quanonix.ticket.binding.TicketPageBinding;
import com.quanonix.ticket.binding.MemberCardDetailBindingImpl;
import com.quanonix.ticket.binding.MemberCardRechargeBindingImpl;
import com.quanonix.ticket.binding.ActivityMemberCardRechargeBindingImpl;
import com.quanonix.ticket.binding.MemberCardRechargeSuccessBindingImpl;
import com.quanonix.ticket.binding.MemberCardRenewBindingImpl;
import com.quanonix.ticket.binding.ActivityMemberCardRenewSuccessBindingImpl;
import com.quanonix.ticket.binding.ActivityMessageCommonBindingImpl;
import com.quanonix.ticket.binding.OnlineCouponBinding;
import com.quanonix.ticket.binding.MineLevelRightsContentBinding;
import com.quanonix.ticket.binding.MineLevelRuleBindingImpl;
import com.quanonix.ticket.binding.AccountLevelBinding;
import com.quanonix.ticket.binding.MessageListBinding;
import com.quanonix.ticket.binding.MinePointsScrollBinding;
import com.quanonix.ticket.binding.ActivityModifyEmailBindingImpl;
import com.quanonix.ticket.binding.ModifyPasswordBindingImpl;
import com.quanonix.ticket.binding.ModifyPhoneHistoryBinding;
import com.quanonix.ticket.binding.ActivityDebugSettingsBindingImpl;
import com.quanonix.ticket.binding.ActivityModifyUsernameBindingImpl;
import com.quanonix.ticket.binding.OrderDetailBinding;
import com.quanonix.ticket.binding.OrdersBinding;
import com.quanonix.ticket.binding.NearbyListBinding;
import com.quanonix.ticket.binding.ArticleCardBinding;
import com.quanonix.ticket.binding.ArticleDetailBindingImpl;
import com.quanonix.ticket.binding.CommentPageBinding;
import com.quanonix.ticket.binding.NightGridBindingImpl;
import com.quanonix.ticket.binding.PagerImageBindingImpl;
import com.quanonix.ticket.binding.OrderDetailBindingImpl;
import com.quanonix.ticket.binding.ActivityPersonalInfoBindingImpl;
import com.quanonix.ticket.binding.PointCinemaAccountBinding;
import com.quanonix.ticket.binding.PointCinemaListBinding;
import com.quanonix.ticket.binding.ActivityPointGoodDetailBindingImpl;
import com.quanonix.ticket.binding.MerchandiseOrderListBindingImpl;
import com.quanonix.ticket.binding.PointOrderDetailBindingImpl;
import com.quanonix.ticket.binding.CommitSuccessActionsBindingImpl;
import com.quanonix.ticket.binding.CommitSuccessTipsBindingImpl;
import com.quanonix.ticket.binding.ProblemSelectBinding;
import com.quanonix.ticket.binding.TicketContentBinding;
import com.quanonix.ticket.binding.VerificationCodeBindingImpl;
import com.quanonix.ticket.binding.ActivityScanBindingImpl;
import com.quanonix.ticket.binding.GuideBannerBinding;
import com.quanonix.ticket.binding.ActivityDetailBinding;
import com.quanonix.ticket.binding.SearchCinemaBindingImpl;
import com.quanonix.ticket.binding.SeatActivityBindingImpl;
import com.quanonix.ticket.binding.ActivitySelectCinemaBindingImpl;
import com.quanonix.ticket.binding.ActivitySelectCinemaShowBindingImpl;
import com.quanonix.ticket.binding.CitySearchBindingImpl;
import com.quanonix.ticket.binding.SelectCommonMvvmBindingImpl;
import com.quanonix.ticket.binding.CouponFilterBinding;
import com.quanonix.ticket.binding.ActivitySelectFilmShowBinding;
import com.quanonix.ticket.binding.ActivitySelectGoodsBindingImpl;
import com.quanonix.ticket.binding.SelectOptionHeaderBinding;
import com.quanonix.ticket.binding.SelectOptionHeaderBackBinding;
import com.quanonix.ticket.binding.SelectOptionMvvmBinding;
import com.quanonix.ticket.binding.PayInfoFragmentBinding;
import com.quanonix.ticket.binding.ActivitySettingBindingImpl;
import com.quanonix.ticket.binding.ActivityToCommentFilmsBindingImpl;
import com.quanonix.ticket.binding.RegisterFormBinding;
import com.quanonix.ticket.binding.ContentButtonBarBinding;
import com.quanonix.ticket.binding.MemberCardApplySuccessBindingImpl;
import com.quanonix.ticket.binding.ActivityYunSelectPrivilegeBindingImpl;
import com.quanonix.ticket.binding.PrivilegeFragmentBinding;
import com.quanonix.ticket.binding.CouponItemBindingImpl;
import com.quanonix.ticket.binding.OnlineCouponItemBindingImpl;
import com.quanonix.ticket.binding.ArticleCommentItemBindingImpl;
import com.quanonix.ticket.binding.ArticleDetailHeaderBindingImpl;
import com.quanonix.ticket.binding.ArticleTabBinding;
import com.quanonix.ticket.binding.ArticleTabListItemBindingImpl;
import com.quanonix.ticket.binding.ArticleListItemBindingImpl;
import com.quanonix.ticket.binding.CinemaListItemBindingImpl;
import com.quanonix.ticket.binding.ArticleDetailBindingImpl2;
import com.quanonix.ticket.binding.CardIntro2LineItemBindingImpl;
import com.quanonix.ticket.binding.MemberCardBindingImpl;
import com.quanonix.ticket.binding.FilmSimpleItemBinding;
import com.quanonix.ticket.binding.FragmentActivityWebBinding;
import com.quanonix.ticket.binding.FragmentArticleTabBindingImpl;
import com.quanonix.ticket.binding.CinemaFragmentBindingImpl;
import com.quanonix.ticket.binding.DiscoveryFragmentBindingImpl;
import com.quanonix.ticket.binding.FragmentDiscoveryNewBindingImpl;
import com.quanonix.ticket.binding.FragmentFilmBindingImpl;
import com.quanonix.ticket.binding.FragmentFilmNewBindingImpl;
import com.quanonix.ticket.binding.CinemaListBinding;
import com.quanonix.ticket.binding.BrowserFragmentBinding;
import com.quanonix.ticket.binding.FragmentUserBindingImpl;
import com.quanonix.ticket.binding.UserCenterBinding;
import com.quanonix.ticket.binding.GalleryFilmShowBindingImpl;
import com.quanonix.ticket.binding.GeneralSimple2LineItemBindingImpl;
import com.quanonix.ticket.binding.GeneralSimpleItemMvvmBindingImpl;
import com.quanonix.ticket.binding.GoodsGroupItemBindingImpl;
import com.quanonix.ticket.binding.GoodsItemBindingImpl;
import com.quanonix.ticket.binding.InterestIndustryItemBindingImpl;
import com.quanonix.ticket.binding.RadioItemBindingImpl;
import com.quanonix.ticket.binding.GridSelectInterestsBindingImpl;
import com.quanonix.ticket.binding.CinemaHeaderBinding;
import com.quanonix.ticket.binding.ApplyOrBindItemBinding;
import com.quanonix.ticket.binding.RechargeAmountButtonBinding;
import com.quanonix.ticket.binding.ClickableTextItemBindingImpl;
import com.quanonix.ticket.binding.EmptyDiscoveryItemBindingImpl;
import com.quanonix.ticket.binding.HeaderActivityBindingImpl;
import com.quanonix.ticket.binding.HeaderBarBindingImpl;
import com.quanonix.ticket.binding.IncludeHeaderCinemaBindingImpl;
import com.quanonix.ticket.binding.IncludeHeaderCommonBindingImpl;
import com.quanonix.ticket.binding.HeaderCommonMvvmBindingImpl;
import com.quanonix.ticket.binding.HeaderCommonBindingImpl;
import com.quanonix.ticket.binding.HeaderDiscoveryBindingImpl;
import com.quanonix.ticket.binding.IncludeHeaderFilmBindingImpl;
import com.quanonix.ticket.binding.IncludeHeaderFilmDetailBindingImpl;
import com.quanonix.ticket.binding.LocationHeaderBindingImpl;
import com.quanonix.ticket.binding.SelectCinemaHeaderBindingImpl;
import com.quanonix.ticket.binding.ItemHeadLineBinding;
import com.quanonix.ticket.binding.MemberCardIntroBinding;
import com.quanonix.ticket.binding.MemberCardStatusInfoTextBinding;
import com.quanonix.ticket.binding.MemberCardStatusInfoPositionBinding;
import com.quanonix.ticket.binding.CinemaInfoListBinding;
import com.quanonix.ticket.binding.MvvmHeaderActionsBindingImpl;
import com.quanonix.ticket.binding.MvvmHeaderBackBindingImpl;
import com.quanonix.ticket.binding.MvvmHeaderEnsureBackBindingImpl;
import com.quanonix.ticket.binding.MvvmHeaderTwoTextBindingImpl;
import com.quanonix.ticket.binding.MvvmHeaderWidthRightTextBindingImpl;
import com.quanonix.ticket.binding.PhoneLoginBindingImpl;
import com.quanonix.ticket.binding.BindCardBottomBindingImpl;
import com.quanonix.ticket.binding.LoginBottomBindingImpl;
import com.quanonix.ticket.binding.DetailItemBindingImpl;
import com.quanonix.ticket.binding.CinemaInfoBindingImpl;
import com.quanonix.ticket.binding.IodcTicketBindingImpl;
import com.quanonix.ticket.binding.OrderGoodsInfoBindingImpl;
import com.quanonix.ticket.binding.PromotionBindingImpl;
import com.quanonix.ticket.binding.OrderStatusBindingImpl;
import com.quanonix.ticket.binding.OrderTicketInfoBindingImpl;
import com.quanonix.ticket.binding.FilmStillsBindingImpl;
import com.quanonix.ticket.binding.SelectGiftBindingImpl;
import com.quanonix.ticket.binding.TimeCountMvvmBindingImpl;
import com.quanonix.ticket.binding.WarningTimerBinding;
import com.quanonix.ticket.binding.IncludeWaitToPayBindingImpl;
import com.quanonix.ticket.binding.IncludeWarningBarBindingImpl;
import com.quanonix.ticket.binding.ItemMakerIconBindingImpl;
import com.quanonix.ticket.binding.PhotoStillItemBindingImpl;
import com.quanonix.ticket.binding.GiftItemBindingImpl;
import com.quanonix.ticket.binding.PointHistoryItemBindingImpl;
import com.quanonix.ticket.binding.AreaInfoBindingImpl;
import com.quanonix.ticket.binding.TicketPriceBindingImpl;
import com.quanonix.ticket.binding.ShowDateBindingImpl;
import com.quanonix.ticket.binding.AccountRightInfoBindingImpl;
import com.quanonix.ticket.binding.ItemTableMemberRuleBindingImpl;
import com.quanonix.ticket.binding.ItemToCommentFilmBindingImpl;
import com.quanonix.ticket.binding.ListItemBindingImpl;
import com.quanonix.ticket.binding.PoiItemBindingImpl;
import com.quanonix.ticket.binding.CheckableItemBindingImpl;
import com.quanonix.ticket.binding.ArticleItemBindingImpl;
import com.quanonix.ticket.binding.PrivilegeItemBindingImpl;
import com.quanonix.ticket.binding.ListitemMemberCommentBindingImpl;
import com.quanonix.ticket.binding.ListitemCommentMvvmBindingImpl;
import com.quanonix.ticket.binding.DividerItemBindingImpl;
import com.quanonix.ticket.binding.FilmItemBindingImpl;
import com.quanonix.ticket.binding.FilmScheduleItemBindingImpl;
import com.quanonix.ticket.binding.FilmListItemBindingImpl;
import com.quanonix.ticket.binding.ListItemGoodBindingImpl;
import com.quanonix.ticket.binding.GoodDetailItemBindingImpl;
import com.quanonix.ticket.binding.MemberCardItemBindingImpl;
import com.quanonix.ticket.binding.ListitemMemberCardRecordBindingImpl;
import com.quanonix.ticket.binding.ListitemMessageBindingImpl;
import com.quanonix.ticket.binding.CardLevelRightsBindingImpl;
import com.quanonix.ticket.binding.OnlineCouponBindingImpl;
import com.quanonix.ticket.binding.MyCouponNewItemBindingImpl;
import com.quanonix.ticket.binding.CouponExItemBindingImpl;
import com.quanonix.ticket.binding.CouponNewItemBindingImpl;
import com.quanonix.ticket.binding.CouponItemBindingImpl2;
import com.quanonix.ticket.binding.MyMessageBindingImpl;
import com.quanonix.ticket.binding.OrdersItemBindingImpl;
import com.quanonix.ticket.binding.PointDetailBinding;
import com.quanonix.ticket.binding.CheckableItemBinding;
import com.quanonix.ticket.binding.PromotionItemBindingImpl;
import com.quanonix.ticket.binding.PayInfoBinding;
import com.quanonix.ticket.binding.ListitemPayToolMvvmBindingImpl;
import com.quanonix.ticket.binding.PayToolBinding;
import com.quanonix.ticket.binding.PrivilegeTagItemBinding;
import com.quanonix.ticket.binding.ScreenTitleBinding;
import com.quanonix.ticket.binding.CinemaScreenItemBindingImpl;
import com.quanonix.ticket.binding.SelectGiftActivityItemBindingImpl;
import com.quanonix.ticket.binding.CinemaSpecialOfferItemBinding;
import com.quanonix.ticket.binding.ListItemSubGoodTextBinding;
import com.quanonix.ticket.binding.TicketPosItemSkinBinding;
import com.quanonix.ticket.binding.TitleContentItemTextBinding;
import com.quanonix.ticket.binding.ActionItemBinding;
import com.quanonix.ticket.binding.OptionalGoodsGroupItemBindingImpl;
import com.quanonix.ticket.binding.OptionalGoodsItemBindingImpl;
import com.quanonix.ticket.binding.OptionalGoodSelectionItemBindingImpl;
import com.quanonix.ticket.binding.PackageGoodsItemBindingImpl;
import com.quanonix.ticket.binding.PopPriceDetailBindingImpl;
import com.quanonix.ticket.binding.PopSchedulePrivilegesBindingImpl;
import com.quanonix.ticket.binding.PopTicketGoodsCodeDialogBindingImpl;
import com.quanonix.ticket.binding.GoodOptionalDialogBindingImpl;
import com.quanonix.ticket.binding.PopupDialogFinishBindingImpl;
import com.quanonix.ticket.binding.PopupInputLayoutBindingImpl;
import com.quanonix.ticket.binding.DualListBindingImpl;
import com.quanonix.ticket.binding.PopupSelectActivityBindingImpl;
import com.quanonix.ticket.binding.BottomPayLayoutBindingImpl;
import com.quanonix.ticket.binding.PrivilegeGoodsItemBindingImpl;
import com.quanonix.ticket.binding.RecycleArticleItemBindingImpl;
import com.quanonix.ticket.binding.RecycleDiscoveryCardItemBindingImpl;
import com.quanonix.ticket.binding.GoodItemBindingImpl;
import com.quanonix.ticket.binding.DiscoveryNewsItemBindingImpl;
import com.quanonix.ticket.binding.FavourableActivityItemBindingImpl;
import com.quanonix.ticket.binding.RecycleItemActivityBindingImpl;
import com.quanonix.ticket.binding.RecycleItemActivityVerticleBindingImpl;
import com.quanonix.ticket.binding.RecycleItemActorsPosterBindingImpl;
import com.quanonix.ticket.binding.RecycleItemCouponBindingImpl;
import com.quanonix.ticket.binding.DiscoveryHeaderBindingImpl;
import com.quanonix.ticket.binding.ItemPrivilegeBinding;
import com.quanonix.ticket.binding.GoodCategoryBindingImpl;
import com.quanonix.ticket.binding.RecycleItemGoodsContentBindingImpl;
import com.quanonix.ticket.binding.GoodsTitleBindingImpl;
import com.quanonix.ticket.binding.RecycleItemMallHeaderBindingImpl;
import com.quanonix.ticket.binding.RecycleItemMallHeaderNewBindingImpl;
import com.quanonix.ticket.binding.RecycleItemMembercardPointBindingImpl;
import com.quanonix.ticket.binding.RecycleItemOnlineCouponBindingImpl;
import com.quanonix.ticket.binding.ShowDataItemBindingImpl;
import com.quanonix.ticket.binding.ItemShowMoreBindingImpl;
import com.quanonix.ticket.binding.ItemYunPrivilegeBindingImpl;
import com.quanonix.ticket.binding.AccountLevelProgressBinding;
import com.quanonix.ticket.binding.MemberRightBindingImpl;
import com.quanonix.ticket.binding.MemberRightListBindingImpl;
import com.quanonix.ticket.binding.SelectedGoodSummaryItemBindingImpl;
import com.quanonix.ticket.binding.GoodSummaryPriceBindingImpl;
import com.quanonix.ticket.binding.TabItemBindingImpl;
import com.quanonix.ticket.binding.VerifyUnionPayAccountBindingImpl;
import com.quanonix.ticket.binding.CinemaListBindingImpl;
import com.quanonix.ticket.binding.CinemaDetailBindingImpl;
import com.quanonix.ticket.binding.CinemaDetailMvvmBindingImpl;
import com.quanonix.ticket.binding.CinemaMapBindingImpl;
import com.quanonix.ticket.binding.AbSurfaceBindingImpl;
import com.quanonix.ticket.binding.ArticleListBindingImpl;
import com.quanonix.ticket.binding.LevelSelectBinding;
import com.quanonix.ticket.binding.ActivityCardLevelOrderDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract. Every table it reads is static and final, so
 * instances hold no state of their own and all instances answer alike. A lookup chains the tables:
 * tag string to R.layout id in LayoutNameIds, R.layout id to slot in layoutIndexById, then slot to
 * binding class in the creator switches.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int tokenKind75 = 75;
  private static final int tokenKind76 = 76;
  private static final int tokenKind77 = 77;
  private static final int tokenKind78 = 78;
  private static final int tokenKind79 = 79;
  private static final int tokenKind80 = 80;
  private static final int tokenKind81 = 81;
  private static final int tokenKind82 = 82;
  private static final int tokenKind83 = 83;
  private static final int tokenKind84 = 84;
  private static final int tokenKind85 = 85;
  private static final int tokenKind86 = 86;
  private static final int tokenKind87 = 87;
  private static final int tokenKind88 = 88;
  private static final int tokenKind89 = 89;
  private static final int tokenKind90 = 90;
  private static final int tokenKind91 = 91;
  private static final int tokenKind92 = 92;
  private static final int tokenKind93 = 93;
  private static final int tokenKind94 = 94;
  private static final int tokenKind95 = 95;
  private static final int tokenKind96 = 96;
  private static final int tokenKind97 = 97;
  private static final int tokenKind98 = 98;
  private static final int tokenKind99 = 99;
  private static final int tokenKind100 = 100;
  private static final int tokenKind49 = 49;
  private static final int tokenKind127 = 127;
  private static final int tokenKind128 = 128;
  private static final int tokenKind129 = 129;
  private static final int tokenKind130 = 130;
  private static final int tokenKind131 = 131;
  private static final int tokenKind132 = 132;
  private static final int tokenKind133 = 133;
  private static final int tokenKind134 = 134;
  private static final int tokenKind135 = 135;
  private static final int tokenKind136 = 136;
  private static final int tokenKind137 = 137;
  private static final int tokenKind138 = 138;
  private static final int tokenKind139 = 139;
  private static final int tokenKind140 = 140;
  private static final int tokenKind141 = 141;
  private static final int tokenKind142 = 142;
  private static final int tokenKind143 = 143;
  private static final int tokenKind144 = 144;
  private static final int tokenKind145 = 145;
  private static final int tokenKind146 = 146;
  private static final int tokenKind147 = 147;
  private static final int tokenKind148 = 148;
  private static final int tokenKind149 = 149;
  private static final int tokenKind150 = 150;
  private static final int tokenKind151 = 151;
  private static final int tokenKind152 = 152;
  private static final int tokenKind101 = 101;
  private static final int tokenKind102 = 102;
  private static final int abstractKeyword = 39;

  private static final int tokenKind103 = 103;
  private static final int tokenKind104 = 104;
  private static final int tokenKind105 = 105;
  private static final int tokenKind106 = 106;
  private static final int tokenKind107 = 107;
  private static final int tokenKind108 = 108;
  private static final int tokenKind109 = 109;
  private static final int tokenKind110 = 110;
  private static final int tokenKind111 = 111;
  private static final int tokenKind112 = 112;
  private static final int tokenKind113 = 113;
  private static final int tokenKind114 = 114;
  private static final int tokenKind115 = 115;
  private static final int tokenKind116 = 116;
  private static final int tokenKind117 = 117;
  private static final int tokenKind118 = 118;
  private static final int tokenKind119 = 119;
  private static final int tokenKind120 = 120;
  private static final int tokenKind121 = 121;
  private static final int tokenKind122 = 122;
  private static final int tokenKind123 = 123;
  private static final int tokenKind124 = 124;
  private static final int tokenKind125 = 125;
  private static final int tokenKind126 = 126;
  private static final int tokenKind50 = 50;
  private static final int tokenKind179 = 179;
  private static final int tokenKind180 = 180;
  private static final int tokenKind181 = 181;
  private static final int tokenKind182 = 182;
  private static final int tokenKind183 = 183;
  private static final int tokenKind184 = 184;
  private static final int tokenKind185 = 185;
  private static final int tokenKind186 = 186;
  private static final int tokenKind187 = 187;
  private static final int tokenKind188 = 188;
  private static final int tokenKind189 = 189;
  private static final int tokenKind190 = 190;
  private static final int tokenKind191 = 191;
  private static final int tokenKind192 = 192;
  private static final int tokenKind193 = 193;
  private static final int tokenKind194 = 194;
  private static final int tokenKind195 = 195;
  private static final int tokenKind196 = 196;
  private static final int tokenKind197 = 197;
  private static final int tokenKind198 = 198;
  private static final int tokenKind199 = 199;
  private static final int tokenKind200 = 200;
  private static final int tokenKind201 = 201;
  private static final int tokenKind202 = 202;
  private static final int tokenKind203 = 203;
  private static final int tokenKind204 = 204;
  private static final int tokenKind153 = 153;
  private static final int tokenKind154 = 154;
  private static final int tokenKind155 = 155;
  private static final int tokenKind156 = 156;
  private static final int tokenKind157 = 157;
  private static final int tokenKind158 = 158;
  private static final int tokenKind159 = 159;
  private static final int tokenKind160 = 160;
  private static final int tokenKind161 = 161;
  private static final int tokenKind162 = 162;
  private static final int tokenKind163 = 163;
  private static final int tokenKind164 = 164;
  private static final int tokenKind165 = 165;
  private static final int tokenKind166 = 166;
  private static final int tokenKind167 = 167;
  private static final int booleanKeyword = 33;
  private static final int tokenKind168 = 168;
  private static final int tokenKind169 = 169;
  private static final int tokenKind170 = 170;
  private static final int breakKeyword = 15;
  private static final int tokenKind171 = 171;
  private static final int tokenKind172 = 172;
  private static final int tokenKind173 = 173;
  private static final int tokenKind174 = 174;
  private static final int tokenKind175 = 175;
  private static final int tokenKind176 = 176;
  private static final int tokenKind177 = 177;
  private static final int byteKeyword = 7;
  private static final int tokenKind178 = 178;
  private static final int tokenKind51 = 51;
  private static final int tokenKind231 = 231;
  private static final int tokenKind232 = 232;
  private static final int tokenKind233 = 233;
  private static final int tokenKind234 = 234;
  private static final int tokenKind235 = 235;
  private static final int tokenKind236 = 236;
  private static final int tokenKind237 = 237;
  private static final int tokenKind238 = 238;
  private static final int tokenKind239 = 239;
  private static final int tokenKind240 = 240;
  private static final int tokenKind241 = 241;
  private static final int tokenKind242 = 242;
  private static final int tokenKind243 = 243;
  private static final int tokenKind244 = 244;
  private static final int tokenKind245 = 245;
  private static final int tokenKind246 = 246;
  private static final int tokenKind247 = 247;
  private static final int tokenKind248 = 248;
  private static final int tokenKind249 = 249;
  private static final int tokenKind250 = 250;
  private static final int tokenKind251 = 251;
  private static final int tokenKind252 = 252;
  private static final int tokenKind253 = 253;
  private static final int tokenKind254 = 254;
  private static final int tokenKind255 = 255;
  private static final int tokenKind256 = 256;
  private static final int tokenKind205 = 205;
  private static final int caseKeyword = 8;
  private static final int catchKeyword = 16;
  private static final int tokenKind206 = 206;
  private static final int tokenKind207 = 207;
  private static final int tokenKind208 = 208;
  private static final int tokenKind209 = 209;
  private static final int tokenKind210 = 210;
  private static final int tokenKind211 = 211;
  private static final int tokenKind212 = 212;
  private static final int charKeyword = 9;
  private static final int tokenKind213 = 213;
  private static final int tokenKind214 = 214;
  private static final int tokenKind215 = 215;
  private static final int tokenKind216 = 216;
  private static final int classKeyword = 17;
  private static final int tokenKind217 = 217;
  private static final int tokenKind218 = 218;
  private static final int tokenKind219 = 219;
  private static final int constKeyword = 18;
  private static final int continueKeyword = 40;
  private static final int tokenKind220 = 220;
  private static final int tokenKind221 = 221;
  private static final int tokenKind222 = 222;
  private static final int tokenKind223 = 223;
  private static final int tokenKind224 = 224;
  private static final int tokenKind225 = 225;
  private static final int tokenKind226 = 226;
  private static final int tokenKind227 = 227;
  private static final int tokenKind228 = 228;
  private static final int tokenKind229 = 229;
  private static final int tokenKind230 = 230;
  private static final int tokenKind52 = 52;
  private static final int tokenKind257 = 257;
  private static final int tokenKind258 = 258;
  private static final int tokenKind259 = 259;
  private static final int tokenKind260 = 260;
  private static final int tokenKind261 = 261;
  private static final int defaultKeyword = 34;
  private static final int doKeyword = 1;
  private static final int doubleKeyword = 25;
  private static final int tokenKind53 = 53;
  private static final int elseKeyword = 10;
  private static final int extendsKeyword = 35;
  private static final int tokenKind54 = 54;
  private static final int finalKeyword = 19;
  private static final int finallyKeyword = 36;
  private static final int floatKeyword = 20;
  private static final int forKeyword = 3;
  private static final int tokenKind55 = 55;
  private static final int gotoKeyword = 11;
  private static final int tokenKind56 = 56;
  private static final int tokenKind57 = 57;
  private static final int ifKeyword = 2;
  private static final int implementsKeyword = 46;
  private static final int importKeyword = 26;
  private static final int instanceofKeyword = 47;
  private static final int intKeyword = 4;
  private static final int interfaceKeyword = 43;
  private static final int tokenKind58 = 58;
  private static final int tokenKind59 = 59;
  private static final int tokenKind60 = 60;
  private static final int longKeyword = 12;
  private static final int tokenKind61 = 61;
  private static final int tokenKind62 = 62;
  private static final int nativeKeyword = 27;
  private static final int newKeyword = 5;
  private static final int tokenKind63 = 63;
  private static final int tokenKind64 = 64;
  private static final int packageKeyword = 37;
  private static final int privateKeyword = 38;
  private static final int protectedKeyword = 44;
  private static final int publicKeyword = 28;
  private static final int tokenKind65 = 65;
  private static final int tokenKind66 = 66;
  private static final int returnKeyword = 29;
  private static final int tokenKind67 = 67;
  private static final int shortKeyword = 21;
  private static final int staticKeyword = 30;
  private static final int strictfpKeyword = 41;
  private static final int superKeyword = 22;
  private static final int switchKeyword = 31;
  private static final int synchronizedKeyword = 48;
  private static final int tokenKind68 = 68;
  private static final int thisKeyword = 13;
  private static final int throwKeyword = 23;
  private static final int throwsKeyword = 32;
  private static final int transientKeyword = 45;
  private static final int tryKeyword = 6;
  private static final int tokenKind69 = 69;
  private static final int tokenKind70 = 70;
  private static final int voidKeyword = 14;
  private static final int volatileKeyword = 42;
  private static final int tokenKind71 = 71;
  private static final int whileKeyword = 24;
  private static final int tokenKind72 = 72;
  private static final int tokenKind73 = 73;
  private static final int tokenKind74 = 74;

  /**
   * Keys are R.layout ids and values are slots 1 to 261, in the order the static block lists them.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as "not a
   * layout of this mapper" through its internalId > 0 test. The initial capacity of 261 equals the
   * number of puts below.
   */
  private static final SparseIntArray layoutIndexById = new SparseIntArray(261);

  static {
    // Slot 1 is the lowest value used, so 0 never collides with the not-found default. To add a
    // layout, put it here with the next free slot, add a case in the creator that covers that
    // slot, and add a LayoutNameIds entry with the matching tag.
    layoutIndexById.put(R.layout.activity_about, 1);
    layoutIndexById.put(R.layout.activity_activity_detail, 2);
    layoutIndexById.put(R.layout.activity_app_guide_lottie, 3);
    layoutIndexById.put(R.layout.activity_article_list, 4);
    layoutIndexById.put(R.layout.activity_barcode, 5);
    layoutIndexById.put(R.layout.activity_binding_phone, 6);
    layoutIndexById.put(R.layout.activity_buy_level, 7);
    layoutIndexById.put(R.layout.activity_buy_level_pay_success, 8);
    layoutIndexById.put(R.layout.activity_card_level_order_detail, 9);
    layoutIndexById.put(R.layout.activity_card_support_cinema_list, 10);
    layoutIndexById.put(R.layout.activity_cinema_detail, 11);
    layoutIndexById.put(R.layout.activity_cinema_detail_mvvm, 12);
    layoutIndexById.put(R.layout.activity_cinema_map, 13);
    layoutIndexById.put(R.layout.activity_comment_list, 14);
    layoutIndexById.put(R.layout.activity_comment_reply, 15);
    layoutIndexById.put(R.layout.activity_common_select_cinema, 16);
    layoutIndexById.put(R.layout.activity_confirm_good_order, 17);
    layoutIndexById.put(R.layout.activity_confirm_order, 18);
    layoutIndexById.put(R.layout.activity_coupon_detail, 19);
    layoutIndexById.put(R.layout.activity_coupon_layout, 20);
    layoutIndexById.put(R.layout.activity_coupon_list, 21);
    layoutIndexById.put(R.layout.activity_coupon_support_goods_list, 22);
    layoutIndexById.put(R.layout.activity_film_comment, 23);
    layoutIndexById.put(R.layout.activity_film_detail, 24);
    layoutIndexById.put(R.layout.activity_goods_list_mvvm, 25);
    layoutIndexById.put(R.layout.activity_init_member_card_password, 26);
    layoutIndexById.put(R.layout.activity_invoice_edit, 27);
    layoutIndexById.put(R.layout.activity_level_orders, 28);
    layoutIndexById.put(R.layout.activity_login_default, 29);
    layoutIndexById.put(R.layout.activity_login_quick, 30);
    layoutIndexById.put(R.layout.activity_login_user_name, 31);
    layoutIndexById.put(R.layout.activity_login_user_phone, 32);
    layoutIndexById.put(R.layout.activity_main_mvvm, 33);
    layoutIndexById.put(R.layout.activity_member_card_add, 34);
    layoutIndexById.put(R.layout.activity_member_card_apply, 35);
    layoutIndexById.put(R.layout.activity_member_card_bind, 36);
    layoutIndexById.put(R.layout.activity_member_card_detail, 37);
    layoutIndexById.put(R.layout.activity_member_card_list, 38);
    layoutIndexById.put(R.layout.activity_member_card_recharege, 39);
    layoutIndexById.put(R.layout.activity_member_card_recharge_success, 40);
    layoutIndexById.put(R.layout.activity_member_card_record, 41);
    layoutIndexById.put(R.layout.activity_member_card_renew, 42);
    layoutIndexById.put(R.layout.activity_member_card_renew_success, 43);
    layoutIndexById.put(R.layout.activity_member_card_security_info, 44);
    layoutIndexById.put(R.layout.activity_message_common, 45);
    layoutIndexById.put(R.layout.activity_mine_coupons, 46);
    layoutIndexById.put(R.layout.activity_mine_level_rights, 47);
    layoutIndexById.put(R.layout.activity_mine_level_rule, 48);
    layoutIndexById.put(R.layout.activity_mine_member_center, 49);
    // Slot 50 closes the first block: (50 - 1) / 50 = 0, so createBindingForIds1To50 handles it.
    layoutIndexById.put(R.layout.activity_mine_messages, 50);
    // Slot 51 opens the second block: (51 - 1) / 50 = 1.
    layoutIndexById.put(R.layout.activity_mine_points, 51);
    layoutIndexById.put(R.layout.activity_modify_email, 52);
    layoutIndexById.put(R.layout.activity_modify_password, 53);
    layoutIndexById.put(R.layout.activity_modify_phone, 54);
    layoutIndexById.put(R.layout.activity_modify_url, 55);
    layoutIndexById.put(R.layout.activity_modify_username, 56);
    layoutIndexById.put(R.layout.activity_my_order_detail_yun, 57);
    layoutIndexById.put(R.layout.activity_my_orders_yun, 58);
    layoutIndexById.put(R.layout.activity_nearby, 59);
    layoutIndexById.put(R.layout.activity_nearby_detail, 60);
    layoutIndexById.put(R.layout.activity_new_article_detail, 61);
    layoutIndexById.put(R.layout.activity_new_article_list, 62);
    layoutIndexById.put(R.layout.activity_night_gird, 63);
    layoutIndexById.put(R.layout.activity_pager_image, 64);
    layoutIndexById.put(R.layout.activity_pay_success_yun, 65);
    layoutIndexById.put(R.layout.activity_perfect_personal_info, 66);
    layoutIndexById.put(R.layout.activity_personal_info, 67);
    layoutIndexById.put(R.layout.activity_point_cimema, 68);
    layoutIndexById.put(R.layout.activity_point_good_detail, 69);
    layoutIndexById.put(R.layout.activity_point_history, 70);
    layoutIndexById.put(R.layout.activity_point_home, 71);
    layoutIndexById.put(R.layout.activity_point_order_detail, 72);
    layoutIndexById.put(R.layout.activity_point_order_status, 73);
    layoutIndexById.put(R.layout.activity_problem_commit_success, 74);
    layoutIndexById.put(R.layout.activity_problem_feedback, 75);
    layoutIndexById.put(R.layout.activity_refund_ticket, 76);
    layoutIndexById.put(R.layout.activity_reset_password, 77);
    layoutIndexById.put(R.layout.activity_scan, 78);
    layoutIndexById.put(R.layout.activity_schedule_privilege_detail, 79);
    layoutIndexById.put(R.layout.activity_search_cinema, 80);
    layoutIndexById.put(R.layout.activity_seat, 81);
    layoutIndexById.put(R.layout.activity_select_cinema_mvvm, 82);
    layoutIndexById.put(R.layout.activity_select_cinema_show_activtiy, 83);
    layoutIndexById.put(R.layout.activity_select_city, 84);
    layoutIndexById.put(R.layout.activity_select_common_mvvm, 85);
    layoutIndexById.put(R.layout.activity_select_coupons, 86);
    layoutIndexById.put(R.layout.activity_select_film_show, 87);
    layoutIndexById.put(R.layout.activity_select_goods, 88);
    layoutIndexById.put(R.layout.activity_select_item, 89);
    layoutIndexById.put(R.layout.activity_select_option, 90);
    layoutIndexById.put(R.layout.activity_select_option_mvvm, 91);
    layoutIndexById.put(R.layout.activity_select_privilege, 92);
    layoutIndexById.put(R.layout.activity_setting, 93);
    layoutIndexById.put(R.layout.activity_to_comment_films, 94);
    layoutIndexById.put(R.layout.activity_user_register, 95);
    layoutIndexById.put(R.layout.activity_weex, 96);
    layoutIndexById.put(R.layout.activity_yun_member_card_apply_success, 97);
    layoutIndexById.put(R.layout.activity_yun_member_card_confirm_order, 98);
    layoutIndexById.put(R.layout.activity_yun_select_privilege, 99);
    // Slot 100 still gives (100 - 1) / 50 = 1, the last slot of the second block.
    layoutIndexById.put(R.layout.adapter_coupon, 100);
    // Slot 101 gives (101 - 1) / 50 = 2 and starts the third block.
    layoutIndexById.put(R.layout.adapter_online_coupon_layout, 101);
    layoutIndexById.put(R.layout.article_comment_item, 102);
    layoutIndexById.put(R.layout.article_detail_header, 103);
    layoutIndexById.put(R.layout.article_tab_header, 104);
    layoutIndexById.put(R.layout.article_tab_list_item, 105);
    layoutIndexById.put(R.layout.article_tab_list_item_two_column, 106);
    layoutIndexById.put(R.layout.common_select_cinema_list_item, 107);
    layoutIndexById.put(R.layout.discovery_article_detail, 108);
    layoutIndexById.put(R.layout.discovery_card_intro_2line_item, 109);
    layoutIndexById.put(R.layout.discovery_card_introduction, 110);
    layoutIndexById.put(R.layout.film_item, 111);
    layoutIndexById.put(R.layout.fragment_activity, 112);
    layoutIndexById.put(R.layout.fragment_article_tab, 113);
    layoutIndexById.put(R.layout.fragment_cinema, 114);
    layoutIndexById.put(R.layout.fragment_discovery, 115);
    layoutIndexById.put(R.layout.fragment_discovery_new, 116);
    layoutIndexById.put(R.layout.fragment_film, 117);
    layoutIndexById.put(R.layout.fragment_film_new, 118);
    layoutIndexById.put(R.layout.fragment_mall, 119);
    layoutIndexById.put(R.layout.fragment_mall_web, 120);
    layoutIndexById.put(R.layout.fragment_user, 121);
    layoutIndexById.put(R.layout.fragment_user_new, 122);
    layoutIndexById.put(R.layout.gallery_item_film_show, 123);
    layoutIndexById.put(R.layout.general_simple_2line_item, 124);
    layoutIndexById.put(R.layout.general_simple_item_mvvm, 125);
    layoutIndexById.put(R.layout.goods_group_item, 126);
    layoutIndexById.put(R.layout.goods_item, 127);
    layoutIndexById.put(R.layout.grid_item_select_interest_industry, 128);
    layoutIndexById.put(R.layout.grid_item_select_level, 129);
    layoutIndexById.put(R.layout.grid_select_interests, 130);
    layoutIndexById.put(R.layout.header_nearby_poi, 131);
    layoutIndexById.put(R.layout.include_apply_or_bind_layout, 132);
    layoutIndexById.put(R.layout.include_button_recharge_amount, 133);
    layoutIndexById.put(R.layout.include_card_activity_banner, 134);
    layoutIndexById.put(R.layout.include_empty_discovery_item, 135);
    layoutIndexById.put(R.layout.include_header_activity, 136);
    layoutIndexById.put(R.layout.include_header_back, 137);
    layoutIndexById.put(R.layout.include_header_cinema, 138);
    layoutIndexById.put(R.layout.include_header_common, 139);
    layoutIndexById.put(R.layout.include_header_common_mvvm, 140);
    layoutIndexById.put(R.layout.include_header_common_mvvm2, 141);
    layoutIndexById.put(R.layout.include_header_discovery, 142);
    layoutIndexById.put(R.layout.include_header_film, 143);
    layoutIndexById.put(R.layout.include_header_film_detail, 144);
    layoutIndexById.put(R.layout.include_header_film_skin, 145);
    layoutIndexById.put(R.layout.include_header_select_cinema, 146);
    layoutIndexById.put(R.layout.include_header_two_text_button, 147);
    layoutIndexById.put(R.layout.include_member_card_center, 148);
    layoutIndexById.put(R.layout.include_member_card_personal_info, 149);
    // Slot 150 gives 149 / 50 = 2, the end of the third block.
    layoutIndexById.put(R.layout.include_member_card_status_info, 150);
    // Slot 151 gives 150 / 50 = 3 and starts the fourth block.
    layoutIndexById.put(R.layout.include_mvvm_cinema_info, 151);
    layoutIndexById.put(R.layout.include_mvvm_faill_refresh, 152);
    layoutIndexById.put(R.layout.include_mvvm_header_back, 153);
    layoutIndexById.put(R.layout.include_mvvm_header_ensure_back, 154);
    layoutIndexById.put(R.layout.include_mvvm_header_two_text, 155);
    layoutIndexById.put(R.layout.include_mvvm_header_width_right_text, 156);
    layoutIndexById.put(R.layout.include_mvvm_schedule_bottom_bind_card_layout, 157);
    layoutIndexById.put(R.layout.include_mvvm_schedule_bottom_login_layout, 158);
    layoutIndexById.put(R.layout.include_onclick_item, 159);
    layoutIndexById.put(R.layout.include_order_detail_cinema_info, 160);
    layoutIndexById.put(R.layout.include_order_detail_codes, 161);
    layoutIndexById.put(R.layout.include_order_goods_info, 162);
    layoutIndexById.put(R.layout.include_order_pay_info, 163);
    layoutIndexById.put(R.layout.include_order_status, 164);
    layoutIndexById.put(R.layout.include_order_ticket_info, 165);
    layoutIndexById.put(R.layout.include_photo_horizontal_mvvm, 166);
    layoutIndexById.put(R.layout.include_select_gift_activity, 167);
    layoutIndexById.put(R.layout.include_time_count_layout_mvvm, 168);
    layoutIndexById.put(R.layout.include_time_count_layout_yun, 169);
    layoutIndexById.put(R.layout.include_wait_to_pay, 170);
    layoutIndexById.put(R.layout.include_warning_bar, 171);
    layoutIndexById.put(R.layout.item_maker_icon, 172);
    layoutIndexById.put(R.layout.item_photo_still_mvvm, 173);
    layoutIndexById.put(R.layout.item_point_gift, 174);
    layoutIndexById.put(R.layout.item_point_history, 175);
    layoutIndexById.put(R.layout.item_seat_table_area_price, 176);
    layoutIndexById.put(R.layout.item_seat_table_ticket_price, 177);
    layoutIndexById.put(R.layout.item_show_date, 178);
    layoutIndexById.put(R.layout.item_table_member_right, 179);
    layoutIndexById.put(R.layout.item_table_member_rule, 180);
    layoutIndexById.put(R.layout.item_to_comment_film, 181);
    layoutIndexById.put(R.layout.list_item, 182);
    layoutIndexById.put(R.layout.list_item_poi, 183);
    layoutIndexById.put(R.layout.list_item_select_level_valid_time, 184);
    layoutIndexById.put(R.layout.listitem_articles, 185);
    layoutIndexById.put(R.layout.listitem_card_level_privilege, 186);
    layoutIndexById.put(R.layout.listitem_comment, 187);
    layoutIndexById.put(R.layout.listitem_comment_mvvm, 188);
    layoutIndexById.put(R.layout.listitem_confirm_order_detail, 189);
    layoutIndexById.put(R.layout.listitem_film_mvvm, 190);
    layoutIndexById.put(R.layout.listitem_film_schedule_mvvm, 191);
    layoutIndexById.put(R.layout.listitem_film_stamp_view_mvvm, 192);
    layoutIndexById.put(R.layout.listitem_good, 193);
    layoutIndexById.put(R.layout.listitem_good_detail, 194);
    layoutIndexById.put(R.layout.listitem_member_card, 195);
    layoutIndexById.put(R.layout.listitem_member_card_record, 196);
    layoutIndexById.put(R.layout.listitem_message, 197);
    layoutIndexById.put(R.layout.listitem_mine_card_level, 198);
    layoutIndexById.put(R.layout.listitem_mine_coupon, 199);
    // Slot 200 gives 199 / 50 = 3, the end of the fourth block.
    layoutIndexById.put(R.layout.listitem_my_coupon_new, 200);
    // Slot 201 gives 200 / 50 = 4 and starts the fifth block.
    layoutIndexById.put(R.layout.listitem_my_coupons, 201);
    layoutIndexById.put(R.layout.listitem_my_coupons_ex, 202);
    layoutIndexById.put(R.layout.listitem_my_coupons_new, 203);
    layoutIndexById.put(R.layout.listitem_my_message, 204);
    layoutIndexById.put(R.layout.listitem_my_orders, 205);
    layoutIndexById.put(R.layout.listitem_my_points, 206);
    layoutIndexById.put(R.layout.listitem_normal, 207);
    layoutIndexById.put(R.layout.listitem_order_detail_promotion, 208);
    layoutIndexById.put(R.layout.listitem_paytool_mvvm, 209);
    layoutIndexById.put(R.layout.listitem_paytool_yun, 210);
    layoutIndexById.put(R.layout.listitem_schedule_privilege, 211);
    layoutIndexById.put(R.layout.listitem_screen_cinema1, 212);
    layoutIndexById.put(R.layout.listitem_screen_cinema2, 213);
    layoutIndexById.put(R.layout.listitem_select_gift_activity, 214);
    layoutIndexById.put(R.layout.listitem_special_offer_mvvm, 215);
    layoutIndexById.put(R.layout.listitem_sub_good, 216);
    layoutIndexById.put(R.layout.listitem_ticket_pos, 217);
    layoutIndexById.put(R.layout.listitem_title_content, 218);
    layoutIndexById.put(R.layout.member_card_intro_title_item, 219);
    layoutIndexById.put(R.layout.optional_goods_group_item, 220);
    layoutIndexById.put(R.layout.optional_goods_item, 221);
    layoutIndexById.put(R.layout.optional_goods_selection_item, 222);
    layoutIndexById.put(R.layout.package_goods_item, 223);
    layoutIndexById.put(R.layout.pop_pay_detail_dialog, 224);
    layoutIndexById.put(R.layout.pop_schedule_privileges, 225);
    layoutIndexById.put(R.layout.pop_ticket_goods_code_dialog, 226);
    layoutIndexById.put(R.layout.popup_choose_optional_food, 227);
    layoutIndexById.put(R.layout.popup_dialog_finish, 228);
    layoutIndexById.put(R.layout.popup_input_layout, 229);
    layoutIndexById.put(R.layout.popup_screen_cinema_list, 230);
    layoutIndexById.put(R.layout.popup_select_activity, 231);
    layoutIndexById.put(R.layout.popup_select_pay_tools_layout, 232);
    layoutIndexById.put(R.layout.privilege_goods_item, 233);
    layoutIndexById.put(R.layout.recycle_article_item, 234);
    layoutIndexById.put(R.layout.recycle_discovery_card_item, 235);
    layoutIndexById.put(R.layout.recycle_discovery_goods_item, 236);
    layoutIndexById.put(R.layout.recycle_discovery_news_item, 237);
    layoutIndexById.put(R.layout.recycle_favourable_activity_item, 238);
    layoutIndexById.put(R.layout.recycle_item_activity, 239);
    layoutIndexById.put(R.layout.recycle_item_activity_verticle, 240);
    layoutIndexById.put(R.layout.recycle_item_actors_poster, 241);
    layoutIndexById.put(R.layout.recycle_item_coupon, 242);
    layoutIndexById.put(R.layout.recycle_item_discovery_header, 243);
    layoutIndexById.put(R.layout.recycle_item_favourable, 244);
    layoutIndexById.put(R.layout.recycle_item_goods_category, 245);
    layoutIndexById.put(R.layout.recycle_item_goods_content, 246);
    layoutIndexById.put(R.layout.recycle_item_goods_title, 247);
    layoutIndexById.put(R.layout.recycle_item_mall_header, 248);
    layoutIndexById.put(R.layout.recycle_item_mall_header_new, 249);
    // Slot 250 gives 249 / 50 = 4, the end of the fifth block.
    layoutIndexById.put(R.layout.recycle_item_membercard_point, 250);
    // Slot 251 gives 250 / 50 = 5 and starts the last block.
    layoutIndexById.put(R.layout.recycle_item_online_coupon, 251);
    layoutIndexById.put(R.layout.recycle_item_show_data, 252);
    layoutIndexById.put(R.layout.recycle_item_show_more, 253);
    layoutIndexById.put(R.layout.recycle_item_yun_privilege, 254);
    layoutIndexById.put(R.layout.recyle_item_member_level, 255);
    layoutIndexById.put(R.layout.recyle_item_member_right, 256);
    layoutIndexById.put(R.layout.recyle_item_member_right_list, 257);
    layoutIndexById.put(R.layout.selected_good_summary_group, 258);
    layoutIndexById.put(R.layout.selected_good_summary_item, 259);
    layoutIndexById.put(R.layout.tab_item, 260);
    // Slot 261 is the highest. (261 - 1) / 50 = 5 sends it to the final creator, which holds
    // eleven cases, and 261 puts match the capacity given to the array.
    layoutIndexById.put(R.layout.verify_union_pay_account, 261);
  }

  /**
   * Builds the binding for slots 1 to 50, where (internalId - 1) / 50 = 0. Each case calls equals
   * on the string literal with the tag as argument, so any tag object can be compared without a
   * cast, and a non-String tag fails the test. On a match the paired binding is built from
   * bindingComponent and view. Otherwise IllegalArgumentException names the expected layout and
   * includes the tag received, and the slot is not tried anywhere else.
   */
  private final ViewDataBinding createBindingForIds1To50(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Slot 1, from R.layout.activity_about; (1 - 1) / 50 = 0 selects this creator, and the tag
      // maps back to that id in LayoutNameIds.
      case 1: {
        if ("layout/activity_about_0".equals(tag)) {
          return new VersionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // Slot 2, from R.layout.activity_activity_detail; (2 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 2: {
        if ("layout/activity_activity_detail_0".equals(tag)) {
          return new ActivityViewDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_activity_detail is invalid. Received: " + tag);
      }
      // Slot 3, from R.layout.activity_app_guide_lottie; (3 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 3: {
        if ("layout/activity_app_guide_lottie_0".equals(tag)) {
          return new GuideBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_guide_lottie is invalid. Received: " + tag);
      }
      // Slot 4, from R.layout.activity_article_list; (4 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 4: {
        if ("layout/activity_article_list_0".equals(tag)) {
          return new ArticleListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_article_list is invalid. Received: " + tag);
      }
      // Slot 5, from R.layout.activity_barcode; (5 - 1) / 50 = 0 selects this creator, and the tag
      // maps back to that id in LayoutNameIds.
      case 5: {
        if ("layout/activity_barcode_0".equals(tag)) {
          return new AbSurfaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
      }
      // Slot 6, from R.layout.activity_binding_phone; (6 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 6: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new PhoneLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }
      // Slot 7, from R.layout.activity_buy_level; (7 - 1) / 50 = 0 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 7: {
        if ("layout/activity_buy_level_0".equals(tag)) {
          return new LevelSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_level is invalid. Received: " + tag);
      }
      // Slot 8, from R.layout.activity_buy_level_pay_success; (8 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 8: {
        if ("layout/activity_buy_level_pay_success_0".equals(tag)) {
          return new PayInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_level_pay_success is invalid. Received: " + tag);
      }
      // Slot 9, from R.layout.activity_card_level_order_detail; (9 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 9: {
        if ("layout/activity_card_level_order_detail_0".equals(tag)) {
          return new ActivityCardLevelOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_level_order_detail is invalid. Received: " + tag);
      }
      // Slot 10, from R.layout.activity_card_support_cinema_list; (10 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 10: {
        if ("layout/activity_card_support_cinema_list_0".equals(tag)) {
          return new CinemaListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_support_cinema_list is invalid. Received: " + tag);
      }
      // Slot 11, from R.layout.activity_cinema_detail; (11 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 11: {
        if ("layout/activity_cinema_detail_0".equals(tag)) {
          return new CinemaDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cinema_detail is invalid. Received: " + tag);
      }
      // Slot 12, from R.layout.activity_cinema_detail_mvvm; (12 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 12: {
        if ("layout/activity_cinema_detail_mvvm_0".equals(tag)) {
          return new CinemaDetailMvvmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cinema_detail_mvvm is invalid. Received: " + tag);
      }
      // Slot 13, from R.layout.activity_cinema_map; (13 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 13: {
        if ("layout/activity_cinema_map_0".equals(tag)) {
          return new CinemaMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cinema_map is invalid. Received: " + tag);
      }
      // Slot 14, from R.layout.activity_comment_list; (14 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 14: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new CommentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      // Slot 15, from R.layout.activity_comment_reply; (15 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 15: {
        if ("layout/activity_comment_reply_0".equals(tag)) {
          return new CommentReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_reply is invalid. Received: " + tag);
      }
      // Slot 16, from R.layout.activity_common_select_cinema; (16 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 16: {
        if ("layout/activity_common_select_cinema_0".equals(tag)) {
          return new SelectCinemaActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_select_cinema is invalid. Received: " + tag);
      }
      // Slot 17, from R.layout.activity_confirm_good_order; (17 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 17: {
        if ("layout/activity_confirm_good_order_0".equals(tag)) {
          return new OrderConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_good_order is invalid. Received: " + tag);
      }
      // Slot 18, from R.layout.activity_confirm_order; (18 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 18: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new CouponDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      // Slot 19, from R.layout.activity_coupon_detail; (19 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 19: {
        if ("layout/activity_coupon_detail_0".equals(tag)) {
          return new ActivityCouponLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
      }
      // Slot 20, from R.layout.activity_coupon_layout; (20 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 20: {
        if ("layout/activity_coupon_layout_0".equals(tag)) {
          return new CouponSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_layout is invalid. Received: " + tag);
      }
      // Slot 21, from R.layout.activity_coupon_list; (21 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 21: {
        if ("layout/activity_coupon_list_0".equals(tag)) {
          return new ActivityCouponListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
      }
      // Slot 22, from R.layout.activity_coupon_support_goods_list; (22 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 22: {
        if ("layout/activity_coupon_support_goods_list_0".equals(tag)) {
          return new GoodsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_support_goods_list is invalid. Received: " + tag);
      }
      // Slot 23, from R.layout.activity_film_comment; (23 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 23: {
        if ("layout/activity_film_comment_0".equals(tag)) {
          return new FilmCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_film_comment is invalid. Received: " + tag);
      }
      // Slot 24, from R.layout.activity_film_detail; (24 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 24: {
        if ("layout/activity_film_detail_0".equals(tag)) {
          return new FilmDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_film_detail is invalid. Received: " + tag);
      }
      // Slot 25, from R.layout.activity_goods_list_mvvm; (25 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 25: {
        if ("layout/activity_goods_list_mvvm_0".equals(tag)) {
          return new MemberCardPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_list_mvvm is invalid. Received: " + tag);
      }
      // Slot 26, from R.layout.activity_init_member_card_password; (26 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 26: {
        if ("layout/activity_init_member_card_password_0".equals(tag)) {
          return new PasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_init_member_card_password is invalid. Received: " + tag);
      }
      // Slot 27, from R.layout.activity_invoice_edit; (27 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 27: {
        if ("layout/activity_invoice_edit_0".equals(tag)) {
          return new InvoiceTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_edit is invalid. Received: " + tag);
      }
      // Slot 28, from R.layout.activity_level_orders; (28 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 28: {
        if ("layout/activity_level_orders_0".equals(tag)) {
          return new ListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_level_orders is invalid. Received: " + tag);
      }
      // Slot 29, from R.layout.activity_login_default; (29 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 29: {
        if ("layout/activity_login_default_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_default is invalid. Received: " + tag);
      }
      // Slot 30, from R.layout.activity_login_quick; (30 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 30: {
        if ("layout/activity_login_quick_0".equals(tag)) {
          return new LoginQuickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_quick is invalid. Received: " + tag);
      }
      // Slot 31, from R.layout.activity_login_user_name; (31 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 31: {
        if ("layout/activity_login_user_name_0".equals(tag)) {
          return new LoginUserPhoneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_user_name is invalid. Received: " + tag);
      }
      // Slot 32, from R.layout.activity_login_user_phone; (32 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 32: {
        if ("layout/activity_login_user_phone_0".equals(tag)) {
          return new com.quanonix.ticket.binding.PhoneNumberSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_user_phone is invalid. Received: " + tag);
      }
      // Slot 33, from R.layout.activity_main_mvvm; (33 - 1) / 50 = 0 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 33: {
        if ("layout/activity_main_mvvm_0".equals(tag)) {
          return new MainFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_mvvm is invalid. Received: " + tag);
      }
      // Slot 34, from R.layout.activity_member_card_add; (34 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 34: {
        if ("layout/activity_member_card_add_0".equals(tag)) {
          return new MemberCardApplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_add is invalid. Received: " + tag);
      }
      // Slot 35, from R.layout.activity_member_card_apply; (35 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 35: {
        if ("layout/activity_member_card_apply_0".equals(tag)) {
          return new ActivityMemberCardBindImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_apply is invalid. Received: " + tag);
      }
      // Slot 36, from R.layout.activity_member_card_bind; (36 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 36: {
        if ("layout/activity_member_card_bind_0".equals(tag)) {
          return new TicketPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_bind is invalid. Received: " + tag);
      }
      // Slot 37, from R.layout.activity_member_card_detail; (37 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 37: {
        if ("layout/activity_member_card_detail_0".equals(tag)) {
          return new MemberCardDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_detail is invalid. Received: " + tag);
      }
      // Slot 38, from R.layout.activity_member_card_list; (38 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 38: {
        if ("layout/activity_member_card_list_0".equals(tag)) {
          return new MemberCardRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_list is invalid. Received: " + tag);
      }
      // Slot 39, from R.layout.activity_member_card_recharege; (39 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 39: {
        if ("layout/activity_member_card_recharege_0".equals(tag)) {
          return new ActivityMemberCardRechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_recharege is invalid. Received: " + tag);
      }
      // Slot 40, from R.layout.activity_member_card_recharge_success; (40 - 1) / 50 = 0 selects
      // this creator, and the tag maps back to that id in LayoutNameIds.
      case 40: {
        if ("layout/activity_member_card_recharge_success_0".equals(tag)) {
          return new MemberCardRechargeSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_recharge_success is invalid. Received: " + tag);
      }
      // Slot 41, from R.layout.activity_member_card_record; (41 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 41: {
        if ("layout/activity_member_card_record_0".equals(tag)) {
          return new MemberCardRenewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_record is invalid. Received: " + tag);
      }
      // Slot 42, from R.layout.activity_member_card_renew; (42 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 42: {
        if ("layout/activity_member_card_renew_0".equals(tag)) {
          return new ActivityMemberCardRenewSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_renew is invalid. Received: " + tag);
      }
      // Slot 43, from R.layout.activity_member_card_renew_success; (43 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 43: {
        if ("layout/activity_member_card_renew_success_0".equals(tag)) {
          return new com.quanonix.ticket.binding.OrderStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_renew_success is invalid. Received: " + tag);
      }
      // Slot 44, from R.layout.activity_member_card_security_info; (44 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 44: {
        if ("layout/activity_member_card_security_info_0".equals(tag)) {
          return new ActivityMessageCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_card_security_info is invalid. Received: " + tag);
      }
      // Slot 45, from R.layout.activity_message_common; (45 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 45: {
        if ("layout/activity_message_common_0".equals(tag)) {
          return new com.quanonix.ticket.binding.FilmCommentListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_common is invalid. Received: " + tag);
      }
      // Slot 46, from R.layout.activity_mine_coupons; (46 - 1) / 50 = 0 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 46: {
        if ("layout/activity_mine_coupons_0".equals(tag)) {
          return new OnlineCouponBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_coupons is invalid. Received: " + tag);
      }
      // Slot 47, from R.layout.activity_mine_level_rights; (47 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 47: {
        if ("layout/activity_mine_level_rights_0".equals(tag)) {
          return new MineLevelRightsContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_level_rights is invalid. Received: " + tag);
      }
      // Slot 48, from R.layout.activity_mine_level_rule; (48 - 1) / 50 = 0 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 48: {
        if ("layout/activity_mine_level_rule_0".equals(tag)) {
          return new MineLevelRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_level_rule is invalid. Received: " + tag);
      }
      // Slot 49, from R.layout.activity_mine_member_center; (49 - 1) / 50 = 0 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 49: {
        if ("layout/activity_mine_member_center_0".equals(tag)) {
          return new AccountLevelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_member_center is invalid. Received: " + tag);
      }
      // Slot 50, from R.layout.activity_mine_messages, is the last in this block because (50 - 1)
      // / 50 is still 0; the tag maps back to that id in LayoutNameIds.
      case 50: {
        if ("layout/activity_mine_messages_0".equals(tag)) {
          return new MessageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_messages is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 1 to 50. getDataBinder never passes such a value,
    // because its division sends each slot to the creator that covers it.
    return null;
  }

  /**
   * Same contract for slots 51 to 100, where (internalId - 1) / 50 = 1. An exact tag match builds
   * the paired binding from bindingComponent and view. Any other tag throws
   * IllegalArgumentException carrying the layout name and the tag received.
   */
  private final ViewDataBinding createBindingForIds51To100(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Slot 51, from R.layout.activity_mine_points; (51 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 51: {
        if ("layout/activity_mine_points_0".equals(tag)) {
          return new MinePointsScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_points is invalid. Received: " + tag);
      }
      // Slot 52, from R.layout.activity_modify_email; (52 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 52: {
        if ("layout/activity_modify_email_0".equals(tag)) {
          return new ActivityModifyEmailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_email is invalid. Received: " + tag);
      }
      // Slot 53, from R.layout.activity_modify_password; (53 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 53: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ModifyPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      // Slot 54, from R.layout.activity_modify_phone; (54 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 54: {
        if ("layout/activity_modify_phone_0".equals(tag)) {
          return new ModifyPhoneHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
      }
      // Slot 55, from R.layout.activity_modify_url; (55 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 55: {
        if ("layout/activity_modify_url_0".equals(tag)) {
          return new ActivityDebugSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_url is invalid. Received: " + tag);
      }
      // Slot 56, from R.layout.activity_modify_username; (56 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 56: {
        if ("layout/activity_modify_username_0".equals(tag)) {
          return new ActivityModifyUsernameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_username is invalid. Received: " + tag);
      }
      // Slot 57, from R.layout.activity_my_order_detail_yun; (57 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 57: {
        if ("layout/activity_my_order_detail_yun_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_detail_yun is invalid. Received: " + tag);
      }
      // Slot 58, from R.layout.activity_my_orders_yun; (58 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 58: {
        if ("layout/activity_my_orders_yun_0".equals(tag)) {
          return new OrdersBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_orders_yun is invalid. Received: " + tag);
      }
      // Slot 59, from R.layout.activity_nearby; (59 - 1) / 50 = 1 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 59: {
        if ("layout/activity_nearby_0".equals(tag)) {
          return new NearbyListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby is invalid. Received: " + tag);
      }
      // Slot 60, from R.layout.activity_nearby_detail; (60 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 60: {
        if ("layout/activity_nearby_detail_0".equals(tag)) {
          return new ArticleCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nearby_detail is invalid. Received: " + tag);
      }
      // Slot 61, from R.layout.activity_new_article_detail; (61 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 61: {
        if ("layout/activity_new_article_detail_0".equals(tag)) {
          return new ArticleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_article_detail is invalid. Received: " + tag);
      }
      // Slot 62, from R.layout.activity_new_article_list; (62 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 62: {
        if ("layout/activity_new_article_list_0".equals(tag)) {
          return new CommentPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_article_list is invalid. Received: " + tag);
      }
      // Slot 63, from R.layout.activity_night_gird; (63 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 63: {
        if ("layout/activity_night_gird_0".equals(tag)) {
          return new NightGridBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_night_gird is invalid. Received: " + tag);
      }
      // Slot 64, from R.layout.activity_pager_image; (64 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 64: {
        if ("layout/activity_pager_image_0".equals(tag)) {
          return new PagerImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pager_image is invalid. Received: " + tag);
      }
      // Slot 65, from R.layout.activity_pay_success_yun; (65 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 65: {
        if ("layout/activity_pay_success_yun_0".equals(tag)) {
          return new OrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success_yun is invalid. Received: " + tag);
      }
      // Slot 66, from R.layout.activity_perfect_personal_info; (66 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 66: {
        if ("layout/activity_perfect_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_personal_info is invalid. Received: " + tag);
      }
      // Slot 67, from R.layout.activity_personal_info; (67 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 67: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new PointCinemaAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      // Slot 68, from R.layout.activity_point_cimema; (68 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 68: {
        if ("layout/activity_point_cimema_0".equals(tag)) {
          return new PointCinemaListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_cimema is invalid. Received: " + tag);
      }
      // Slot 69, from R.layout.activity_point_good_detail; (69 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 69: {
        if ("layout/activity_point_good_detail_0".equals(tag)) {
          return new ActivityPointGoodDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_good_detail is invalid. Received: " + tag);
      }
      // Slot 70, from R.layout.activity_point_history; (70 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 70: {
        if ("layout/activity_point_history_0".equals(tag)) {
          return new MerchandiseOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_history is invalid. Received: " + tag);
      }
      // Slot 71, from R.layout.activity_point_home; (71 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 71: {
        if ("layout/activity_point_home_0".equals(tag)) {
          return new PointOrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_home is invalid. Received: " + tag);
      }
      // Slot 72, from R.layout.activity_point_order_detail; (72 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 72: {
        if ("layout/activity_point_order_detail_0".equals(tag)) {
          return new com.quanonix.ticket.binding.PointOrderStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_order_detail is invalid. Received: " + tag);
      }
      // Slot 73, from R.layout.activity_point_order_status; (73 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 73: {
        if ("layout/activity_point_order_status_0".equals(tag)) {
          return new CommitSuccessActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_order_status is invalid. Received: " + tag);
      }
      // Slot 74, from R.layout.activity_problem_commit_success; (74 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 74: {
        if ("layout/activity_problem_commit_success_0".equals(tag)) {
          return new CommitSuccessTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_commit_success is invalid. Received: " + tag);
      }
      // Slot 75, from R.layout.activity_problem_feedback; (75 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 75: {
        if ("layout/activity_problem_feedback_0".equals(tag)) {
          return new ProblemSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_feedback is invalid. Received: " + tag);
      }
      // Slot 76, from R.layout.activity_refund_ticket; (76 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 76: {
        if ("layout/activity_refund_ticket_0".equals(tag)) {
          return new TicketContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_ticket is invalid. Received: " + tag);
      }
      // Slot 77, from R.layout.activity_reset_password; (77 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 77: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new VerificationCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      // Slot 78, from R.layout.activity_scan; (78 - 1) / 50 = 1 selects this creator, and the tag
      // maps back to that id in LayoutNameIds.
      case 78: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      // Slot 79, from R.layout.activity_schedule_privilege_detail; (79 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 79: {
        if ("layout/activity_schedule_privilege_detail_0".equals(tag)) {
          return new ActivityDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_privilege_detail is invalid. Received: " + tag);
      }
      // Slot 80, from R.layout.activity_search_cinema; (80 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 80: {
        if ("layout/activity_search_cinema_0".equals(tag)) {
          return new SearchCinemaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_cinema is invalid. Received: " + tag);
      }
      // Slot 81, from R.layout.activity_seat; (81 - 1) / 50 = 1 selects this creator, and the tag
      // maps back to that id in LayoutNameIds.
      case 81: {
        if ("layout/activity_seat_0".equals(tag)) {
          return new SeatActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seat is invalid. Received: " + tag);
      }
      // Slot 82, from R.layout.activity_select_cinema_mvvm; (82 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 82: {
        if ("layout/activity_select_cinema_mvvm_0".equals(tag)) {
          return new ActivitySelectCinemaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_cinema_mvvm is invalid. Received: " + tag);
      }
      // Slot 83, from R.layout.activity_select_cinema_show_activtiy; (83 - 1) / 50 = 1 selects
      // this creator, and the tag maps back to that id in LayoutNameIds.
      case 83: {
        if ("layout/activity_select_cinema_show_activtiy_0".equals(tag)) {
          return new ActivitySelectCinemaShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_cinema_show_activtiy is invalid. Received: " + tag);
      }
      // Slot 84, from R.layout.activity_select_city; (84 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 84: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new CitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      // Slot 85, from R.layout.activity_select_common_mvvm; (85 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 85: {
        if ("layout/activity_select_common_mvvm_0".equals(tag)) {
          return new SelectCommonMvvmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_common_mvvm is invalid. Received: " + tag);
      }
      // Slot 86, from R.layout.activity_select_coupons; (86 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 86: {
        if ("layout/activity_select_coupons_0".equals(tag)) {
          return new CouponFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_coupons is invalid. Received: " + tag);
      }
      // Slot 87, from R.layout.activity_select_film_show; (87 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 87: {
        if ("layout/activity_select_film_show_0".equals(tag)) {
          return new ActivitySelectFilmShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_film_show is invalid. Received: " + tag);
      }
      // Slot 88, from R.layout.activity_select_goods; (88 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 88: {
        if ("layout/activity_select_goods_0".equals(tag)) {
          return new ActivitySelectGoodsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_goods is invalid. Received: " + tag);
      }
      // Slot 89, from R.layout.activity_select_item; (89 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 89: {
        if ("layout/activity_select_item_0".equals(tag)) {
          return new SelectOptionHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_item is invalid. Received: " + tag);
      }
      // Slot 90, from R.layout.activity_select_option; (90 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 90: {
        if ("layout/activity_select_option_0".equals(tag)) {
          return new SelectOptionHeaderBackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_option is invalid. Received: " + tag);
      }
      // Slot 91, from R.layout.activity_select_option_mvvm; (91 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 91: {
        if ("layout/activity_select_option_mvvm_0".equals(tag)) {
          return new SelectOptionMvvmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_option_mvvm is invalid. Received: " + tag);
      }
      // Slot 92, from R.layout.activity_select_privilege; (92 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 92: {
        if ("layout/activity_select_privilege_0".equals(tag)) {
          return new PayInfoFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_privilege is invalid. Received: " + tag);
      }
      // Slot 93, from R.layout.activity_setting; (93 - 1) / 50 = 1 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 93: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Slot 94, from R.layout.activity_to_comment_films; (94 - 1) / 50 = 1 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 94: {
        if ("layout/activity_to_comment_films_0".equals(tag)) {
          return new ActivityToCommentFilmsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_comment_films is invalid. Received: " + tag);
      }
      // Slot 95, from R.layout.activity_user_register; (95 - 1) / 50 = 1 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 95: {
        if ("layout/activity_user_register_0".equals(tag)) {
          return new RegisterFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
      }
      // Slot 96, from R.layout.activity_weex; (96 - 1) / 50 = 1 selects this creator, and the tag
      // maps back to that id in LayoutNameIds.
      case 96: {
        if ("layout/activity_weex_0".equals(tag)) {
          return new ContentButtonBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_weex is invalid. Received: " + tag);
      }
      // Slot 97, from R.layout.activity_yun_member_card_apply_success; (97 - 1) / 50 = 1 selects
      // this creator, and the tag maps back to that id in LayoutNameIds.
      case 97: {
        if ("layout/activity_yun_member_card_apply_success_0".equals(tag)) {
          return new MemberCardApplySuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_member_card_apply_success is invalid. Received: " + tag);
      }
      // Slot 98, from R.layout.activity_yun_member_card_confirm_order; (98 - 1) / 50 = 1 selects
      // this creator, and the tag maps back to that id in LayoutNameIds.
      case 98: {
        if ("layout/activity_yun_member_card_confirm_order_0".equals(tag)) {
          return new ActivityYunSelectPrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_member_card_confirm_order is invalid. Received: " + tag);
      }
      // Slot 99, from R.layout.activity_yun_select_privilege; (99 - 1) / 50 = 1 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 99: {
        if ("layout/activity_yun_select_privilege_0".equals(tag)) {
          return new PrivilegeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_yun_select_privilege is invalid. Received: " + tag);
      }
      // Slot 100, from R.layout.adapter_coupon, is the last of this block since (100 - 1) / 50 is
      // still 1; the tag maps back to that id in LayoutNameIds.
      case 100: {
        if ("layout/adapter_coupon_0".equals(tag)) {
          return new CouponItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_coupon is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100, which the dispatch in getDataBinder never
    // sends here.
    return null;
  }

  /**
   * Handles slots 101 to 150, the block where (internalId - 1) / 50 = 2. Each case follows the
   * same rule: an exact tag builds the paired binding, and any other tag throws
   * IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding createBindingForIds101To150(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Slot 101, from R.layout.adapter_online_coupon_layout; (101 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 101: {
        if ("layout/adapter_online_coupon_layout_0".equals(tag)) {
          return new OnlineCouponItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_online_coupon_layout is invalid. Received: " + tag);
      }
      // Slot 102, from R.layout.article_comment_item; (102 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 102: {
        if ("layout/article_comment_item_0".equals(tag)) {
          return new ArticleCommentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for article_comment_item is invalid. Received: " + tag);
      }
      // Slot 103, from R.layout.article_detail_header; (103 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 103: {
        if ("layout/article_detail_header_0".equals(tag)) {
          return new ArticleDetailHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for article_detail_header is invalid. Received: " + tag);
      }
      // Slot 104, from R.layout.article_tab_header; (104 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 104: {
        if ("layout/article_tab_header_0".equals(tag)) {
          return new ArticleTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for article_tab_header is invalid. Received: " + tag);
      }
      // Slot 105, from R.layout.article_tab_list_item; (105 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 105: {
        if ("layout/article_tab_list_item_0".equals(tag)) {
          return new ArticleTabListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for article_tab_list_item is invalid. Received: " + tag);
      }
      // Slot 106, from R.layout.article_tab_list_item_two_column; (106 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 106: {
        if ("layout/article_tab_list_item_two_column_0".equals(tag)) {
          return new ArticleListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for article_tab_list_item_two_column is invalid. Received: " + tag);
      }
      // Slot 107, from R.layout.common_select_cinema_list_item; (107 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 107: {
        if ("layout/common_select_cinema_list_item_0".equals(tag)) {
          return new CinemaListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_select_cinema_list_item is invalid. Received: " + tag);
      }
      // Slot 108, from R.layout.discovery_article_detail; (108 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 108: {
        if ("layout/discovery_article_detail_0".equals(tag)) {
          return new ArticleDetailBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discovery_article_detail is invalid. Received: " + tag);
      }
      // Slot 109, from R.layout.discovery_card_intro_2line_item; (109 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 109: {
        if ("layout/discovery_card_intro_2line_item_0".equals(tag)) {
          return new CardIntro2LineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discovery_card_intro_2line_item is invalid. Received: " + tag);
      }
      // Slot 110, from R.layout.discovery_card_introduction; (110 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 110: {
        if ("layout/discovery_card_introduction_0".equals(tag)) {
          return new MemberCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for discovery_card_introduction is invalid. Received: " + tag);
      }
      // Slot 111, from R.layout.film_item; (111 - 1) / 50 = 2 selects this creator, and the tag
      // maps back to that id in LayoutNameIds.
      case 111: {
        if ("layout/film_item_0".equals(tag)) {
          return new FilmSimpleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for film_item is invalid. Received: " + tag);
      }
      // Slot 112, from R.layout.fragment_activity; (112 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 112: {
        if ("layout/fragment_activity_0".equals(tag)) {
          return new FragmentActivityWebBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
      }
      // Slot 113, from R.layout.fragment_article_tab; (113 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 113: {
        if ("layout/fragment_article_tab_0".equals(tag)) {
          return new FragmentArticleTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_tab is invalid. Received: " + tag);
      }
      // Slot 114, from R.layout.fragment_cinema; (114 - 1) / 50 = 2 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 114: {
        if ("layout/fragment_cinema_0".equals(tag)) {
          return new CinemaFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cinema is invalid. Received: " + tag);
      }
      // Slot 115, from R.layout.fragment_discovery; (115 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 115: {
        if ("layout/fragment_discovery_0".equals(tag)) {
          return new DiscoveryFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
      }
      // Slot 116, from R.layout.fragment_discovery_new; (116 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 116: {
        if ("layout/fragment_discovery_new_0".equals(tag)) {
          return new FragmentDiscoveryNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discovery_new is invalid. Received: " + tag);
      }
      // Slot 117, from R.layout.fragment_film; (117 - 1) / 50 = 2 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 117: {
        if ("layout/fragment_film_0".equals(tag)) {
          return new FragmentFilmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film is invalid. Received: " + tag);
      }
      // Slot 118, from R.layout.fragment_film_new; (118 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 118: {
        if ("layout/fragment_film_new_0".equals(tag)) {
          return new FragmentFilmNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_new is invalid. Received: " + tag);
      }
      // Slot 119, from R.layout.fragment_mall; (119 - 1) / 50 = 2 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 119: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new CinemaListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      // Slot 120, from R.layout.fragment_mall_web; (120 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 120: {
        if ("layout/fragment_mall_web_0".equals(tag)) {
          return new BrowserFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_web is invalid. Received: " + tag);
      }
      // Slot 121, from R.layout.fragment_user; (121 - 1) / 50 = 2 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 121: {
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      // Slot 122, from R.layout.fragment_user_new; (122 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 122: {
        if ("layout/fragment_user_new_0".equals(tag)) {
          return new UserCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_new is invalid. Received: " + tag);
      }
      // Slot 123, from R.layout.gallery_item_film_show; (123 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 123: {
        if ("layout/gallery_item_film_show_0".equals(tag)) {
          return new GalleryFilmShowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gallery_item_film_show is invalid. Received: " + tag);
      }
      // Slot 124, from R.layout.general_simple_2line_item; (124 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 124: {
        if ("layout/general_simple_2line_item_0".equals(tag)) {
          return new GeneralSimple2LineItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for general_simple_2line_item is invalid. Received: " + tag);
      }
      // Slot 125, from R.layout.general_simple_item_mvvm; (125 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 125: {
        if ("layout/general_simple_item_mvvm_0".equals(tag)) {
          return new GeneralSimpleItemMvvmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for general_simple_item_mvvm is invalid. Received: " + tag);
      }
      // Slot 126, from R.layout.goods_group_item; (126 - 1) / 50 = 2 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 126: {
        if ("layout/goods_group_item_0".equals(tag)) {
          return new GoodsGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_group_item is invalid. Received: " + tag);
      }
      // Slot 127, from R.layout.goods_item; (127 - 1) / 50 = 2 selects this creator, and the tag
      // maps back to that id in LayoutNameIds.
      case 127: {
        if ("layout/goods_item_0".equals(tag)) {
          return new GoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goods_item is invalid. Received: " + tag);
      }
      // Slot 128, from R.layout.grid_item_select_interest_industry; (128 - 1) / 50 = 2 selects
      // this creator, and the tag maps back to that id in LayoutNameIds.
      case 128: {
        if ("layout/grid_item_select_interest_industry_0".equals(tag)) {
          return new InterestIndustryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_select_interest_industry is invalid. Received: " + tag);
      }
      // Slot 129, from R.layout.grid_item_select_level; (129 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 129: {
        if ("layout/grid_item_select_level_0".equals(tag)) {
          return new RadioItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for grid_item_select_level is invalid. Received: " + tag);
      }
      // Slot 130, from R.layout.grid_select_interests; (130 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 130: {
        if ("layout/grid_select_interests_0".equals(tag)) {
          return new GridSelectInterestsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for grid_select_interests is invalid. Received: " + tag);
      }
      // Slot 131, from R.layout.header_nearby_poi; (131 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 131: {
        if ("layout/header_nearby_poi_0".equals(tag)) {
          return new CinemaHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for header_nearby_poi is invalid. Received: " + tag);
      }
      // Slot 132, from R.layout.include_apply_or_bind_layout; (132 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 132: {
        if ("layout/include_apply_or_bind_layout_0".equals(tag)) {
          return new ApplyOrBindItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_apply_or_bind_layout is invalid. Received: " + tag);
      }
      // Slot 133, from R.layout.include_button_recharge_amount; (133 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 133: {
        if ("layout/include_button_recharge_amount_0".equals(tag)) {
          return new RechargeAmountButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_button_recharge_amount is invalid. Received: " + tag);
      }
      // Slot 134, from R.layout.include_card_activity_banner; (134 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 134: {
        if ("layout/include_card_activity_banner_0".equals(tag)) {
          return new ClickableTextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_card_activity_banner is invalid. Received: " + tag);
      }
      // Slot 135, from R.layout.include_empty_discovery_item; (135 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 135: {
        if ("layout/include_empty_discovery_item_0".equals(tag)) {
          return new EmptyDiscoveryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_empty_discovery_item is invalid. Received: " + tag);
      }
      // Slot 136, from R.layout.include_header_activity; (136 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 136: {
        if ("layout/include_header_activity_0".equals(tag)) {
          return new HeaderActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_activity is invalid. Received: " + tag);
      }
      // Slot 137, from R.layout.include_header_back; (137 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 137: {
        if ("layout/include_header_back_0".equals(tag)) {
          return new HeaderBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_back is invalid. Received: " + tag);
      }
      // Slot 138, from R.layout.include_header_cinema; (138 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 138: {
        if ("layout/include_header_cinema_0".equals(tag)) {
          return new IncludeHeaderCinemaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_cinema is invalid. Received: " + tag);
      }
      // Slot 139, from R.layout.include_header_common; (139 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 139: {
        if ("layout/include_header_common_0".equals(tag)) {
          return new IncludeHeaderCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_common is invalid. Received: " + tag);
      }
      // Slot 140, from R.layout.include_header_common_mvvm; (140 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 140: {
        if ("layout/include_header_common_mvvm_0".equals(tag)) {
          return new HeaderCommonMvvmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_common_mvvm is invalid. Received: " + tag);
      }
      // Slot 141, from R.layout.include_header_common_mvvm2; (141 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 141: {
        if ("layout/include_header_common_mvvm2_0".equals(tag)) {
          return new HeaderCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_common_mvvm2 is invalid. Received: " + tag);
      }
      // Slot 142, from R.layout.include_header_discovery; (142 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 142: {
        if ("layout/include_header_discovery_0".equals(tag)) {
          return new HeaderDiscoveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_discovery is invalid. Received: " + tag);
      }
      // Slot 143, from R.layout.include_header_film; (143 - 1) / 50 = 2 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 143: {
        if ("layout/include_header_film_0".equals(tag)) {
          return new IncludeHeaderFilmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_film is invalid. Received: " + tag);
      }
      // Slot 144, from R.layout.include_header_film_detail; (144 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 144: {
        if ("layout/include_header_film_detail_0".equals(tag)) {
          return new IncludeHeaderFilmDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_film_detail is invalid. Received: " + tag);
      }
      // Slot 145, from R.layout.include_header_film_skin; (145 - 1) / 50 = 2 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 145: {
        if ("layout/include_header_film_skin_0".equals(tag)) {
          return new LocationHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_film_skin is invalid. Received: " + tag);
      }
      // Slot 146, from R.layout.include_header_select_cinema; (146 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 146: {
        if ("layout/include_header_select_cinema_0".equals(tag)) {
          return new SelectCinemaHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_select_cinema is invalid. Received: " + tag);
      }
      // Slot 147, from R.layout.include_header_two_text_button; (147 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 147: {
        if ("layout/include_header_two_text_button_0".equals(tag)) {
          return new ItemHeadLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_header_two_text_button is invalid. Received: " + tag);
      }
      // Slot 148, from R.layout.include_member_card_center; (148 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 148: {
        if ("layout/include_member_card_center_0".equals(tag)) {
          return new MemberCardIntroBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_member_card_center is invalid. Received: " + tag);
      }
      // Slot 149, from R.layout.include_member_card_personal_info; (149 - 1) / 50 = 2 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 149: {
        if ("layout/include_member_card_personal_info_0".equals(tag)) {
          return new MemberCardStatusInfoTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_member_card_personal_info is invalid. Received: " + tag);
      }
      // Slot 150, from R.layout.include_member_card_status_info, closes the block because (150 -
      // 1) / 50 is still 2; the tag maps back to that id in LayoutNameIds.
      case 150: {
        if ("layout/include_member_card_status_info_0".equals(tag)) {
          return new MemberCardStatusInfoPositionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_member_card_status_info is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 150, which the dispatch in getDataBinder never
    // passes here.
    return null;
  }

  /**
   * Handles slots 151 to 200, where (internalId - 1) / 50 = 3. An exact tag builds the paired
   * binding from bindingComponent and view. Any other non-null tag throws IllegalArgumentException
   * with the layout name and the tag received.
   */
  private final ViewDataBinding createBindingForIds151To200(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Slot 151, from R.layout.include_mvvm_cinema_info; (151 - 1) / 50 = 3 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 151: {
        if ("layout/include_mvvm_cinema_info_0".equals(tag)) {
          return new CinemaInfoListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_mvvm_cinema_info is invalid. Received: " + tag);
      }
      // Slot 152, from R.layout.include_mvvm_faill_refresh; (152 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 152: {
        if ("layout/include_mvvm_faill_refresh_0".equals(tag)) {
          return new MvvmHeaderActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_mvvm_faill_refresh is invalid. Received: " + tag);
      }
      // Slot 153, from R.layout.include_mvvm_header_back; (153 - 1) / 50 = 3 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 153: {
        if ("layout/include_mvvm_header_back_0".equals(tag)) {
          return new MvvmHeaderBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_mvvm_header_back is invalid. Received: " + tag);
      }
      // Slot 154, from R.layout.include_mvvm_header_ensure_back; (154 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 154: {
        if ("layout/include_mvvm_header_ensure_back_0".equals(tag)) {
          return new MvvmHeaderEnsureBackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_mvvm_header_ensure_back is invalid. Received: " + tag);
      }
      // Slot 155, from R.layout.include_mvvm_header_two_text; (155 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 155: {
        if ("layout/include_mvvm_header_two_text_0".equals(tag)) {
          return new MvvmHeaderTwoTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_mvvm_header_two_text is invalid. Received: " + tag);
      }
      // Slot 156, from R.layout.include_mvvm_header_width_right_text; (156 - 1) / 50 = 3 selects
      // this creator, and the tag maps back to that id in LayoutNameIds.
      case 156: {
        if ("layout/include_mvvm_header_width_right_text_0".equals(tag)) {
          return new MvvmHeaderWidthRightTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_mvvm_header_width_right_text is invalid. Received: " + tag);
      }
      // Slot 157, from R.layout.include_mvvm_schedule_bottom_bind_card_layout; (157 - 1) / 50 = 3
      // selects this creator, and the tag maps back to that id in LayoutNameIds.
      case 157: {
        if ("layout/include_mvvm_schedule_bottom_bind_card_layout_0".equals(tag)) {
          return new BindCardBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_mvvm_schedule_bottom_bind_card_layout is invalid. Received: " + tag);
      }
      // Slot 158, from R.layout.include_mvvm_schedule_bottom_login_layout; (158 - 1) / 50 = 3
      // selects this creator, and the tag maps back to that id in LayoutNameIds.
      case 158: {
        if ("layout/include_mvvm_schedule_bottom_login_layout_0".equals(tag)) {
          return new LoginBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_mvvm_schedule_bottom_login_layout is invalid. Received: " + tag);
      }
      // Slot 159, from R.layout.include_onclick_item; (159 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 159: {
        if ("layout/include_onclick_item_0".equals(tag)) {
          return new DetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_onclick_item is invalid. Received: " + tag);
      }
      // Slot 160, from R.layout.include_order_detail_cinema_info; (160 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 160: {
        if ("layout/include_order_detail_cinema_info_0".equals(tag)) {
          return new CinemaInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_order_detail_cinema_info is invalid. Received: " + tag);
      }
      // Slot 161, from R.layout.include_order_detail_codes; (161 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 161: {
        if ("layout/include_order_detail_codes_0".equals(tag)) {
          return new IodcTicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_order_detail_codes is invalid. Received: " + tag);
      }
      // Slot 162, from R.layout.include_order_goods_info; (162 - 1) / 50 = 3 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 162: {
        if ("layout/include_order_goods_info_0".equals(tag)) {
          return new OrderGoodsInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_order_goods_info is invalid. Received: " + tag);
      }
      // Slot 163, from R.layout.include_order_pay_info; (163 - 1) / 50 = 3 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 163: {
        if ("layout/include_order_pay_info_0".equals(tag)) {
          return new PromotionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_order_pay_info is invalid. Received: " + tag);
      }
      // Slot 164, from R.layout.include_order_status; (164 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 164: {
        if ("layout/include_order_status_0".equals(tag)) {
          return new OrderStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_order_status is invalid. Received: " + tag);
      }
      // Slot 165, from R.layout.include_order_ticket_info; (165 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 165: {
        if ("layout/include_order_ticket_info_0".equals(tag)) {
          return new OrderTicketInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_order_ticket_info is invalid. Received: " + tag);
      }
      // Slot 166, from R.layout.include_photo_horizontal_mvvm; (166 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 166: {
        if ("layout/include_photo_horizontal_mvvm_0".equals(tag)) {
          return new FilmStillsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_photo_horizontal_mvvm is invalid. Received: " + tag);
      }
      // Slot 167, from R.layout.include_select_gift_activity; (167 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 167: {
        if ("layout/include_select_gift_activity_0".equals(tag)) {
          return new SelectGiftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_select_gift_activity is invalid. Received: " + tag);
      }
      // Slot 168, from R.layout.include_time_count_layout_mvvm; (168 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 168: {
        if ("layout/include_time_count_layout_mvvm_0".equals(tag)) {
          return new TimeCountMvvmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_time_count_layout_mvvm is invalid. Received: " + tag);
      }
      // Slot 169, from R.layout.include_time_count_layout_yun; (169 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 169: {
        if ("layout/include_time_count_layout_yun_0".equals(tag)) {
          return new WarningTimerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_time_count_layout_yun is invalid. Received: " + tag);
      }
      // Slot 170, from R.layout.include_wait_to_pay; (170 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 170: {
        if ("layout/include_wait_to_pay_0".equals(tag)) {
          return new IncludeWaitToPayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_wait_to_pay is invalid. Received: " + tag);
      }
      // Slot 171, from R.layout.include_warning_bar; (171 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 171: {
        if ("layout/include_warning_bar_0".equals(tag)) {
          return new IncludeWarningBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for include_warning_bar is invalid. Received: " + tag);
      }
      // Slot 172, from R.layout.item_maker_icon; (172 - 1) / 50 = 3 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 172: {
        if ("layout/item_maker_icon_0".equals(tag)) {
          return new ItemMakerIconBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_maker_icon is invalid. Received: " + tag);
      }
      // Slot 173, from R.layout.item_photo_still_mvvm; (173 - 1) / 50 = 3 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 173: {
        if ("layout/item_photo_still_mvvm_0".equals(tag)) {
          return new PhotoStillItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_still_mvvm is invalid. Received: " + tag);
      }
      // Slot 174, from R.layout.item_point_gift; (174 - 1) / 50 = 3 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 174: {
        if ("layout/item_point_gift_0".equals(tag)) {
          return new GiftItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_point_gift is invalid. Received: " + tag);
      }
      // Slot 175, from R.layout.item_point_history; (175 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 175: {
        if ("layout/item_point_history_0".equals(tag)) {
          return new PointHistoryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_point_history is invalid. Received: " + tag);
      }
      // Slot 176, from R.layout.item_seat_table_area_price; (176 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 176: {
        if ("layout/item_seat_table_area_price_0".equals(tag)) {
          return new AreaInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_seat_table_area_price is invalid. Received: " + tag);
      }
      // Slot 177, from R.layout.item_seat_table_ticket_price; (177 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 177: {
        if ("layout/item_seat_table_ticket_price_0".equals(tag)) {
          return new TicketPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_seat_table_ticket_price is invalid. Received: " + tag);
      }
      // Slot 178, from R.layout.item_show_date; (178 - 1) / 50 = 3 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 178: {
        if ("layout/item_show_date_0".equals(tag)) {
          return new ShowDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_show_date is invalid. Received: " + tag);
      }
      // Slot 179, from R.layout.item_table_member_right; (179 - 1) / 50 = 3 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 179: {
        if ("layout/item_table_member_right_0".equals(tag)) {
          return new AccountRightInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_table_member_right is invalid. Received: " + tag);
      }
      // Slot 180, from R.layout.item_table_member_rule; (180 - 1) / 50 = 3 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 180: {
        if ("layout/item_table_member_rule_0".equals(tag)) {
          return new ItemTableMemberRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_table_member_rule is invalid. Received: " + tag);
      }
      // Slot 181, from R.layout.item_to_comment_film; (181 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 181: {
        if ("layout/item_to_comment_film_0".equals(tag)) {
          return new ItemToCommentFilmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_to_comment_film is invalid. Received: " + tag);
      }
      // Slot 182, from R.layout.list_item; (182 - 1) / 50 = 3 selects this creator, and the tag
      // maps back to that id in LayoutNameIds.
      case 182: {
        if ("layout/list_item_0".equals(tag)) {
          return new ListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
      }
      // Slot 183, from R.layout.list_item_poi; (183 - 1) / 50 = 3 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 183: {
        if ("layout/list_item_poi_0".equals(tag)) {
          return new PoiItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_poi is invalid. Received: " + tag);
      }
      // Slot 184, from R.layout.list_item_select_level_valid_time; (184 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 184: {
        if ("layout/list_item_select_level_valid_time_0".equals(tag)) {
          return new CheckableItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_select_level_valid_time is invalid. Received: " + tag);
      }
      // Slot 185, from R.layout.listitem_articles; (185 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 185: {
        if ("layout/listitem_articles_0".equals(tag)) {
          return new ArticleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_articles is invalid. Received: " + tag);
      }
      // Slot 186, from R.layout.listitem_card_level_privilege; (186 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 186: {
        if ("layout/listitem_card_level_privilege_0".equals(tag)) {
          return new PrivilegeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_card_level_privilege is invalid. Received: " + tag);
      }
      // Slot 187, from R.layout.listitem_comment; (187 - 1) / 50 = 3 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 187: {
        if ("layout/listitem_comment_0".equals(tag)) {
          return new ListitemMemberCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_comment is invalid. Received: " + tag);
      }
      // Slot 188, from R.layout.listitem_comment_mvvm; (188 - 1) / 50 = 3 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 188: {
        if ("layout/listitem_comment_mvvm_0".equals(tag)) {
          return new ListitemCommentMvvmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_comment_mvvm is invalid. Received: " + tag);
      }
      // Slot 189, from R.layout.listitem_confirm_order_detail; (189 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 189: {
        if ("layout/listitem_confirm_order_detail_0".equals(tag)) {
          return new DividerItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_confirm_order_detail is invalid. Received: " + tag);
      }
      // Slot 190, from R.layout.listitem_film_mvvm; (190 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 190: {
        if ("layout/listitem_film_mvvm_0".equals(tag)) {
          return new FilmItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_film_mvvm is invalid. Received: " + tag);
      }
      // Slot 191, from R.layout.listitem_film_schedule_mvvm; (191 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 191: {
        if ("layout/listitem_film_schedule_mvvm_0".equals(tag)) {
          return new FilmScheduleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_film_schedule_mvvm is invalid. Received: " + tag);
      }
      // Slot 192, from R.layout.listitem_film_stamp_view_mvvm; (192 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 192: {
        if ("layout/listitem_film_stamp_view_mvvm_0".equals(tag)) {
          return new FilmListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_film_stamp_view_mvvm is invalid. Received: " + tag);
      }
      // Slot 193, from R.layout.listitem_good; (193 - 1) / 50 = 3 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 193: {
        if ("layout/listitem_good_0".equals(tag)) {
          return new ListItemGoodBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_good is invalid. Received: " + tag);
      }
      // Slot 194, from R.layout.listitem_good_detail; (194 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 194: {
        if ("layout/listitem_good_detail_0".equals(tag)) {
          return new GoodDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_good_detail is invalid. Received: " + tag);
      }
      // Slot 195, from R.layout.listitem_member_card; (195 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 195: {
        if ("layout/listitem_member_card_0".equals(tag)) {
          return new MemberCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_member_card is invalid. Received: " + tag);
      }
      // Slot 196, from R.layout.listitem_member_card_record; (196 - 1) / 50 = 3 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 196: {
        if ("layout/listitem_member_card_record_0".equals(tag)) {
          return new ListitemMemberCardRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_member_card_record is invalid. Received: " + tag);
      }
      // Slot 197, from R.layout.listitem_message; (197 - 1) / 50 = 3 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 197: {
        if ("layout/listitem_message_0".equals(tag)) {
          return new ListitemMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_message is invalid. Received: " + tag);
      }
      // Slot 198, from R.layout.listitem_mine_card_level; (198 - 1) / 50 = 3 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 198: {
        if ("layout/listitem_mine_card_level_0".equals(tag)) {
          return new CardLevelRightsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mine_card_level is invalid. Received: " + tag);
      }
      // Slot 199, from R.layout.listitem_mine_coupon; (199 - 1) / 50 = 3 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 199: {
        if ("layout/listitem_mine_coupon_0".equals(tag)) {
          return new OnlineCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_mine_coupon is invalid. Received: " + tag);
      }
      // Slot 200, from R.layout.listitem_my_coupon_new, is the last of this block because (200 -
      // 1) / 50 is still 3; the tag maps back to that id in LayoutNameIds.
      case 200: {
        if ("layout/listitem_my_coupon_new_0".equals(tag)) {
          return new MyCouponNewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_my_coupon_new is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 151 to 200, which getDataBinder's dispatch never
    // routes here.
    return null;
  }

  /**
   * Handles slots 201 to 250, where (internalId - 1) / 50 = 4. It applies the same exact-tag rule:
   * a match builds the paired binding, and a mismatch throws IllegalArgumentException that names
   * the layout and echoes the tag.
   */
  private final ViewDataBinding createBindingForIds201To250(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Slot 201, from R.layout.listitem_my_coupons; (201 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 201: {
        if ("layout/listitem_my_coupons_0".equals(tag)) {
          return new CouponExItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_my_coupons is invalid. Received: " + tag);
      }
      // Slot 202, from R.layout.listitem_my_coupons_ex; (202 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 202: {
        if ("layout/listitem_my_coupons_ex_0".equals(tag)) {
          return new CouponNewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_my_coupons_ex is invalid. Received: " + tag);
      }
      // Slot 203, from R.layout.listitem_my_coupons_new; (203 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 203: {
        if ("layout/listitem_my_coupons_new_0".equals(tag)) {
          return new CouponItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_my_coupons_new is invalid. Received: " + tag);
      }
      // Slot 204, from R.layout.listitem_my_message; (204 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 204: {
        if ("layout/listitem_my_message_0".equals(tag)) {
          return new MyMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_my_message is invalid. Received: " + tag);
      }
      // Slot 205, from R.layout.listitem_my_orders; (205 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 205: {
        if ("layout/listitem_my_orders_0".equals(tag)) {
          return new OrdersItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_my_orders is invalid. Received: " + tag);
      }
      // Slot 206, from R.layout.listitem_my_points; (206 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 206: {
        if ("layout/listitem_my_points_0".equals(tag)) {
          return new PointDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_my_points is invalid. Received: " + tag);
      }
      // Slot 207, from R.layout.listitem_normal; (207 - 1) / 50 = 4 selects this creator, and the
      // tag maps back to that id in LayoutNameIds.
      case 207: {
        if ("layout/listitem_normal_0".equals(tag)) {
          return new CheckableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_normal is invalid. Received: " + tag);
      }
      // Slot 208, from R.layout.listitem_order_detail_promotion; (208 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 208: {
        if ("layout/listitem_order_detail_promotion_0".equals(tag)) {
          return new PromotionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_order_detail_promotion is invalid. Received: " + tag);
      }
      // Slot 209, from R.layout.listitem_paytool_mvvm; (209 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 209: {
        if ("layout/listitem_paytool_mvvm_0".equals(tag)) {
          return new ListitemPayToolMvvmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_paytool_mvvm is invalid. Received: " + tag);
      }
      // Slot 210, from R.layout.listitem_paytool_yun; (210 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 210: {
        if ("layout/listitem_paytool_yun_0".equals(tag)) {
          return new PayToolBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_paytool_yun is invalid. Received: " + tag);
      }
      // Slot 211, from R.layout.listitem_schedule_privilege; (211 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 211: {
        if ("layout/listitem_schedule_privilege_0".equals(tag)) {
          return new PrivilegeTagItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_schedule_privilege is invalid. Received: " + tag);
      }
      // Slot 212, from R.layout.listitem_screen_cinema1; (212 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 212: {
        if ("layout/listitem_screen_cinema1_0".equals(tag)) {
          return new ScreenTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_screen_cinema1 is invalid. Received: " + tag);
      }
      // Slot 213, from R.layout.listitem_screen_cinema2; (213 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 213: {
        if ("layout/listitem_screen_cinema2_0".equals(tag)) {
          return new CinemaScreenItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_screen_cinema2 is invalid. Received: " + tag);
      }
      // Slot 214, from R.layout.listitem_select_gift_activity; (214 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 214: {
        if ("layout/listitem_select_gift_activity_0".equals(tag)) {
          return new SelectGiftActivityItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_select_gift_activity is invalid. Received: " + tag);
      }
      // Slot 215, from R.layout.listitem_special_offer_mvvm; (215 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 215: {
        if ("layout/listitem_special_offer_mvvm_0".equals(tag)) {
          return new CinemaSpecialOfferItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_special_offer_mvvm is invalid. Received: " + tag);
      }
      // Slot 216, from R.layout.listitem_sub_good; (216 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 216: {
        if ("layout/listitem_sub_good_0".equals(tag)) {
          return new ListItemSubGoodTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_sub_good is invalid. Received: " + tag);
      }
      // Slot 217, from R.layout.listitem_ticket_pos; (217 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 217: {
        if ("layout/listitem_ticket_pos_0".equals(tag)) {
          return new TicketPosItemSkinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_ticket_pos is invalid. Received: " + tag);
      }
      // Slot 218, from R.layout.listitem_title_content; (218 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 218: {
        if ("layout/listitem_title_content_0".equals(tag)) {
          return new TitleContentItemTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for listitem_title_content is invalid. Received: " + tag);
      }
      // Slot 219, from R.layout.member_card_intro_title_item; (219 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 219: {
        if ("layout/member_card_intro_title_item_0".equals(tag)) {
          return new ActionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for member_card_intro_title_item is invalid. Received: " + tag);
      }
      // Slot 220, from R.layout.optional_goods_group_item; (220 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 220: {
        if ("layout/optional_goods_group_item_0".equals(tag)) {
          return new OptionalGoodsGroupItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for optional_goods_group_item is invalid. Received: " + tag);
      }
      // Slot 221, from R.layout.optional_goods_item; (221 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 221: {
        if ("layout/optional_goods_item_0".equals(tag)) {
          return new OptionalGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for optional_goods_item is invalid. Received: " + tag);
      }
      // Slot 222, from R.layout.optional_goods_selection_item; (222 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 222: {
        if ("layout/optional_goods_selection_item_0".equals(tag)) {
          return new OptionalGoodSelectionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for optional_goods_selection_item is invalid. Received: " + tag);
      }
      // Slot 223, from R.layout.package_goods_item; (223 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 223: {
        if ("layout/package_goods_item_0".equals(tag)) {
          return new PackageGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for package_goods_item is invalid. Received: " + tag);
      }
      // Slot 224, from R.layout.pop_pay_detail_dialog; (224 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 224: {
        if ("layout/pop_pay_detail_dialog_0".equals(tag)) {
          return new PopPriceDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_pay_detail_dialog is invalid. Received: " + tag);
      }
      // Slot 225, from R.layout.pop_schedule_privileges; (225 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 225: {
        if ("layout/pop_schedule_privileges_0".equals(tag)) {
          return new PopSchedulePrivilegesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_schedule_privileges is invalid. Received: " + tag);
      }
      // Slot 226, from R.layout.pop_ticket_goods_code_dialog; (226 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 226: {
        if ("layout/pop_ticket_goods_code_dialog_0".equals(tag)) {
          return new PopTicketGoodsCodeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_ticket_goods_code_dialog is invalid. Received: " + tag);
      }
      // Slot 227, from R.layout.popup_choose_optional_food; (227 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 227: {
        if ("layout/popup_choose_optional_food_0".equals(tag)) {
          return new GoodOptionalDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_choose_optional_food is invalid. Received: " + tag);
      }
      // Slot 228, from R.layout.popup_dialog_finish; (228 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 228: {
        if ("layout/popup_dialog_finish_0".equals(tag)) {
          return new PopupDialogFinishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_finish is invalid. Received: " + tag);
      }
      // Slot 229, from R.layout.popup_input_layout; (229 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 229: {
        if ("layout/popup_input_layout_0".equals(tag)) {
          return new PopupInputLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_input_layout is invalid. Received: " + tag);
      }
      // Slot 230, from R.layout.popup_screen_cinema_list; (230 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 230: {
        if ("layout/popup_screen_cinema_list_0".equals(tag)) {
          return new DualListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_screen_cinema_list is invalid. Received: " + tag);
      }
      // Slot 231, from R.layout.popup_select_activity; (231 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 231: {
        if ("layout/popup_select_activity_0".equals(tag)) {
          return new PopupSelectActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_activity is invalid. Received: " + tag);
      }
      // Slot 232, from R.layout.popup_select_pay_tools_layout; (232 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 232: {
        if ("layout/popup_select_pay_tools_layout_0".equals(tag)) {
          return new BottomPayLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_select_pay_tools_layout is invalid. Received: " + tag);
      }
      // Slot 233, from R.layout.privilege_goods_item; (233 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 233: {
        if ("layout/privilege_goods_item_0".equals(tag)) {
          return new PrivilegeGoodsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for privilege_goods_item is invalid. Received: " + tag);
      }
      // Slot 234, from R.layout.recycle_article_item; (234 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 234: {
        if ("layout/recycle_article_item_0".equals(tag)) {
          return new RecycleArticleItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_article_item is invalid. Received: " + tag);
      }
      // Slot 235, from R.layout.recycle_discovery_card_item; (235 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 235: {
        if ("layout/recycle_discovery_card_item_0".equals(tag)) {
          return new RecycleDiscoveryCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_discovery_card_item is invalid. Received: " + tag);
      }
      // Slot 236, from R.layout.recycle_discovery_goods_item; (236 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 236: {
        if ("layout/recycle_discovery_goods_item_0".equals(tag)) {
          return new GoodItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_discovery_goods_item is invalid. Received: " + tag);
      }
      // Slot 237, from R.layout.recycle_discovery_news_item; (237 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 237: {
        if ("layout/recycle_discovery_news_item_0".equals(tag)) {
          return new DiscoveryNewsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_discovery_news_item is invalid. Received: " + tag);
      }
      // Slot 238, from R.layout.recycle_favourable_activity_item; (238 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 238: {
        if ("layout/recycle_favourable_activity_item_0".equals(tag)) {
          return new FavourableActivityItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_favourable_activity_item is invalid. Received: " + tag);
      }
      // Slot 239, from R.layout.recycle_item_activity; (239 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 239: {
        if ("layout/recycle_item_activity_0".equals(tag)) {
          return new RecycleItemActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_activity is invalid. Received: " + tag);
      }
      // Slot 240, from R.layout.recycle_item_activity_verticle; (240 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 240: {
        if ("layout/recycle_item_activity_verticle_0".equals(tag)) {
          return new RecycleItemActivityVerticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_activity_verticle is invalid. Received: " + tag);
      }
      // Slot 241, from R.layout.recycle_item_actors_poster; (241 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 241: {
        if ("layout/recycle_item_actors_poster_0".equals(tag)) {
          return new RecycleItemActorsPosterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_actors_poster is invalid. Received: " + tag);
      }
      // Slot 242, from R.layout.recycle_item_coupon; (242 - 1) / 50 = 4 selects this creator, and
      // the tag maps back to that id in LayoutNameIds.
      case 242: {
        if ("layout/recycle_item_coupon_0".equals(tag)) {
          return new RecycleItemCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_coupon is invalid. Received: " + tag);
      }
      // Slot 243, from R.layout.recycle_item_discovery_header; (243 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 243: {
        if ("layout/recycle_item_discovery_header_0".equals(tag)) {
          return new DiscoveryHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_discovery_header is invalid. Received: " + tag);
      }
      // Slot 244, from R.layout.recycle_item_favourable; (244 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 244: {
        if ("layout/recycle_item_favourable_0".equals(tag)) {
          return new ItemPrivilegeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_favourable is invalid. Received: " + tag);
      }
      // Slot 245, from R.layout.recycle_item_goods_category; (245 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 245: {
        if ("layout/recycle_item_goods_category_0".equals(tag)) {
          return new GoodCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_goods_category is invalid. Received: " + tag);
      }
      // Slot 246, from R.layout.recycle_item_goods_content; (246 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 246: {
        if ("layout/recycle_item_goods_content_0".equals(tag)) {
          return new RecycleItemGoodsContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_goods_content is invalid. Received: " + tag);
      }
      // Slot 247, from R.layout.recycle_item_goods_title; (247 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 247: {
        if ("layout/recycle_item_goods_title_0".equals(tag)) {
          return new GoodsTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_goods_title is invalid. Received: " + tag);
      }
      // Slot 248, from R.layout.recycle_item_mall_header; (248 - 1) / 50 = 4 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 248: {
        if ("layout/recycle_item_mall_header_0".equals(tag)) {
          return new RecycleItemMallHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_mall_header is invalid. Received: " + tag);
      }
      // Slot 249, from R.layout.recycle_item_mall_header_new; (249 - 1) / 50 = 4 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 249: {
        if ("layout/recycle_item_mall_header_new_0".equals(tag)) {
          return new RecycleItemMallHeaderNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_mall_header_new is invalid. Received: " + tag);
      }
      // Slot 250, from R.layout.recycle_item_membercard_point, ends the block because (250 - 1) /
      // 50 is still 4; the tag maps back to that id in LayoutNameIds.
      case 250: {
        if ("layout/recycle_item_membercard_point_0".equals(tag)) {
          return new RecycleItemMembercardPointBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_membercard_point is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 201 to 250, which getDataBinder never sends to this
    // creator.
    return null;
  }

  /**
   * Covers the last and shorter range, slots 251 to 261, in eleven cases. Block 5 is the largest
   * index getDataBinder's switch handles. A future slot up to 300 would also divide to 5 and would
   * need its own case here. Until it has one, that slot would fall through to null.
   */
  private final ViewDataBinding createBindingForIds251To261(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Slot 251, from R.layout.recycle_item_online_coupon; (251 - 1) / 50 = 5 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 251: {
        if ("layout/recycle_item_online_coupon_0".equals(tag)) {
          return new RecycleItemOnlineCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_online_coupon is invalid. Received: " + tag);
      }
      // Slot 252, from R.layout.recycle_item_show_data; (252 - 1) / 50 = 5 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 252: {
        if ("layout/recycle_item_show_data_0".equals(tag)) {
          return new ShowDataItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_show_data is invalid. Received: " + tag);
      }
      // Slot 253, from R.layout.recycle_item_show_more; (253 - 1) / 50 = 5 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 253: {
        if ("layout/recycle_item_show_more_0".equals(tag)) {
          return new ItemShowMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_show_more is invalid. Received: " + tag);
      }
      // Slot 254, from R.layout.recycle_item_yun_privilege; (254 - 1) / 50 = 5 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 254: {
        if ("layout/recycle_item_yun_privilege_0".equals(tag)) {
          return new ItemYunPrivilegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recycle_item_yun_privilege is invalid. Received: " + tag);
      }
      // Slot 255, from R.layout.recyle_item_member_level; (255 - 1) / 50 = 5 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 255: {
        if ("layout/recyle_item_member_level_0".equals(tag)) {
          return new AccountLevelProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recyle_item_member_level is invalid. Received: " + tag);
      }
      // Slot 256, from R.layout.recyle_item_member_right; (256 - 1) / 50 = 5 selects this creator,
      // and the tag maps back to that id in LayoutNameIds.
      case 256: {
        if ("layout/recyle_item_member_right_0".equals(tag)) {
          return new MemberRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recyle_item_member_right is invalid. Received: " + tag);
      }
      // Slot 257, from R.layout.recyle_item_member_right_list; (257 - 1) / 50 = 5 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 257: {
        if ("layout/recyle_item_member_right_list_0".equals(tag)) {
          return new MemberRightListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for recyle_item_member_right_list is invalid. Received: " + tag);
      }
      // Slot 258, from R.layout.selected_good_summary_group; (258 - 1) / 50 = 5 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 258: {
        if ("layout/selected_good_summary_group_0".equals(tag)) {
          return new SelectedGoodSummaryItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_good_summary_group is invalid. Received: " + tag);
      }
      // Slot 259, from R.layout.selected_good_summary_item; (259 - 1) / 50 = 5 selects this
      // creator, and the tag maps back to that id in LayoutNameIds.
      case 259: {
        if ("layout/selected_good_summary_item_0".equals(tag)) {
          return new GoodSummaryPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for selected_good_summary_item is invalid. Received: " + tag);
      }
      // Slot 260, from R.layout.tab_item; (260 - 1) / 50 = 5 selects this creator, and the tag
      // maps back to that id in LayoutNameIds.
      case 260: {
        if ("layout/tab_item_0".equals(tag)) {
          return new TabItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
      }
      // Slot 261, from R.layout.verify_union_pay_account, is the highest slot in layoutIndexById;
      // (261 - 1) / 50 = 5, and the tag maps back to that id in LayoutNameIds.
      case 261: {
        if ("layout/verify_union_pay_account_0".equals(tag)) {
          return new VerifyUnionPayAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for verify_union_pay_account is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 251 to 261; every slot getDataBinder sends here has a
    // case above.
    return null;
  }

  /**
   * Returns null for a layoutId that is not in layoutIndexById. For a mapped layout it throws
   * RuntimeException when the root view has no tag. It lets IllegalArgumentException from the
   * creators pass through when the tag names a different layout. Otherwise it returns a new
   * binding built over the given view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId with no entry comes back as SparseIntArray's default 0, which fails the test
    // below and leads straight to the final null.
    int internalId = layoutIndexById.get(layoutId);
    if (internalId > 0) {
      // The tag is read only after the slot is known to be valid, so an untagged view of an
      // unmapped layout yields null rather than an exception.
      Object tag = view.getTag();
      if (tag == null) {
        // A mapped layout whose root has no tag fails here before any creator runs, so no binding
        // is built without the tag check.
        throw new RuntimeException("view must have a tag");
      }
      // Each creator method handles one block of 50 internal ids.
      switch ((internalId - 1) / 50) {
        // Subtracting 1 before the integer division keeps each multiple of 50 in the lower block:
        // slot 1 gives 0 / 50 = 0 and slot 50 gives 49 / 50 = 0, both handled here.
        case 0: {
          return createBindingForIds1To50(bindingComponent, view, internalId, tag);
        }
        // Slots 51 to 100 land here: 50 / 50 = 1 up to 99 / 50 = 1.
        case 1: {
          return createBindingForIds51To100(bindingComponent, view, internalId, tag);
        }
        // Slots 101 to 150 give 100 / 50 = 2 through 149 / 50 = 2.
        case 2: {
          return createBindingForIds101To150(bindingComponent, view, internalId, tag);
        }
        // Slots 151 to 200 give 150 / 50 = 3 through 199 / 50 = 3.
        case 3: {
          return createBindingForIds151To200(bindingComponent, view, internalId, tag);
        }
        // Slots 201 to 250 give 200 / 50 = 4 through 249 / 50 = 4.
        case 4: {
          return createBindingForIds201To250(bindingComponent, view, internalId, tag);
        }
        // Slots 251 to 261 give 250 / 50 = 5 through 260 / 50 = 5, the last block index the table
        // can produce.
        case 5: {
          return createBindingForIds251To261(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached only for unmapped layouts. Every slot from 1 to 261 divides into blocks 0 to 5, and
    // each creator returns or throws for its own slots, so a mapped layout never gets here.
    return null;
  }

  /**
   * Turns a root tag such as "layout/tab_item_0" back into R.layout.tab_item. A null tag and a tag
   * not in the table both give 0, the same value layoutIndexById uses for "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard returns before LayoutNameIds is touched, so a null tag neither builds the
    // table nor reaches HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutNameIds runs its static initializer, so the 261-entry map is built
    // on the first non-null call and not when this class loads.
    Integer tmp = LayoutNameIds.layoutNameToId.get(tag);
    // Unboxing tmp directly would throw NullPointerException for an unknown tag, so the null test
    // maps that case to 0.
    return tmp == null ? 0 : tmp;
  }

  /**
   * Turns a BR property id into its name: 131 gives "vm" and 0 gives "_all". An id with no entry
   * gives null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Touching BrIdNames here triggers its static initializer on first use, so the table is built
    // once and then shared by every call.
    String tmp = BrIdNames.brIdToName.get(id);
    return tmp;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = layoutIndexById.get(layoutId);
    if (internalId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds a new list on each call holding five mapper instances. They come from the androidx base
   * adapters, two other modules of this app, and two packages of the bindingcollectionadapter2
   * library. The capacity of 5 matches the five adds, and each call creates fresh instances rather
   * than reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quanonix.mvvm.DataBinderMapperImpl());
    result.add(new com.quanonix.ticket.media.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.a.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder for the BR id-to-name table read by convertBrIdToString. As a separate
   * class, its initializer runs on first access only, so an app that never asks for a name never
   * fills it.
   */
  private static class BrIdNames {
    /**
     * The keys 0 to 325 are added in ascending order. Each put therefore lands at the end of
     * SparseArray's sorted key array and shifts nothing, and a later get is a binary search over
     * those keys.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(327);
    static {
      // Key 0 holds "_all", the name returned for BR id 0. From here the keys run without gaps up
      // to 325.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "cancel");
      brIdToName.put(2, "handler");
      brIdToName.put(3, "loginEnalbed");
      brIdToName.put(4, "seatPosition");
      brIdToName.put(5, "captchaEnalbed");
      brIdToName.put(6, "buyButtonText");
      brIdToName.put(7, "rightLabel");
      brIdToName.put(8, "photoVo");
      brIdToName.put(9, "rightsLayoutId");
      brIdToName.put(10, "cardRechargeVm");
      brIdToName.put(11, "listVisibility");
      brIdToName.put(12, "spanned");
      brIdToName.put(13, "buyBtnText");
      brIdToName.put(14, "imageOnClick");
      brIdToName.put(15, "rightPosition");
      brIdToName.put(16, "cinemaItemLayoutId");
      brIdToName.put(17, "showProtocolOnclick");
      brIdToName.put(18, "onRefreshClick");
      brIdToName.put(19, "playOnClick");
      brIdToName.put(20, "errMsg2");
      brIdToName.put(21, "showInstruction");
      brIdToName.put(22, "drawable");
      brIdToName.put(23, "filmScheduleDateLayoutId");
      brIdToName.put(24, "rightMessage");
      brIdToName.put(25, "onclick");
      brIdToName.put(26, "refreshImgRes");
      brIdToName.put(27, "mallHeader");
      brIdToName.put(28, "iconTextRes");
      brIdToName.put(29, "onBuyBtnClick");
      brIdToName.put(30, "onShowDateClick");
      brIdToName.put(31, "cardBtn");
      brIdToName.put(32, "selection");
      brIdToName.put(33, "giftActivityVo");
      brIdToName.put(34, "showMore");
      brIdToName.put(35, "bottomClick");
      brIdToName.put(36, "selectCount");
      brIdToName.put(37, "bindListener");
      brIdToName.put(38, "rightTextColor");
      brIdToName.put(39, "activitySimpleVo");
      brIdToName.put(40, "activity");
      brIdToName.put(41, "titleTextRes");
      brIdToName.put(42, "oCItemClick");
      brIdToName.put(43, "icon");
      brIdToName.put(44, "barcodeClick");
      brIdToName.put(45, "leftVisibility");
      brIdToName.put(46, "onCinemaItemPosition");
      brIdToName.put(47, "payToolItemLayoutId");
      brIdToName.put(48, "orderItemOnClick");
      brIdToName.put(49, "onActivityTagClick");
      brIdToName.put(50, "onCouponItemClick");
      brIdToName.put(51, "privilegeVo");
      brIdToName.put(52, "categoryLayoutId");
      brIdToName.put(53, "filmPosterLayoutId");
      brIdToName.put(54, "leftListener");
      brIdToName.put(55, "onRechargeClick");
      brIdToName.put(56, "imageSelectedPath");
      brIdToName.put(57, "nickname");
      brIdToName.put(58, "myPoint");
      brIdToName.put(59, "moreVisibility");
      brIdToName.put(60, "removeCallback");
      brIdToName.put(61, "onActorItemClick");
      brIdToName.put(62, "countDownShow");
      brIdToName.put(63, "showAllClick");
      brIdToName.put(64, "textDate");
      brIdToName.put(65, "timeLeft");
      brIdToName.put(66, "skinKey");
      brIdToName.put(67, "areaLayoutId");
      brIdToName.put(68, "rulesLayoutId");
      brIdToName.put(69, "couponAddLayoutId");
      brIdToName.put(70, "seatVo");
      brIdToName.put(71, "onRightsItemClick");
      brIdToName.put(72, "seatVm");
      brIdToName.put(73, "selectionCountLabel");
      brIdToName.put(74, "cinemaMore");
      brIdToName.put(75, "bottomDividerVisibility");
      brIdToName.put(76, "showCountDownTimer");
      brIdToName.put(77, "waitToPayMoney");
      brIdToName.put(78, "onDeleteCommonClick");
      brIdToName.put(79, "cinemaVo");
      brIdToName.put(80, "onClickBack");
      brIdToName.put(81, "activityLowerMarginShow");
      brIdToName.put(82, "memberCardItemClick");
      brIdToName.put(83, "rightsPosition");
      brIdToName.put(84, "onCinemaClick");
      brIdToName.put(85, "pointVo");
      brIdToName.put(86, "handlers");
      brIdToName.put(87, "adapterModule");
      brIdToName.put(88, "cardActivityListMoudle");
      brIdToName.put(89, "onArticleItemClick");
      brIdToName.put(90, "rightVo");
      brIdToName.put(91, "specialListAdapterModule");
      brIdToName.put(92, "wantToSee");
      brIdToName.put(93, "couponClick");
      brIdToName.put(94, "detailRightText");
      brIdToName.put(95, "filmsItemLayoutId");
      brIdToName.put(96, "headerEnName");
      brIdToName.put(97, "onCinemaDetailClick");
      brIdToName.put(98, "listener");
      brIdToName.put(99, "ensureText");
      brIdToName.put(100, "refreshVM");
      brIdToName.put(101, "showRightArrow");
      brIdToName.put(102, "showCinema");
      brIdToName.put(103, "good");
      brIdToName.put(104, "growthRulePosition");
      brIdToName.put(105, "filmCommentId");
      brIdToName.put(106, "refreshViewShow");
      brIdToName.put(107, "couponVo");
      brIdToName.put(108, "onActivityTag2Click");
      brIdToName.put(109, "cinemaName");
      brIdToName.put(110, "rightsVo");
      brIdToName.put(111, "cinemasAdapterModule");
      brIdToName.put(112, "privilegePosition");
      brIdToName.put(113, "warning");
      brIdToName.put(114, "activityLayoutId");
      brIdToName.put(115, "newCouponBgDrawable");
      brIdToName.put(116, "rawGoods");
      brIdToName.put(117, "onClickRight");
      brIdToName.put(118, "ensure");
      brIdToName.put(119, "payBtnOnClick");
      brIdToName.put(120, "visibility");
      brIdToName.put(121, "keeper");
      brIdToName.put(122, "count");
      brIdToName.put(123, "check");
      brIdToName.put(124, "textColor");
      brIdToName.put(125, "article");
      brIdToName.put(126, "bannerListener");
      brIdToName.put(127, "ads");
      brIdToName.put(128, "createOrderLabel");
      brIdToName.put(129, "recordVo");
      brIdToName.put(130, "filmScheduleLayoutId");
      // Worked lookup: convertBrIdToString(131) returns "vm", and 133 below gives "vo".
      brIdToName.put(131, "vm");
      brIdToName.put(132, "name");
      brIdToName.put(133, "vo");
      brIdToName.put(134, "rightDesc");
      brIdToName.put(135, "levelPosition");
      brIdToName.put(136, "memberCardListLayoutId");
      brIdToName.put(137, "articlePosition");
      brIdToName.put(138, "moneyTextColor");
      brIdToName.put(139, "levelRightLayoutIds");
      brIdToName.put(140, "show");
      brIdToName.put(141, "title");
      brIdToName.put(142, "memberCard");
      brIdToName.put(143, "content");
      brIdToName.put(144, "pointStatusDrawable");
      brIdToName.put(145, "showSpecialList");
      brIdToName.put(146, "tabIcon");
      brIdToName.put(147, "onItemClickLike");
      brIdToName.put(148, "goodCount");
      brIdToName.put(149, "memberCardPointPosition");
      brIdToName.put(150, "end");
      brIdToName.put(151, "specialLayoutId");
      brIdToName.put(152, "listItem");
      brIdToName.put(153, "hasArticles");
      brIdToName.put(154, "leftMessage");
      brIdToName.put(155, "onFilmPosterSelectListener");
      brIdToName.put(156, "createListener");
      brIdToName.put(157, "couponAddedPosition");
      brIdToName.put(158, "supportInvoice");
      brIdToName.put(159, "message");
      brIdToName.put(160, "layoutId");
      brIdToName.put(161, "onClickCloseDetail");
      brIdToName.put(162, "couponPosition");
      brIdToName.put(163, "schedule");
      brIdToName.put(164, "rightVisibility");
      brIdToName.put(165, "pointSufficient");
      brIdToName.put(166, "comment");
      brIdToName.put(167, "articles");
      brIdToName.put(168, "headimgUrl");
      brIdToName.put(169, "membershipFeeStr");
      // "errMsg" here and "errMsg2" under key 20 are separate entries, so each id returns only its
      // own name.
      brIdToName.put(170, "errMsg");
      brIdToName.put(171, "levelLayoutId");
      brIdToName.put(172, "likeCount");
      brIdToName.put(173, "memberCardPosition");
      brIdToName.put(174, "messageVo");
      brIdToName.put(175, "privilegeClick");
      brIdToName.put(176, "pointLayoutId");
      brIdToName.put(177, "tips");
      brIdToName.put(178, "rightType");
      brIdToName.put(179, "buttonEnable");
      brIdToName.put(180, "categoryVo");
      brIdToName.put(181, "rightText");
      brIdToName.put(182, "activityUpperMarginShow");
      brIdToName.put(183, "number");
      brIdToName.put(184, "showCount");
      brIdToName.put(185, "activityClick");
      brIdToName.put(186, "rightBottomClick");
      brIdToName.put(187, "cardCostStr");
      brIdToName.put(188, "showBind");
      brIdToName.put(189, "onMItemClick");
      brIdToName.put(190, "onPhoneClick");
      brIdToName.put(191, "mapVisibility");
      brIdToName.put(192, "item");
      brIdToName.put(193, "selectItemId");
      brIdToName.put(194, "orderItem");
      brIdToName.put(195, "goodPriceLabel");
      brIdToName.put(196, "activityItemLayoutId");
      brIdToName.put(197, "banners");
      // "headimgUrl" here and "headImgUrl" under key 235 differ only in letter case. They are
      // distinct names, and a lookup returns the exact spelling stored for its id.
      brIdToName.put(198, "rightLabelColor");
      brIdToName.put(199, "protocolTitle");
      brIdToName.put(200, "orderItemPosition");
      brIdToName.put(201, "onSelectActivity");
      brIdToName.put(202, "onlineCouponPosition");
      brIdToName.put(203, "layoutIds");
      brIdToName.put(204, "allOptionalSelected");
      brIdToName.put(205, "activityPosition");
      brIdToName.put(206, "simpleItem");
      brIdToName.put(207, "onPrivilegeItem");
      brIdToName.put(208, "contentVisible");
      brIdToName.put(209, "optionVm");
      brIdToName.put(210, "skin");
      brIdToName.put(211, "onlineCouponLayoutId");
      brIdToName.put(212, "privilege");
      brIdToName.put(213, "commonLayoutId");
      brIdToName.put(214, "onClickModifyPhone");
      brIdToName.put(215, "commentItem");
      brIdToName.put(216, "activityViewDetailVo");
      brIdToName.put(217, "rights");
      brIdToName.put(218, "activityTag");
      brIdToName.put(219, "onSelectClick");
      brIdToName.put(220, "usageTitle");
      brIdToName.put(221, "likeStatus");
      brIdToName.put(222, "itemPosition");
      brIdToName.put(223, "goodsLayoutId");
      brIdToName.put(224, "headerName");
      brIdToName.put(225, "showCreate");
      brIdToName.put(226, "coupon");
      brIdToName.put(227, "growthRuleVo");
      brIdToName.put(228, "more");
      brIdToName.put(229, "selectItem");
      brIdToName.put(230, "minInAmtStr");
      brIdToName.put(231, "privilegeLayoutId");
      brIdToName.put(232, "onClickScheduleDate");
      brIdToName.put(233, "onClickShowPrivileges");
      brIdToName.put(234, "refreshButtonShow");
      brIdToName.put(235, "headImgUrl");
      brIdToName.put(236, "seatOnClick");
      brIdToName.put(237, "ticketLayoutId");
      brIdToName.put(238, "levelVo");
      brIdToName.put(239, "cinemaOnclick");
      brIdToName.put(240, "photoPosition");
      brIdToName.put(241, "hasMembershipFee");
      brIdToName.put(242, "showSummary");
      // Key 243 maps to "onClick", while "onclick" sits under key 25. Case matters, so these two
      // ids give different strings.
      brIdToName.put(243, "onClick");
      brIdToName.put(244, "payToolVo");
      brIdToName.put(245, "simplePosition");
      brIdToName.put(246, "detailLeftText");
      brIdToName.put(247, "onlineCouponClick");
      brIdToName.put(248, "articleLayoutId");
      brIdToName.put(249, "actorPosition");
      brIdToName.put(250, "timeVo");
      brIdToName.put(251, "showCodeBtnOnClick");
      brIdToName.put(252, "activitySelectVo");
      brIdToName.put(253, "leftLabel");
      brIdToName.put(254, "callPhoneOnClick");
      brIdToName.put(255, "drawActivityInfoVo");
      brIdToName.put(256, "remainingPayTime");
      brIdToName.put(257, "commentVo");
      brIdToName.put(258, "onActivityItemClick");
      brIdToName.put(259, "moreLabel");
      brIdToName.put(260, "selected");
      brIdToName.put(261, "group");
      brIdToName.put(262, "cinemaListItemLayoutId");
      brIdToName.put(263, "showOnClick");
      brIdToName.put(264, "refreshImageShow");
      brIdToName.put(265, "headerVm");
      brIdToName.put(266, "onDrawCouponsClick");
      brIdToName.put(267, "membershipFeeDesc");
      brIdToName.put(268, "onActivityClick");
      brIdToName.put(269, "goodPosition");
      brIdToName.put(270, "detailTitle");
      brIdToName.put(271, "onClickClosePrivileges");
      brIdToName.put(272, "photoStillLayoutId");
      brIdToName.put(273, "film");
      brIdToName.put(274, "discoveryHeader");
      brIdToName.put(275, "areaPosition");
      brIdToName.put(276, "actorPoster");
      brIdToName.put(277, "specialVo");
      brIdToName.put(278, "promoCodeAddedPosition");
      brIdToName.put(279, "buyBtnVisibility");
      brIdToName.put(280, "goodCountLabel");
      brIdToName.put(281, "onGoodItemClick");
      brIdToName.put(282, "recordPosition");
      brIdToName.put(283, "catalogs");
      brIdToName.put(284, "background");
      brIdToName.put(285, "orderInfo");
      brIdToName.put(286, "cardLayoutId");
      brIdToName.put(287, "leftText");
      brIdToName.put(288, "position");
      brIdToName.put(289, "option");
      brIdToName.put(290, "hasBanners");
      brIdToName.put(291, "selectItemVo");
      brIdToName.put(292, "errMsg2Show");
      brIdToName.put(293, "onlineCoupon");
      brIdToName.put(294, "cinemaAddress");
      brIdToName.put(295, "onClickClose");
      brIdToName.put(296, "noTicket");
      brIdToName.put(297, "expandedGoods");
      brIdToName.put(298, "cinemas");
      brIdToName.put(299, "scheduleDate");
      brIdToName.put(300, "rightListener");
      brIdToName.put(301, "imageNormalPath");
      brIdToName.put(302, "cardRecordLayoutId");
      brIdToName.put(303, "ok");
      brIdToName.put(304, "selectionDescription");
      brIdToName.put(305, "acceptIconfont");
      brIdToName.put(306, "couponLayoutId");
      brIdToName.put(307, "areaVo");
      brIdToName.put(308, "onItemClickDelete");
      brIdToName.put(309, "ensureOnclick");
      brIdToName.put(310, "optionValue");
      brIdToName.put(311, "specialPosition");
      brIdToName.put(312, "couponsItemLayoutId");
      brIdToName.put(313, "onSelectItemClick");
      brIdToName.put(314, "ratingOrLikeNumber");
      brIdToName.put(315, "onItemClick");
      brIdToName.put(316, "cardTips");
      brIdToName.put(317, "showStatus");
      brIdToName.put(318, "imgUrl");
      brIdToName.put(319, "merchandise");
      brIdToName.put(320, "onCinemaItemClick");
      brIdToName.put(321, "phoneNumberOnClick");
      brIdToName.put(322, "orderItemLayoutId");
      brIdToName.put(323, "pullEnabled");
      brIdToName.put(324, "callback");
      // Key 325 is the highest. convertBrIdToString(326), or any larger or negative id, finds no
      // key and returns null.
      brIdToName.put(325, "category");
    }
  }

  /**
   * Nested static holder for the tag-to-layout table read by getLayoutId. Its keys are the same
   * "layout/<name>_0" strings that the creators compare against view tags. A tag therefore
   * resolves to an R.layout id here and then to a slot in layoutIndexById.
   */
  private static class LayoutNameIds {
    /**
     * Keyed by full tag string, so a tag differing in any character, including a suffix other than
     * _0, is not found and getLayoutId answers 0.
     */
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(261);
    static {
      // Worked chain: "layout/activity_about_0" gives R.layout.activity_about, which
      // layoutIndexById turns into slot 1. Slot 1 then resolves through createBindingForIds1To50.
      layoutNameToId.put("layout/activity_about_0", R.layout.activity_about);
      layoutNameToId.put("layout/activity_activity_detail_0", R.layout.activity_activity_detail);
      layoutNameToId.put("layout/activity_app_guide_lottie_0", R.layout.activity_app_guide_lottie);
      layoutNameToId.put("layout/activity_article_list_0", R.layout.activity_article_list);
      layoutNameToId.put("layout/activity_barcode_0", R.layout.activity_barcode);
      layoutNameToId.put("layout/activity_binding_phone_0", R.layout.activity_binding_phone);
      layoutNameToId.put("layout/activity_buy_level_0", R.layout.activity_buy_level);
      layoutNameToId.put("layout/activity_buy_level_pay_success_0", R.layout.activity_buy_level_pay_success);
      layoutNameToId.put("layout/activity_card_level_order_detail_0", R.layout.activity_card_level_order_detail);
      layoutNameToId.put("layout/activity_card_support_cinema_list_0", R.layout.activity_card_support_cinema_list);
      layoutNameToId.put("layout/activity_cinema_detail_0", R.layout.activity_cinema_detail);
      layoutNameToId.put("layout/activity_cinema_detail_mvvm_0", R.layout.activity_cinema_detail_mvvm);
      layoutNameToId.put("layout/activity_cinema_map_0", R.layout.activity_cinema_map);
      layoutNameToId.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      layoutNameToId.put("layout/activity_comment_reply_0", R.layout.activity_comment_reply);
      layoutNameToId.put("layout/activity_common_select_cinema_0", R.layout.activity_common_select_cinema);
      layoutNameToId.put("layout/activity_confirm_good_order_0", R.layout.activity_confirm_good_order);
      layoutNameToId.put("layout/activity_confirm_order_0", R.layout.activity_confirm_order);
      layoutNameToId.put("layout/activity_coupon_detail_0", R.layout.activity_coupon_detail);
      layoutNameToId.put("layout/activity_coupon_layout_0", R.layout.activity_coupon_layout);
      layoutNameToId.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      layoutNameToId.put("layout/activity_coupon_support_goods_list_0", R.layout.activity_coupon_support_goods_list);
      layoutNameToId.put("layout/activity_film_comment_0", R.layout.activity_film_comment);
      layoutNameToId.put("layout/activity_film_detail_0", R.layout.activity_film_detail);
      layoutNameToId.put("layout/activity_goods_list_mvvm_0", R.layout.activity_goods_list_mvvm);
      layoutNameToId.put("layout/activity_init_member_card_password_0", R.layout.activity_init_member_card_password);
      layoutNameToId.put("layout/activity_invoice_edit_0", R.layout.activity_invoice_edit);
      layoutNameToId.put("layout/activity_level_orders_0", R.layout.activity_level_orders);
      layoutNameToId.put("layout/activity_login_default_0", R.layout.activity_login_default);
      layoutNameToId.put("layout/activity_login_quick_0", R.layout.activity_login_quick);
      layoutNameToId.put("layout/activity_login_user_name_0", R.layout.activity_login_user_name);
      layoutNameToId.put("layout/activity_login_user_phone_0", R.layout.activity_login_user_phone);
      layoutNameToId.put("layout/activity_main_mvvm_0", R.layout.activity_main_mvvm);
      layoutNameToId.put("layout/activity_member_card_add_0", R.layout.activity_member_card_add);
      layoutNameToId.put("layout/activity_member_card_apply_0", R.layout.activity_member_card_apply);
      layoutNameToId.put("layout/activity_member_card_bind_0", R.layout.activity_member_card_bind);
      layoutNameToId.put("layout/activity_member_card_detail_0", R.layout.activity_member_card_detail);
      layoutNameToId.put("layout/activity_member_card_list_0", R.layout.activity_member_card_list);
      layoutNameToId.put("layout/activity_member_card_recharege_0", R.layout.activity_member_card_recharege);
      layoutNameToId.put("layout/activity_member_card_recharge_success_0", R.layout.activity_member_card_recharge_success);
      layoutNameToId.put("layout/activity_member_card_record_0", R.layout.activity_member_card_record);
      layoutNameToId.put("layout/activity_member_card_renew_0", R.layout.activity_member_card_renew);
      layoutNameToId.put("layout/activity_member_card_renew_success_0", R.layout.activity_member_card_renew_success);
      layoutNameToId.put("layout/activity_member_card_security_info_0", R.layout.activity_member_card_security_info);
      layoutNameToId.put("layout/activity_message_common_0", R.layout.activity_message_common);
      layoutNameToId.put("layout/activity_mine_coupons_0", R.layout.activity_mine_coupons);
      layoutNameToId.put("layout/activity_mine_level_rights_0", R.layout.activity_mine_level_rights);
      layoutNameToId.put("layout/activity_mine_level_rule_0", R.layout.activity_mine_level_rule);
      layoutNameToId.put("layout/activity_mine_member_center_0", R.layout.activity_mine_member_center);
      layoutNameToId.put("layout/activity_mine_messages_0", R.layout.activity_mine_messages);
      layoutNameToId.put("layout/activity_mine_points_0", R.layout.activity_mine_points);
      layoutNameToId.put("layout/activity_modify_email_0", R.layout.activity_modify_email);
      layoutNameToId.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      layoutNameToId.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
      layoutNameToId.put("layout/activity_modify_url_0", R.layout.activity_modify_url);
      layoutNameToId.put("layout/activity_modify_username_0", R.layout.activity_modify_username);
      layoutNameToId.put("layout/activity_my_order_detail_yun_0", R.layout.activity_my_order_detail_yun);
      layoutNameToId.put("layout/activity_my_orders_yun_0", R.layout.activity_my_orders_yun);
      layoutNameToId.put("layout/activity_nearby_0", R.layout.activity_nearby);
      layoutNameToId.put("layout/activity_nearby_detail_0", R.layout.activity_nearby_detail);
      layoutNameToId.put("layout/activity_new_article_detail_0", R.layout.activity_new_article_detail);
      layoutNameToId.put("layout/activity_new_article_list_0", R.layout.activity_new_article_list);
      layoutNameToId.put("layout/activity_night_gird_0", R.layout.activity_night_gird);
      layoutNameToId.put("layout/activity_pager_image_0", R.layout.activity_pager_image);
      layoutNameToId.put("layout/activity_pay_success_yun_0", R.layout.activity_pay_success_yun);
      layoutNameToId.put("layout/activity_perfect_personal_info_0", R.layout.activity_perfect_personal_info);
      layoutNameToId.put("layout/activity_personal_info_0", R.layout.activity_personal_info);
      layoutNameToId.put("layout/activity_point_cimema_0", R.layout.activity_point_cimema);
      layoutNameToId.put("layout/activity_point_good_detail_0", R.layout.activity_point_good_detail);
      layoutNameToId.put("layout/activity_point_history_0", R.layout.activity_point_history);
      layoutNameToId.put("layout/activity_point_home_0", R.layout.activity_point_home);
      layoutNameToId.put("layout/activity_point_order_detail_0", R.layout.activity_point_order_detail);
      layoutNameToId.put("layout/activity_point_order_status_0", R.layout.activity_point_order_status);
      layoutNameToId.put("layout/activity_problem_commit_success_0", R.layout.activity_problem_commit_success);
      layoutNameToId.put("layout/activity_problem_feedback_0", R.layout.activity_problem_feedback);
      layoutNameToId.put("layout/activity_refund_ticket_0", R.layout.activity_refund_ticket);
      layoutNameToId.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      layoutNameToId.put("layout/activity_scan_0", R.layout.activity_scan);
      layoutNameToId.put("layout/activity_schedule_privilege_detail_0", R.layout.activity_schedule_privilege_detail);
      layoutNameToId.put("layout/activity_search_cinema_0", R.layout.activity_search_cinema);
      layoutNameToId.put("layout/activity_seat_0", R.layout.activity_seat);
      layoutNameToId.put("layout/activity_select_cinema_mvvm_0", R.layout.activity_select_cinema_mvvm);
      layoutNameToId.put("layout/activity_select_cinema_show_activtiy_0", R.layout.activity_select_cinema_show_activtiy);
      layoutNameToId.put("layout/activity_select_city_0", R.layout.activity_select_city);
      layoutNameToId.put("layout/activity_select_common_mvvm_0", R.layout.activity_select_common_mvvm);
      layoutNameToId.put("layout/activity_select_coupons_0", R.layout.activity_select_coupons);
      layoutNameToId.put("layout/activity_select_film_show_0", R.layout.activity_select_film_show);
      layoutNameToId.put("layout/activity_select_goods_0", R.layout.activity_select_goods);
      layoutNameToId.put("layout/activity_select_item_0", R.layout.activity_select_item);
      layoutNameToId.put("layout/activity_select_option_0", R.layout.activity_select_option);
      layoutNameToId.put("layout/activity_select_option_mvvm_0", R.layout.activity_select_option_mvvm);
      layoutNameToId.put("layout/activity_select_privilege_0", R.layout.activity_select_privilege);
      layoutNameToId.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutNameToId.put("layout/activity_to_comment_films_0", R.layout.activity_to_comment_films);
      layoutNameToId.put("layout/activity_user_register_0", R.layout.activity_user_register);
      layoutNameToId.put("layout/activity_weex_0", R.layout.activity_weex);
      layoutNameToId.put("layout/activity_yun_member_card_apply_success_0", R.layout.activity_yun_member_card_apply_success);
      layoutNameToId.put("layout/activity_yun_member_card_confirm_order_0", R.layout.activity_yun_member_card_confirm_order);
      layoutNameToId.put("layout/activity_yun_select_privilege_0", R.layout.activity_yun_select_privilege);
      layoutNameToId.put("layout/adapter_coupon_0", R.layout.adapter_coupon);
      layoutNameToId.put("layout/adapter_online_coupon_layout_0", R.layout.adapter_online_coupon_layout);
      layoutNameToId.put("layout/article_comment_item_0", R.layout.article_comment_item);
      layoutNameToId.put("layout/article_detail_header_0", R.layout.article_detail_header);
      layoutNameToId.put("layout/article_tab_header_0", R.layout.article_tab_header);
      layoutNameToId.put("layout/article_tab_list_item_0", R.layout.article_tab_list_item);
      layoutNameToId.put("layout/article_tab_list_item_two_column_0", R.layout.article_tab_list_item_two_column);
      layoutNameToId.put("layout/common_select_cinema_list_item_0", R.layout.common_select_cinema_list_item);
      layoutNameToId.put("layout/discovery_article_detail_0", R.layout.discovery_article_detail);
      layoutNameToId.put("layout/discovery_card_intro_2line_item_0", R.layout.discovery_card_intro_2line_item);
      layoutNameToId.put("layout/discovery_card_introduction_0", R.layout.discovery_card_introduction);
      layoutNameToId.put("layout/film_item_0", R.layout.film_item);
      layoutNameToId.put("layout/fragment_activity_0", R.layout.fragment_activity);
      layoutNameToId.put("layout/fragment_article_tab_0", R.layout.fragment_article_tab);
      layoutNameToId.put("layout/fragment_cinema_0", R.layout.fragment_cinema);
      layoutNameToId.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
      layoutNameToId.put("layout/fragment_discovery_new_0", R.layout.fragment_discovery_new);
      layoutNameToId.put("layout/fragment_film_0", R.layout.fragment_film);
      layoutNameToId.put("layout/fragment_film_new_0", R.layout.fragment_film_new);
      layoutNameToId.put("layout/fragment_mall_0", R.layout.fragment_mall);
      layoutNameToId.put("layout/fragment_mall_web_0", R.layout.fragment_mall_web);
      layoutNameToId.put("layout/fragment_user_0", R.layout.fragment_user);
      layoutNameToId.put("layout/fragment_user_new_0", R.layout.fragment_user_new);
      layoutNameToId.put("layout/gallery_item_film_show_0", R.layout.gallery_item_film_show);
      layoutNameToId.put("layout/general_simple_2line_item_0", R.layout.general_simple_2line_item);
      layoutNameToId.put("layout/general_simple_item_mvvm_0", R.layout.general_simple_item_mvvm);
      layoutNameToId.put("layout/goods_group_item_0", R.layout.goods_group_item);
      layoutNameToId.put("layout/goods_item_0", R.layout.goods_item);
      layoutNameToId.put("layout/grid_item_select_interest_industry_0", R.layout.grid_item_select_interest_industry);
      layoutNameToId.put("layout/grid_item_select_level_0", R.layout.grid_item_select_level);
      layoutNameToId.put("layout/grid_select_interests_0", R.layout.grid_select_interests);
      layoutNameToId.put("layout/header_nearby_poi_0", R.layout.header_nearby_poi);
      layoutNameToId.put("layout/include_apply_or_bind_layout_0", R.layout.include_apply_or_bind_layout);
      layoutNameToId.put("layout/include_button_recharge_amount_0", R.layout.include_button_recharge_amount);
      layoutNameToId.put("layout/include_card_activity_banner_0", R.layout.include_card_activity_banner);
      layoutNameToId.put("layout/include_empty_discovery_item_0", R.layout.include_empty_discovery_item);
      layoutNameToId.put("layout/include_header_activity_0", R.layout.include_header_activity);
      layoutNameToId.put("layout/include_header_back_0", R.layout.include_header_back);
      layoutNameToId.put("layout/include_header_cinema_0", R.layout.include_header_cinema);
      layoutNameToId.put("layout/include_header_common_0", R.layout.include_header_common);
      layoutNameToId.put("layout/include_header_common_mvvm_0", R.layout.include_header_common_mvvm);
      layoutNameToId.put("layout/include_header_common_mvvm2_0", R.layout.include_header_common_mvvm2);
      layoutNameToId.put("layout/include_header_discovery_0", R.layout.include_header_discovery);
      layoutNameToId.put("layout/include_header_film_0", R.layout.include_header_film);
      layoutNameToId.put("layout/include_header_film_detail_0", R.layout.include_header_film_detail);
      layoutNameToId.put("layout/include_header_film_skin_0", R.layout.include_header_film_skin);
      layoutNameToId.put("layout/include_header_select_cinema_0", R.layout.include_header_select_cinema);
      layoutNameToId.put("layout/include_header_two_text_button_0", R.layout.include_header_two_text_button);
      layoutNameToId.put("layout/include_member_card_center_0", R.layout.include_member_card_center);
      layoutNameToId.put("layout/include_member_card_personal_info_0", R.layout.include_member_card_personal_info);
      layoutNameToId.put("layout/include_member_card_status_info_0", R.layout.include_member_card_status_info);
      layoutNameToId.put("layout/include_mvvm_cinema_info_0", R.layout.include_mvvm_cinema_info);
      layoutNameToId.put("layout/include_mvvm_faill_refresh_0", R.layout.include_mvvm_faill_refresh);
      layoutNameToId.put("layout/include_mvvm_header_back_0", R.layout.include_mvvm_header_back);
      layoutNameToId.put("layout/include_mvvm_header_ensure_back_0", R.layout.include_mvvm_header_ensure_back);
      layoutNameToId.put("layout/include_mvvm_header_two_text_0", R.layout.include_mvvm_header_two_text);
      layoutNameToId.put("layout/include_mvvm_header_width_right_text_0", R.layout.include_mvvm_header_width_right_text);
      layoutNameToId.put("layout/include_mvvm_schedule_bottom_bind_card_layout_0", R.layout.include_mvvm_schedule_bottom_bind_card_layout);
      layoutNameToId.put("layout/include_mvvm_schedule_bottom_login_layout_0", R.layout.include_mvvm_schedule_bottom_login_layout);
      layoutNameToId.put("layout/include_onclick_item_0", R.layout.include_onclick_item);
      layoutNameToId.put("layout/include_order_detail_cinema_info_0", R.layout.include_order_detail_cinema_info);
      layoutNameToId.put("layout/include_order_detail_codes_0", R.layout.include_order_detail_codes);
      layoutNameToId.put("layout/include_order_goods_info_0", R.layout.include_order_goods_info);
      layoutNameToId.put("layout/include_order_pay_info_0", R.layout.include_order_pay_info);
      layoutNameToId.put("layout/include_order_status_0", R.layout.include_order_status);
      layoutNameToId.put("layout/include_order_ticket_info_0", R.layout.include_order_ticket_info);
      layoutNameToId.put("layout/include_photo_horizontal_mvvm_0", R.layout.include_photo_horizontal_mvvm);
      layoutNameToId.put("layout/include_select_gift_activity_0", R.layout.include_select_gift_activity);
      layoutNameToId.put("layout/include_time_count_layout_mvvm_0", R.layout.include_time_count_layout_mvvm);
      layoutNameToId.put("layout/include_time_count_layout_yun_0", R.layout.include_time_count_layout_yun);
      layoutNameToId.put("layout/include_wait_to_pay_0", R.layout.include_wait_to_pay);
      layoutNameToId.put("layout/include_warning_bar_0", R.layout.include_warning_bar);
      layoutNameToId.put("layout/item_maker_icon_0", R.layout.item_maker_icon);
      layoutNameToId.put("layout/item_photo_still_mvvm_0", R.layout.item_photo_still_mvvm);
      layoutNameToId.put("layout/item_point_gift_0", R.layout.item_point_gift);
      layoutNameToId.put("layout/item_point_history_0", R.layout.item_point_history);
      layoutNameToId.put("layout/item_seat_table_area_price_0", R.layout.item_seat_table_area_price);
      layoutNameToId.put("layout/item_seat_table_ticket_price_0", R.layout.item_seat_table_ticket_price);
      layoutNameToId.put("layout/item_show_date_0", R.layout.item_show_date);
      layoutNameToId.put("layout/item_table_member_right_0", R.layout.item_table_member_right);
      layoutNameToId.put("layout/item_table_member_rule_0", R.layout.item_table_member_rule);
      layoutNameToId.put("layout/item_to_comment_film_0", R.layout.item_to_comment_film);
      layoutNameToId.put("layout/list_item_0", R.layout.list_item);
      layoutNameToId.put("layout/list_item_poi_0", R.layout.list_item_poi);
      layoutNameToId.put("layout/list_item_select_level_valid_time_0", R.layout.list_item_select_level_valid_time);
      layoutNameToId.put("layout/listitem_articles_0", R.layout.listitem_articles);
      layoutNameToId.put("layout/listitem_card_level_privilege_0", R.layout.listitem_card_level_privilege);
      layoutNameToId.put("layout/listitem_comment_0", R.layout.listitem_comment);
      layoutNameToId.put("layout/listitem_comment_mvvm_0", R.layout.listitem_comment_mvvm);
      layoutNameToId.put("layout/listitem_confirm_order_detail_0", R.layout.listitem_confirm_order_detail);
      layoutNameToId.put("layout/listitem_film_mvvm_0", R.layout.listitem_film_mvvm);
      layoutNameToId.put("layout/listitem_film_schedule_mvvm_0", R.layout.listitem_film_schedule_mvvm);
      layoutNameToId.put("layout/listitem_film_stamp_view_mvvm_0", R.layout.listitem_film_stamp_view_mvvm);
      layoutNameToId.put("layout/listitem_good_0", R.layout.listitem_good);
      layoutNameToId.put("layout/listitem_good_detail_0", R.layout.listitem_good_detail);
      layoutNameToId.put("layout/listitem_member_card_0", R.layout.listitem_member_card);
      layoutNameToId.put("layout/listitem_member_card_record_0", R.layout.listitem_member_card_record);
      layoutNameToId.put("layout/listitem_message_0", R.layout.listitem_message);
      layoutNameToId.put("layout/listitem_mine_card_level_0", R.layout.listitem_mine_card_level);
      layoutNameToId.put("layout/listitem_mine_coupon_0", R.layout.listitem_mine_coupon);
      layoutNameToId.put("layout/listitem_my_coupon_new_0", R.layout.listitem_my_coupon_new);
      layoutNameToId.put("layout/listitem_my_coupons_0", R.layout.listitem_my_coupons);
      layoutNameToId.put("layout/listitem_my_coupons_ex_0", R.layout.listitem_my_coupons_ex);
      layoutNameToId.put("layout/listitem_my_coupons_new_0", R.layout.listitem_my_coupons_new);
      layoutNameToId.put("layout/listitem_my_message_0", R.layout.listitem_my_message);
      layoutNameToId.put("layout/listitem_my_orders_0", R.layout.listitem_my_orders);
      layoutNameToId.put("layout/listitem_my_points_0", R.layout.listitem_my_points);
      layoutNameToId.put("layout/listitem_normal_0", R.layout.listitem_normal);
      layoutNameToId.put("layout/listitem_order_detail_promotion_0", R.layout.listitem_order_detail_promotion);
      layoutNameToId.put("layout/listitem_paytool_mvvm_0", R.layout.listitem_paytool_mvvm);
      layoutNameToId.put("layout/listitem_paytool_yun_0", R.layout.listitem_paytool_yun);
      layoutNameToId.put("layout/listitem_schedule_privilege_0", R.layout.listitem_schedule_privilege);
      layoutNameToId.put("layout/listitem_screen_cinema1_0", R.layout.listitem_screen_cinema1);
      layoutNameToId.put("layout/listitem_screen_cinema2_0", R.layout.listitem_screen_cinema2);
      layoutNameToId.put("layout/listitem_select_gift_activity_0", R.layout.listitem_select_gift_activity);
      layoutNameToId.put("layout/listitem_special_offer_mvvm_0", R.layout.listitem_special_offer_mvvm);
      layoutNameToId.put("layout/listitem_sub_good_0", R.layout.listitem_sub_good);
      layoutNameToId.put("layout/listitem_ticket_pos_0", R.layout.listitem_ticket_pos);
      layoutNameToId.put("layout/listitem_title_content_0", R.layout.listitem_title_content);
      layoutNameToId.put("layout/member_card_intro_title_item_0", R.layout.member_card_intro_title_item);
      layoutNameToId.put("layout/optional_goods_group_item_0", R.layout.optional_goods_group_item);
      layoutNameToId.put("layout/optional_goods_item_0", R.layout.optional_goods_item);
      layoutNameToId.put("layout/optional_goods_selection_item_0", R.layout.optional_goods_selection_item);
      layoutNameToId.put("layout/package_goods_item_0", R.layout.package_goods_item);
      layoutNameToId.put("layout/pop_pay_detail_dialog_0", R.layout.pop_pay_detail_dialog);
      layoutNameToId.put("layout/pop_schedule_privileges_0", R.layout.pop_schedule_privileges);
      layoutNameToId.put("layout/pop_ticket_goods_code_dialog_0", R.layout.pop_ticket_goods_code_dialog);
      layoutNameToId.put("layout/popup_choose_optional_food_0", R.layout.popup_choose_optional_food);
      layoutNameToId.put("layout/popup_dialog_finish_0", R.layout.popup_dialog_finish);
      layoutNameToId.put("layout/popup_input_layout_0", R.layout.popup_input_layout);
      layoutNameToId.put("layout/popup_screen_cinema_list_0", R.layout.popup_screen_cinema_list);
      layoutNameToId.put("layout/popup_select_activity_0", R.layout.popup_select_activity);
      layoutNameToId.put("layout/popup_select_pay_tools_layout_0", R.layout.popup_select_pay_tools_layout);
      layoutNameToId.put("layout/privilege_goods_item_0", R.layout.privilege_goods_item);
      layoutNameToId.put("layout/recycle_article_item_0", R.layout.recycle_article_item);
      layoutNameToId.put("layout/recycle_discovery_card_item_0", R.layout.recycle_discovery_card_item);
      layoutNameToId.put("layout/recycle_discovery_goods_item_0", R.layout.recycle_discovery_goods_item);
      layoutNameToId.put("layout/recycle_discovery_news_item_0", R.layout.recycle_discovery_news_item);
      layoutNameToId.put("layout/recycle_favourable_activity_item_0", R.layout.recycle_favourable_activity_item);
      layoutNameToId.put("layout/recycle_item_activity_0", R.layout.recycle_item_activity);
      layoutNameToId.put("layout/recycle_item_activity_verticle_0", R.layout.recycle_item_activity_verticle);
      layoutNameToId.put("layout/recycle_item_actors_poster_0", R.layout.recycle_item_actors_poster);
      layoutNameToId.put("layout/recycle_item_coupon_0", R.layout.recycle_item_coupon);
      layoutNameToId.put("layout/recycle_item_discovery_header_0", R.layout.recycle_item_discovery_header);
      layoutNameToId.put("layout/recycle_item_favourable_0", R.layout.recycle_item_favourable);
      layoutNameToId.put("layout/recycle_item_goods_category_0", R.layout.recycle_item_goods_category);
      layoutNameToId.put("layout/recycle_item_goods_content_0", R.layout.recycle_item_goods_content);
      layoutNameToId.put("layout/recycle_item_goods_title_0", R.layout.recycle_item_goods_title);
      layoutNameToId.put("layout/recycle_item_mall_header_0", R.layout.recycle_item_mall_header);
      layoutNameToId.put("layout/recycle_item_mall_header_new_0", R.layout.recycle_item_mall_header_new);
      layoutNameToId.put("layout/recycle_item_membercard_point_0", R.layout.recycle_item_membercard_point);
      layoutNameToId.put("layout/recycle_item_online_coupon_0", R.layout.recycle_item_online_coupon);
      layoutNameToId.put("layout/recycle_item_show_data_0", R.layout.recycle_item_show_data);
      layoutNameToId.put("layout/recycle_item_show_more_0", R.layout.recycle_item_show_more);
      layoutNameToId.put("layout/recycle_item_yun_privilege_0", R.layout.recycle_item_yun_privilege);
      layoutNameToId.put("layout/recyle_item_member_level_0", R.layout.recyle_item_member_level);
      layoutNameToId.put("layout/recyle_item_member_right_0", R.layout.recyle_item_member_right);
      layoutNameToId.put("layout/recyle_item_member_right_list_0", R.layout.recyle_item_member_right_list);
      layoutNameToId.put("layout/selected_good_summary_group_0", R.layout.selected_good_summary_group);
      layoutNameToId.put("layout/selected_good_summary_item_0", R.layout.selected_good_summary_item);
      layoutNameToId.put("layout/tab_item_0", R.layout.tab_item);
      // The last of 261 entries, one per slot. "layout/verify_union_pay_account_0" resolves to the
      // id that layoutIndexById maps to slot 261.
      layoutNameToId.put("layout/verify_union_pay_account_0", R.layout.verify_union_pay_account);
    }
  }
}
