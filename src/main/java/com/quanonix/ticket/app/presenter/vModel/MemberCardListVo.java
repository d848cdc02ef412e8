/*
 * Builds the member card list from model objects and collects the personal data those cards
 * require. fillMemberCards wraps each card in a MemberCardVo. It marks cards whose number is in
 * the helper's re-enter-password set as having a remembered, unexpired password. It then groups
 * the cards by grade type, joins the groups into one list and flags the final card as last.
 * hasNeedPerfectedPersonalInfo checks the logged-in account against the collected requirement
 * keys.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.format.MemberCardHelper;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.util.AppHelper;
import com.quanonix.ticket.common.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemberCardListVo implements Serializable {

    /**
     * Stays null when AppHelper reports the input list empty.
     */
    public List<MemberCardVo> listMemberCardVo;
    /**
     * The union of every card's requirement keys; the set drops duplicates.
     */
    public Set<String> cardRequireSet = new HashSet<>();
    /**
     * Set only by the first constructor; while it is present, card names come from each card's
     * grade description.
     */
    private CinemaVo cinemaVo;

    public MemberCardListVo(List<MemberCardMo> listMemberCardMo, CinemaVo cinemaVo) {
        HashSet<String> set = MemberCardHelper.getInstance().getReinputPswCardSet();
        this.cinemaVo = cinemaVo;
        this.fillMemberCards(listMemberCardMo, set, true);
    }

    /**
     * Leaves cinemaVo null, so card names are not replaced.
     */
    public MemberCardListVo(List<MemberCardMo> listMemberCardMo, boolean isFirst) {
        HashSet<String> set = MemberCardHelper.getInstance().getReinputPswCardSet();
        this.fillMemberCards(listMemberCardMo, set, isFirst);
    }

    private void fillMemberCards(List<MemberCardMo> listMemberCardMo, HashSet<String> set, boolean isFirst) {
        if (!AppHelper.getInstance().isEmpty(listMemberCardMo)) {
            listMemberCardVo = new ArrayList<>();
            // Grouping by grade type keeps cards of one type next to each other, but HashMap gives
            // no fixed order between the groups.
            Map<String, List<MemberCardVo>> groupMap = new HashMap<>();
            MemberCardVo newSuggestion;
            for (MemberCardMo cardMo : listMemberCardMo) {
                newSuggestion = new MemberCardVo(cardMo);
                if (cinemaVo != null) {
                    newSuggestion.setCardName(cardMo.gradeDesc);
                }
                if(isFirst){
                    newSuggestion.isFirst.set(true);
                }
                newSuggestion.isFirst.set(false);
                newSuggestion.isLast.set(false);
                // The set from the helper may be null, and this guard handles that.
                if (set != null && set.contains(newSuggestion.getCardNumber())) {
                    newSuggestion.setRememberPass(true);
                    newSuggestion.setPassIsUnExpired(true);
                }

                //当前类型
                String currentType = newSuggestion.getGradeType();
                if (groupMap.containsKey(currentType)) {
                    groupMap.get(currentType).add(newSuggestion);
                } else {
                    List<MemberCardVo> list = new ArrayList<>();
                    list.add(newSuggestion);
                    groupMap.put(currentType, list);
                }

                //会员卡登记的需要的信息
                if (cardMo.cardRequireList != null && cardMo.cardRequireList.size() > 0) {
                    cardRequireSet.addAll(cardMo.cardRequireList);
                }
            }
            for (List<MemberCardVo> list : groupMap.values()) {
                if(isFirst){
                    if ( list.size() > 0) {
                        list.get(0).isFirst.set(true);
                    }
                }
                listMemberCardVo.addAll(list);
            }
            // Only the last card of the whole list is marked last, not the last card of each
            // group.
            if (listMemberCardVo.size() > 0) {
                listMemberCardVo.get(listMemberCardVo.size() - 1).isLast.set(true);
            }
        }
    }

    public Set<String> getCardRequireSet() {
        return cardRequireSet;
    }

    /**
     * 判断是否需要更完善的个人信息
     *
     * @return true-需要完善，false- 一切ok
     */
    public boolean hasNeedPerfectedPersonalInfo() {
        AccountMo account = LoginManager.getInstance().getAccount();
        // With no logged-in account, nothing is reported as needing to be completed.
        if (account == null) {
            return false;
        }
        AccountVo accountVo = new AccountVo(account);

        // Any one missing field ends the loop early with true, and unknown requirement keys are
        // ignored. Example: requirements {BIRTHDAY} with a birthday of 0 returns true.
        if (cardRequireSet.size() > 0) {
            boolean uperfected = false;
            for (String require : cardRequireSet) {
                switch (require) {
                    case "USERNAME":
                        if (StringUtils.isNullOrEmpty(accountVo.getRealName())) {
                            uperfected = true;
                        }
                        break;
                    case "BIRTHDAY":
                        if (accountVo.getBirthday() <= 0) {
                            uperfected = true;
                        }
                        break;
                    case "CERTIFICATE":
                        if (StringUtils.isNullOrEmpty(accountVo.getIdCardNo())) {
                            uperfected = true;
                        }
                        break;
                }
                if (uperfected) {
                    return true;
                }
            }
        }
        return false;
    }
}
