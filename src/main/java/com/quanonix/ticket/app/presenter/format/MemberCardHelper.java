/*
 * Classifies member cards into type codes from their upgrade policy and grade type, formats the
 * discount text for each type, and decides whether a recharge should be offered.
 * getPayToolCardType and getPrivilegeCardType unwrap a card and delegate to the getCardType
 * overloads, falling back to CARDTYPE_NORMAL_V when there is no card. shouldSkipRecharge combines
 * isBalanceInsufficient and isChargeDisabled. The set of card numbers flagged for password
 * re-input lives in CacheStore as one "|"-joined string: updateReinputPswCard reads it through
 * getReinputPswCardSet and writes it back through saveReinputPswCards.
 */
package com.quanonix.ticket.app.presenter.format;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OrderPayVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.cache.CacheStore;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public class MemberCardHelper {

    /**
     * getCardType returns only CARDTYPE_NORMAL, CARDTYPE_TIME or CARDTYPE_POINT; CARDTYPE_NORMAL_V
     * comes only from the no-card fallbacks.
     */
    public static final int CARDTYPE_NORMAL = 100;
    public static final int CARDTYPE_NORMAL_V = 101;
    public static final int CARDTYPE_TIME = 401;
    public static final int CARDTYPE_POINT = 402;


    /**
     * The holder class is initialised on the first getInstance call, so the JVM creates the single
     * instance lazily and only once.
     */
    private static class InstanceHolder {
        private static MemberCardHelper INSTANCE = new MemberCardHelper();
    }

    public static MemberCardHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private MemberCardHelper() {
    }

    /**
     * The points policy outranks the grade type: a card with upgradePolicyCd "pointsconsume" and
     * gradeType "T" is CARDTYPE_POINT. Null fields fall through to CARDTYPE_NORMAL because the
     * constants call equals; memberCardMo itself must not be null.
     */
    public int getCardType(MemberCardMo memberCardMo) {
        if ("pointsconsume".equals(memberCardMo.upgradePolicyCd)) {
            return CARDTYPE_POINT;
        } else {
            return "T".equals(memberCardMo.gradeType) ? CARDTYPE_TIME : CARDTYPE_NORMAL;
        }
    }

    public int getCardType(MemberCardVo memberCardVo) {
        if ("pointsconsume".equals(memberCardVo.getUpgradePolicyCd())) {
            return CARDTYPE_POINT;
        } else {
            return "T".equals(memberCardVo.getGradeType()) ? CARDTYPE_TIME : CARDTYPE_NORMAL;
        }
    }

    /**
     * Same rules as the card overloads, except that the grade type is read from the order's card
     * grade field.
     */
    public int getCardType(OrderPayVo orderPay) {
        if ("pointsconsume".equals(orderPay.getUpgradePolicyCd())) {
            return CARDTYPE_POINT;
        } else {
            return "T".equals(orderPay.getCardGradeType()) ? CARDTYPE_TIME : CARDTYPE_NORMAL;
        }
    }

    /**
     * Looks up a string resource named "tv_grade_type_" plus the lower-cased type, e.g. "G"
     * resolves tv_grade_type_g. getIdentifier returns 0 when no such name exists, and the V text
     * is used instead; type must not be null.
     */
    public String getGradeTypeName(String type) {
        int resId = TicketApplication.getRes().getIdentifier("tv_grade_type_" + type.toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
        if (resId != 0) {
            return TicketApplication.getStr(resId);
        } else {
            return TicketApplication.getStr(R.string.tv_grade_type_v);
        }
    }

    public int getPayToolCardType(PayToolVo payToolVo) {
        // Only a pay tool whose platform type is "CARD" and which carries a card is classified;
        // every other case yields CARDTYPE_NORMAL_V.
        if (payToolVo != null && payToolVo.getMemberCardVo() != null
                && payToolVo.getPayToolPlatformType().equals("CARD")) {
            return MemberCardHelper.getInstance().getCardType(payToolVo.getMemberCardVo());
        }
        return CARDTYPE_NORMAL_V;
    }

    public int getPrivilegeCardType(PrivilegeVo privilegeVo) {
        if (privilegeVo != null && privilegeVo.getCardInfo() != null) {
            return MemberCardHelper.getInstance().getCardType(privilegeVo.getCardInfo());
        }
        return CARDTYPE_NORMAL_V;
    }

    /**
     * The type argument is compared against CARDTYPE_POINT and CARDTYPE_TIME.
     */
    public String formatDiscountText(String value, int validCount, String amount, int type) {
        // For points, e.g. value "50" and amount "10", formatRatio gives "5", followed by the
        // discountpoint text. For time cards the count is shown, and a negative count gives null.
        // All other types, including CARDTYPE_NORMAL_V, show the money sign and the value read as
        // cents, e.g. "1250" becomes "12.5".
        if (CARDTYPE_POINT == type) {
            return PriceFormatter.getInstance().formatRatio(value, amount) + TicketApplication.getInstance().getString(R.string.discountpoint);
        }else if (CARDTYPE_TIME == type) {
            if (validCount >= 0) {
                return validCount + TicketApplication.getInstance().getString(R.string.count);
            }else {
                return null;
            }
        }else {
            return TicketApplication.getInstance().getString(R.string.money) + PriceFormatter.getInstance().formatCentsString(value);
        }
    }


    /**
     * Both strings go through parseDoubleSafe, which yields -1 for empty or unparsable text. For
     * example, amount "500" against balance "300" is insufficient. A null card gives false.
     */
    public boolean isBalanceInsufficient(String number, MemberCardVo balance) {
        if (balance != null) {
            double numberDouble = PriceFormatter.getInstance().parseDoubleSafe(number);
            double balanceDouble = PriceFormatter.getInstance().parseDoubleSafe(balance.getBalance());

            if (numberDouble > balanceDouble) return true;
        }
        return false;
    }

    public boolean isChargeDisabled(MemberCardVo balance) {
        // Returns false only when the grade type is "V" or "G" and canChargeFlg is exactly "N"; a
        // null card counts as disabled.
        if (balance == null
                || (!"V".equals(balance.getGradeType()) && !"G".equals(balance.getGradeType()))
                || !"N".equals(balance.getCanChargeFlg())) {
            return true;
        }
        return false;
    }

    // true when the balance covers the amount or the card cannot be recharged anyway
    public boolean shouldSkipRecharge(String number, MemberCardVo balance) {
        // With a null card the balance is never insufficient, so the skip is always taken.
        if (!isBalanceInsufficient(number, balance) || isChargeDisabled(balance)) {
            return true;
        }
        return false;
    }

    /**
     * The long amount is turned into its decimal text and compared in the same way as the string
     * overload.
     */
    public boolean shouldSkipRecharge(long number, MemberCardVo balance) {
        return shouldSkipRecharge(String.valueOf(number), balance);
    }

    private static final String REINPUTPSW_SEPARATOR = "|";
    private static final String MEMBERBERCARD_NEED_REINPUTPSW_KEY = "MEMBERBERCARD_NEED_REINPUTPSW";

    /**
     * Returns null rather than an empty set when nothing is stored, so callers must check for
     * null. Duplicate numbers in the stored string collapse into a single entry.
     */
    public HashSet<String> getReinputPswCardSet() {
        String reinputPswCardsString = CacheStore.getString(TicketApplication.getInstance(), MEMBERBERCARD_NEED_REINPUTPSW_KEY);
        if (!AppHelper.getInstance().isEmpty(reinputPswCardsString)) {
            // The separator is escaped because "|" on its own means alternation in a regex.
            String[] cardIds = reinputPswCardsString.split("\\|");
            return new HashSet<String>(Arrays.asList(cardIds));
        } else {
            return null;
        }
    }

    /**
     * Returns true when the card ends up flagged, meaning both hasPsw and checked are set, and
     * false otherwise. The cache is rewritten only when the set actually changes. An empty cardNo
     * returns false and leaves the cache untouched.
     */
    public boolean updateReinputPswCard(boolean hasPsw, boolean checked, String cardNo) {
        if (!AppHelper.getInstance().isEmpty(cardNo)) {
            HashSet<String> cardsSet = getReinputPswCardSet();
            if (hasPsw&&checked) {
                if (cardsSet!=null && !cardsSet.contains(cardNo)) {
                    cardsSet.add(cardNo);
                    saveReinputPswCards(cardsSet);
                } else if(cardsSet == null){
                    HashSet<String> newSet = new HashSet<String>();
                    newSet.add(cardNo);
                    saveReinputPswCards(newSet);
                }
                return true;
            } else {
                if (cardsSet!=null && cardsSet.contains(cardNo)) {
                    cardsSet.remove(cardNo);
                    saveReinputPswCards(cardsSet);
                }
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Joins the entries with "|" and drops the trailing separator, e.g. {"A1","B2"} becomes
     * "A1|B2" or "B2|A1", since HashSet order is not fixed. An empty set stores an empty string,
     * which getReinputPswCardSet reads back as null.
     */
    private void saveReinputPswCards(HashSet<String> cards) {
        if (cards != null) {
            String cardIds = "";
            Iterator it = cards.iterator();
            while (it.hasNext()) {
                String val = (String) it.next();
                cardIds = cardIds + val + REINPUTPSW_SEPARATOR;
            }
            if(cardIds.length()>0){
                cardIds = cardIds.substring(0,cardIds.length()-1);
            }
            CacheStore.putString(TicketApplication.getInstance(), MEMBERBERCARD_NEED_REINPUTPSW_KEY, cardIds);
        }
    }

    public void clearReinputPswCards(){
        // Writing an empty string makes getReinputPswCardSet return null on its next call.
        CacheStore.putString(TicketApplication.getInstance(), MEMBERBERCARD_NEED_REINPUTPSW_KEY, "");
    }

}
