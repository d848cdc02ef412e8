/*
 * Turns server pay tools and member cards into several parallel lists of PayToolVo, each prepared
 * for a different way of choosing how to pay. The four-argument constructor drops two card grades
 * and sets the order-screen flag. It then calls buildPayToolLists, which wraps the pay tools
 * through convertPayTools and builds the card lists and combined lists. Last it calls
 * buildOnlyCardLists, which must run after it because it reads listAllPayToolVo. The public
 * getters stamp totals and tips onto these field lists, or enable one card or platform and
 * reorder. They change the lists in place, so each call starts from the state the previous call
 * left.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppConfig;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Each list field holds PayToolVo entries with head name, last-item, usable and selection flags.
 * Several lists hold the same non-card objects, because addAll copies references, not entries.
 */
public class PayToolListVo implements Serializable {

    // 每个支付工具，刨除会员卡：listPayToolVo
    private List<PayToolVo> listPayToolVo = new ArrayList<PayToolVo>();
    // 所有的会员卡，包含就送和权益＝最全
    private List<PayToolVo> listPayToolAllCardVo = new ArrayList<PayToolVo>();
    // 所有的支付工具，含会员卡
    private List<PayToolVo> listAllPayToolVo = new ArrayList<PayToolVo>();
    // 所有的支付工具，含会员卡，刨除就送和权益的卡
    private List<PayToolVo> listAllPayToolExceptGifeAndRightVo = new ArrayList<PayToolVo>();

    // 单独选择会员卡支付，只有一个会员卡可用,其他都不可用
    private List<PayToolVo> listPayToolOnlyCardVo = new ArrayList<PayToolVo>();// 单独选择支付卡时使用
    /**
     * Disabled clones of every card entry, filled by copyPayTools; getSinglePayMethodList enables
     * them when the selection contains "CARD".
     */
    private List<PayToolVo> listAllCardPayTool = new ArrayList<PayToolVo>();
    /**
     * Disabled clones of the non-card pay tools; getSinglePayMethodList enables and reorders these
     * by platform type.
     */
    private List<PayToolVo> listPayTool = new ArrayList<PayToolVo>();// 微信，支付宝

    // 一个卡默认可用，其他会员卡不可用
    private List<PayToolVo> listPayToolOnlyOneCardAndOthersVo = new ArrayList<PayToolVo>();
    // 判断是否在订单列表或详情进入，根据后台返回的结果判断支付方式是否可用
    boolean isInOrderListOrDetail;

    /**
     * Leaves every list empty, so canSelectPayTool returns false until add is called.
     */
    public PayToolListVo() {
    }

    /**
     * 只含支付方式的对象，第一个为headname
     */
    public PayToolListVo(List<PayToolMo> listPayToolMo) {
        // Only listPayToolVo is filled, with a head name on the first entry; the card lists and
        // single-selection lists stay empty.
        listPayToolVo = convertPayTools(listPayToolMo, true);
    }

    /**
     * Passes false, so pay-tool and card usability are not taken from the server flags.
     */
    public PayToolListVo(List<PayToolMo> listPayToolMo, List<MemberCardVo> listCard, List<MemberCardVo> listCardSuport) {
        this(listPayToolMo, listCard, listCardSuport, false);
    }

    public PayToolListVo(List<PayToolMo> listPayToolMo, List<MemberCardVo> listCard, List<MemberCardVo> listCardSuport, boolean isInOrderListOrDetail) {
        // Must be set before buildPayToolLists, because convertPayTools and the card loop read
        // this field to decide whether payFlag overrides usability.
        this.isInOrderListOrDetail = isInOrderListOrDetail;
        // 刨出就送和权益卡
        List<MemberCardVo> listCardExceptGifeAndRightVo = new ArrayList<MemberCardVo>();
        // A null or empty card list leaves the filtered list empty, so only the pay tools are
        // built and the card lists stay empty.
        if (listCard != null && !listCard.isEmpty()) {
            for (MemberCardVo memberCardVo : listCard) {
                if (!"T".equals(memberCardVo.getGradeType()) && !"G".equals(memberCardVo.getGradeType())) {
                    listCardExceptGifeAndRightVo.add(memberCardVo);
                }
            }
        }
        // Passing true also drops cards of grade "A". So from this constructor, grades "A", "T"
        // and "G" never reach the card lists.
        buildPayToolLists(listPayToolMo, listCardExceptGifeAndRightVo, listCardSuport, true);
        buildOnlyCardLists();
    }

    /**
     * 支付方式对象
     *
     * @param listPayToolMo
     * @param isOnlyHeadName 只有第一个为headname
     */
    public PayToolListVo(List<PayToolMo> listPayToolMo, boolean isOnlyHeadName) {
        // With isOnlyHeadName false no entry gets a head name; only the last-item flag is set.
        listPayToolVo = convertPayTools(listPayToolMo, isOnlyHeadName);
    }

    public PayToolListVo(List<PayToolMo> listPayToolMo, List<MemberCardVo> listCard) {
        // A null supported-card list makes applyCardAvailability keep each card's own usable state
        // instead of filtering by card number.
        this(listPayToolMo, listCard, null);
    }

    /**
     * Wraps each PayToolMo in a new PayToolVo in input order. A null or empty input returns an
     * empty list with no flags set.
     */
    private List<PayToolVo> convertPayTools(List<PayToolMo> listPayToolMo, boolean isOnlyHeadName) {
        List<PayToolVo> listPayToolVo = new ArrayList<PayToolVo>();

        // 更改支付方式
        if (!AppHelper.getInstance().isEmpty(listPayToolMo)) {
            boolean isFirst = true;
            for (PayToolMo payToolMo : listPayToolMo) {
                PayToolVo payToolVo = new PayToolVo(payToolMo);
                // 如果只有第一个有headname
                if (isFirst && isOnlyHeadName) {
                    payToolVo.setHeadName(TicketBaseApplication.getStr(R.string.other_pay));
                    isFirst = false;
                }
                // 来自订单列表或详情的用后台返回的结果判断支付方式是否可用
                if (isInOrderListOrDetail) {
                    // A null payFlag leaves the usable state PayToolVo derived itself; only an
                    // explicit server value replaces it.
                    if (payToolMo.payFlag != null) {
                        payToolVo.setCanUse(payToolMo.payFlag);
                    }
                }
                listPayToolVo.add(payToolVo);
            }
        }
        if (!AppHelper.getInstance().isEmpty(listPayToolVo)) {
            // Only the final entry gets the last-item flag; for a single pay tool that entry is
            // both headed and last.
            listPayToolVo.get(listPayToolVo.size() - 1).setIsLast(true);
        }
        return listPayToolVo;
    }

    /**
     * 从支付方式和会员卡集合中构建各种支付方式数据
     *
     * @param payToolMos           支付方式
     * @param memberCardVos        会员卡
     * @param cardsSupportUse      订单支持使用的会员卡
     * @param shouldCombineWithWeChat 是否剔除等级类型为“A”的会员卡
     */
    private void buildPayToolLists(List<PayToolMo> payToolMos, List<MemberCardVo> memberCardVos,
                                   List<MemberCardVo> cardsSupportUse, boolean shouldCombineWithWeChat) {
        //全部支付方式
        listPayToolVo = convertPayTools(payToolMos, true);
        // 过滤掉就送和权益的卡
        List<PayToolVo> listAllPayToolExceptGifeAndRightVoTemp = new ArrayList<PayToolVo>();
        //构建所有会员卡数据
        if (memberCardVos != null) {
            // Index-based loop over cards; each kept card becomes a PayToolVo backed by a
            // synthetic PayToolMo whose platform type is "CARD".
            for (int i = 0; i < memberCardVos.size(); i++) {
                //剔除等级类型为“A”的会员卡
                if (shouldCombineWithWeChat && "A".equals(memberCardVos.get(i).getGradeType())) {
                    continue;
                }
                //构建PayToolMo类型
                PayToolMo payToolMo = new PayToolMo();
                MemberCardVo memberCardVo = memberCardVos.get(i);
                payToolMo.payToolPlatformType = "CARD";
                //创建新会员卡支付数据
                PayToolVo payToolVo = new PayToolVo(payToolMo);
                payToolVo.setMemberCardVo(memberCardVo);


                // listPayToolAllCardVo is empty only before the first kept card is added, so
                // exactly that card carries the card-section head name.
                if (listPayToolAllCardVo.isEmpty()) {
                    payToolVo.setHeadName(TicketBaseApplication.getStr(R.string.membercard_pay));
                }

                // 来自订单列表或详情的用后台返回的结果判断支付方式是否可用
                if (isInOrderListOrDetail) {
                    // Server flags are copied onto the synthetic PayToolMo, and payFlag, when
                    // present, sets usability.
                    payToolMo.currentPayMethodFlag = memberCardVo.isCurrentPayMethodFlag();
                    payToolMo.payFlag = memberCardVo.isPayFlag();
                    payToolMo.invalidPayCause = memberCardVo.invalidPayCause();
                    if (payToolMo.payFlag != null) {
                        payToolVo.setCanUse(payToolMo.payFlag);
                    }
                }
                //会员卡需要预留手机号,未预留手机号时不可用
                if (payToolVo.getMemberCardVo() != null && payToolVo.getMemberCardVo().isNeedVaildCardMobile()) {
                    // This check runs after the server flag, so a card that needs a reserved phone
                    // number and has none stays unusable even if payFlag was true.
                    if (!payToolVo.hasReseyvedPhoneNumber()) {
                        payToolVo.setCanUse(false);
                    }
                }
                payToolVo.setIsLast(false);
                // 构建所有会员卡
                listPayToolAllCardVo.add(payToolVo);

                //构建过滤掉"就送"类型的会员卡
                if ("G".equals(memberCardVo.getGradeType())) {
                    PayToolMo tempPayToolMo = new PayToolMo();
                    tempPayToolMo.payToolPlatformType = "CARD";
                    PayToolVo payToolVo1 = new PayToolVo(payToolMo);
                    payToolVo1.setMemberCardVo(memberCardVo);
                    payToolVo1.setCanUse(false);
                    payToolVo1.setPayToolTips(TicketApplication.getStr(R.string.tips_not_support_use));
                    payToolVo1.setIsLast(false);
                    // 来自订单列表或详情的用后台返回的结果判断支付方式是否可用
                    if (isInOrderListOrDetail) {
                        tempPayToolMo.currentPayMethodFlag = memberCardVo.isCurrentPayMethodFlag();
                        tempPayToolMo.payFlag = memberCardVo.isPayFlag();
                        tempPayToolMo.invalidPayCause = memberCardVo.invalidPayCause();
                        if (payToolMo.payFlag != null) {
                            payToolVo1.setCanUse(payToolMo.payFlag);
                        }
                        payToolVo.setPayToolTips(payToolMo.invalidPayCause);
                    }
                    listAllPayToolExceptGifeAndRightVoTemp.add(payToolVo1);
                } else {
                    // Non-"G" cards go into the filtered list as clones, so later head and
                    // last-item changes there do not touch the entries in listPayToolAllCardVo.
                    listAllPayToolExceptGifeAndRightVoTemp.add(payToolVo.clone());
                }
            }
            //刨除就送和权益的会员卡
            if (!listAllPayToolExceptGifeAndRightVoTemp.isEmpty()) {//云影票不设置HeadName
                // In the cloud-ticket flavor the filtered card list gets neither a head name nor a
                // last-item mark.
                if (!AppConfig.flavorConfig.isCloudTicket()) {
                    listAllPayToolExceptGifeAndRightVoTemp.get(0).setHeadName(TicketBaseApplication.getStr(R.string.membercard_pay));
                    listAllPayToolExceptGifeAndRightVoTemp.get(listAllPayToolExceptGifeAndRightVoTemp.size() - 1).setIsLast(true);
                }
            }
        }
        //云影票不设置最后一项
        if (!AppHelper.getInstance().isEmpty(listPayToolAllCardVo)) {
            if(!AppConfig.flavorConfig.isCloudTicket()) {
                listPayToolAllCardVo.get(listPayToolAllCardVo.size() - 1).setIsLast(true);
            }
        }

        //按订单支持的会员卡设置可用状态的所有会员卡，再加上其他支付方式
        listAllPayToolVo.addAll(applyCardAvailability(cardsSupportUse));
        // These are the same non-card objects as in listPayToolVo, so later total or tip changes
        // through either list show in both.
        listAllPayToolVo.addAll(listPayToolVo);

        //除掉就送和权益的会员卡，再加上其他支付方式
        listAllPayToolExceptGifeAndRightVo.addAll(listAllPayToolExceptGifeAndRightVoTemp);
        listAllPayToolExceptGifeAndRightVo.addAll(listPayToolVo);


        //复制一份会员卡数据出来listAllCardPayTool和listPayTool
        List<PayToolVo> listAllCardPayToolTemp = copyPayTools(listPayToolAllCardVo, listAllCardPayTool, false);
        List<PayToolVo> listPayToolTemp = copyPayTools(listPayToolVo, listPayTool, false);
        //listPayToolVo 后接会员卡
        listPayToolVo = concatPayTools(listPayToolVo, listAllCardPayToolTemp);
        //listPayToolAllCardVo 后接其他支付方式
        listPayToolAllCardVo.addAll(listPayToolTemp);
    }

    /**
     * Clones the card list and keeps each clone's usable state. With a null or empty supported
     * list the clones come back unchanged. Otherwise only cards whose number is in the set are
     * usable, and the rest are disabled with the not-supported tip.
     */
    private List<PayToolVo> applyCardAvailability(List<MemberCardVo> cardsSupportUse) {
        List<PayToolVo> listAllPayToolVoTemp = copyPayTools(listPayToolAllCardVo, null, true);

        // 订单支持的会员卡的卡号集合
        HashSet<String> cardsSupportUseSet = new HashSet<String>();
        //如果订单支持使用的会员卡中有值,
        if (!AppHelper.getInstance().isEmpty(cardsSupportUse)) {
            //订单支持使用的会员卡的编号构建集合
            for (MemberCardVo memberCardVo : cardsSupportUse) {
                cardsSupportUseSet.add(memberCardVo.getCardNumber());
            }

            for (PayToolVo payToolVo : listAllPayToolVoTemp) {
                if (payToolVo.getMemberCardVo() != null
                        && cardsSupportUseSet.contains(payToolVo.getMemberCardVo().getCardNumber())) {
                    payToolVo.setCanUse(true);
                } else {
                    payToolVo.setCanUse(false);
                    payToolVo.setPayToolTips(TicketApplication.getStr(R.string.tips_not_support_use));
                }
            }
        }
        return listAllPayToolVoTemp;
    }

    /**
     * Returns fresh clones of source. When target is non-null, a second, separate set of clones is
     * appended to it. With applyCardAvailability false, every clone in both sets is made unusable.
     */
    private List<PayToolVo> copyPayTools(List<PayToolVo> source, List<PayToolVo> target, boolean applyCardAvailability) {
        List<PayToolVo> copiedList = new ArrayList<PayToolVo>();
        if (!AppHelper.getInstance().isEmpty(source)) {
            for (PayToolVo payToolVo : source) {
                PayToolVo copiedPayTool = payToolVo.clone();
                if (!applyCardAvailability) {
                    copiedPayTool.setCanUse(false);
                }
                copiedList.add(copiedPayTool);
                if (target != null) {
                    PayToolVo targetPayTool = payToolVo.clone();
                    if (!applyCardAvailability) {
                        targetPayTool.setCanUse(false);
                    }
                    target.add(targetPayTool);
                }
            }
        }
        return copiedList;
    }

    /**
     * Builds a new list of the same element objects; neither input list is changed.
     */
    private List<PayToolVo> concatPayTools(List<PayToolVo> first, List<PayToolVo> second) {
        List<PayToolVo> merged = new ArrayList<PayToolVo>();
        merged.addAll(first);
        merged.addAll(second);
        return merged;
    }

    // 构建单一会员卡支付数据
    private void buildOnlyCardLists() {
        // Both lists get their own clones of listAllPayToolVo (cards first, then other tools), all
        // disabled. The two selection getters can therefore change one list without affecting the
        // other.
        listPayToolOnlyCardVo = new ArrayList<PayToolVo>();
        listPayToolOnlyOneCardAndOthersVo = new ArrayList<PayToolVo>();
        if (!AppHelper.getInstance().isEmpty(listAllPayToolVo)) {
            for (PayToolVo payToolVo : listAllPayToolVo) {
                PayToolVo payToolVoClone1 = payToolVo.clone();
                payToolVoClone1.setCanUse(false);
                listPayToolOnlyCardVo.add(payToolVoClone1);

                PayToolVo payToolVoClone2 = payToolVo.clone();
                payToolVoClone2.setCanUse(false);
                listPayToolOnlyOneCardAndOthersVo.add(payToolVoClone2);
            }
        }
    }

    // 这里要生存一种特殊的列表
    // 只使用单独一个支付卡支付===订单是否支持此卡支付
    public List<PayToolVo> getListPayToolOnlyCardVo(String cardNumber, String tempTootal, String payToolOnlyTips) {
        // A match needs a non-null card number, an equal card number, and a reserved phone when
        // the card requires one. If several entries match, the last one wins selectPosition, and
        // every other entry, card or not, becomes unusable.
        int selectPosition = 0;
        for (int i = 0; i < listPayToolOnlyCardVo.size(); i++) {
            // 根据选择的卡号判断，将该卡设置位可用，并调至可用的第一个
            if (cardNumber != null
                    && listPayToolOnlyCardVo.get(i).getMemberCardVo() != null
                    && listPayToolOnlyCardVo.get(i).getMemberCardVo().getCardNumber().equals(cardNumber) &&
                    (!listPayToolOnlyCardVo.get(i).getMemberCardVo().isNeedVaildCardMobile() || listPayToolOnlyCardVo.get(i).hasReseyvedPhoneNumber())) {
                selectPosition = i;
                listPayToolOnlyCardVo.get(i).setCanUse(true);
                listPayToolOnlyCardVo.get(i).setPaytoolOnlyTips(payToolOnlyTips);
            } else {
                // 其他不可用
                listPayToolOnlyCardVo.get(i).setCanUse(false);
            }
            listPayToolOnlyCardVo.get(i).setTotal(tempTootal);
        }

        // A match at index 0, or no match, leaves selectPosition at 0 and the order unchanged.
        if (selectPosition != 0) {
            // 将可用的第一个和headtop重新设置
            listPayToolOnlyCardVo.get(0).setHeadName(null);
            // Example with [A,B,C,D] and C selected at 2: remove gives [A,B,D], and insert gives
            // [C,A,B,D].
            PayToolVo temp = listPayToolOnlyCardVo.remove(selectPosition);
            temp.setHeadName(TicketBaseApplication.getStr(R.string.membercard_pay));
            listPayToolOnlyCardVo.add(0, temp);
            // last设成一样
            listPayToolOnlyCardVo.get(selectPosition).setIsLast(temp.isLast());
            listPayToolOnlyCardVo.get(0).setIsLast(false);
        }
        return listPayToolOnlyCardVo;
    }
    // 这里要生存一种特殊的列表
    // 选择一种会员卡，其他会员卡禁用，非会员卡支付方式可用
    public List<PayToolVo> getListPayToolOnlyCardAndOthersVo(String cardNumber, String tempTootal, String payToolOnlyTips) {
        // Works like getListPayToolOnlyCardVo, but entries without a member card stay usable, and
        // the head names and last-item flags are not rearranged.
        int selectPosition = 0;
        for (int i = 0; i < listPayToolOnlyOneCardAndOthersVo.size(); i++) {
            // 根据选择的卡号判断，将该卡设置位可用，并调至可用的第一个
            if (cardNumber != null
                    && listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo() != null
                    && listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo().getCardNumber().equals(cardNumber) &&
                    (!listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo().isNeedVaildCardMobile() || listPayToolOnlyOneCardAndOthersVo.get(i).hasReseyvedPhoneNumber())) {
                selectPosition = i;
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(true);
                listPayToolOnlyOneCardAndOthersVo.get(i).setPaytoolOnlyTips(payToolOnlyTips);
            } else if (listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo() == null) {
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(true);
                listPayToolOnlyOneCardAndOthersVo.get(i).setPaytoolOnlyTips(payToolOnlyTips);
            } else {
                // 其他不可用
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(false);
            }
            listPayToolOnlyOneCardAndOthersVo.get(i).setTotal(tempTootal);
        }

        // This moves the entry at selectPosition to the front when it is not already there. When no card matched,
        // selectPosition stays 0 and the order is unchanged. Non-card tools stay usable whether or
        // not a card matched.
        if (selectPosition != 0) {
            PayToolVo temp = listPayToolOnlyOneCardAndOthersVo.remove(selectPosition);
            listPayToolOnlyOneCardAndOthersVo.add(0, temp);
        }
        return listPayToolOnlyOneCardAndOthersVo;
    }

    // 单独选择支付方式
    public List<PayToolVo> getSinglePayMethodList(String selectPayTypes, String tempTootal, String payToolOnlyTips) {
        String[] selectPayToolStrs = null;
        if (selectPayTypes != null) {
            // Platform types are separated by "|"; a null argument means nothing was chosen.
            selectPayToolStrs = selectPayTypes.split("\\|");
        }
        // 微信,支付宝可用
        List<PayToolVo> validPayTool = new ArrayList<PayToolVo>();

        // Every entry in both lists is reset first: unusable, new total, selection cleared and
        // last-item flag cleared.
        setAllPayToolsState(false, listPayTool, tempTootal, null);
        setAllPayToolsState(false, listAllCardPayTool, tempTootal, null);

        // 默认是会员卡支付
        boolean isCardFirst = AppHelper.getInstance().isEmpty(selectPayToolStrs);

        if (selectPayToolStrs != null) {
            for (String selectPayToolStr : selectPayToolStrs) {
                // "CARD" anywhere in the selection enables every card and puts the cards ahead of
                // the other tools, whatever its position in the string.
                if ("CARD".equals(selectPayToolStr)) {
                    setAllPayToolsState(true, listAllCardPayTool, tempTootal, payToolOnlyTips);
                    isCardFirst = true;
                    continue;
                }
                // For each other token the matching tool is enabled and moved to the front. With
                // "X|Y", Y is moved last and so ends up first.
                updatePayToolsByPlatform(true, listPayTool, tempTootal, payToolOnlyTips, selectPayToolStr);
            }
        }

        // Needed because updatePayToolState cleared every last-item flag during the reset.
        markLastPayTool(listPayTool);
        markLastPayTool(listAllCardPayTool);

        if (isCardFirst) {
            validPayTool = concatPayTools(listAllCardPayTool, listPayTool);
        } else {
            validPayTool = concatPayTools(listPayTool, listAllCardPayTool);
        }
        // Only a usable first entry is preselected, with -1 marking the selected state.
        if (!AppHelper.getInstance().isEmpty(validPayTool) && validPayTool.get(0).isCanUse()) {
            validPayTool.get(0).setSelect(-1);
        }
        return validPayTool;
    }

    private void setAllPayToolsState(boolean canUse, List<PayToolVo> payTools, String total, String paytoolOnlyTips) {
        for (int loop = 0; loop < payTools.size(); loop++) {
            updatePayToolState(canUse, payTools.get(loop), total, paytoolOnlyTips);
        }
    }

    /**
     * Clears every flag, then marks only the final entry; a null or empty list is left as is.
     */
    public static void updatePayToolsIsLast(List<PayToolVo> payTools) {
        if (payTools != null && payTools.size() > 0) {
            for (PayToolVo p : payTools) {
                p.setIsLast(false);
            }
            payTools.get(payTools.size() - 1).setIsLast(true);
        }
    }

    private void markLastPayTool(List<PayToolVo> payTools) {
        if (payTools.size() > 0) {
            PayToolVo payTool = payTools.get(payTools.size() - 1);
            payTool.setIsLast(true);
        }
    }

    /**
     * The loop reads listPayTool while updating payTools.get(i), so the two lists are expected to
     * line up by index. If several entries match, the last one is moved.
     */
    private void updatePayToolsByPlatform(boolean canUse, List<PayToolVo> payTools, String total, String paytoolOnlyTips, String selectPayToolStr) {
        int selectPosition = 0;
        for (int i = 0; i < listPayTool.size(); i++) {
            if (selectPayToolStr != null && selectPayToolStr.equals(listPayTool.get(i).getPayToolPlatformType())) {
                updatePayToolState(canUse, payTools.get(i), total, paytoolOnlyTips);
                selectPosition = i;
            }
        }

        // When nothing matched, selectPosition is 0. The first entry is then taken out and put
        // back in the same place, getting the other-pay head name.
        listPayTool.get(0).setHeadName(null);
        PayToolVo temp = listPayTool.remove(selectPosition);
        temp.setHeadName(TicketBaseApplication.getStr(R.string.other_pay));
        listPayTool.add(0, temp);
    }

    private void updatePayToolState(boolean canUse, PayToolVo payTool, String total, String paytoolOnlyTips) {
        //会员卡需要预留手机号但未预留时不可用
        if(payTool.getMemberCardVo()!=null && (payTool.getMemberCardVo()==null||(payTool.getMemberCardVo().isNeedVaildCardMobile() && !payTool.hasReseyvedPhoneNumber()))){
            payTool.setCanUse(false);
        }else{
            payTool.setCanUse(canUse);
        }
        payTool.setTotal(total);
        // Tips are written only to usable entries; unusable ones keep the tip they had.
        if (payTool.isCanUse()) {
            payTool.setPaytoolOnlyTips(paytoolOnlyTips);
        }
        payTool.setIsLast(false);
        payTool.setSelect(0);
    }

    public List<PayToolVo> getListAllPayToolExceptGifeAndRightVoAndCount(String pPayFee, String paytoolOnlyTips) {
        return setTotalAndTips(listAllPayToolExceptGifeAndRightVo, pPayFee, paytoolOnlyTips);
    }


    public List<PayToolVo> getListPayToolVo() {
        return setTotalAndTips(listPayToolVo, null, null);
    }

    public List<PayToolVo> getListPayToolVo(String tempTootal, String payToolOnlyTips) {
        return setTotalAndTips(listPayToolVo, tempTootal, payToolOnlyTips);
    }

    public List<PayToolVo> getListAllPayToolVo(String tempTootal, String payToolOnlyTips) {
        return setTotalAndTips(listAllPayToolVo, tempTootal, payToolOnlyTips);
    }

    public List<PayToolVo> getListPayToolAllCardVo(String tempTootal, String payToolOnlyTips) {
        return setTotalAndTips(listPayToolAllCardVo, tempTootal, payToolOnlyTips);
    }

    /**
     * Writes the total and tips to every entry, including nulls. getListPayToolVo() therefore
     * clears both values in listPayToolVo and, through the shared objects, in the combined lists.
     */
    private List<PayToolVo> setTotalAndTips(List<PayToolVo> infoList, String total, String tips) {
        for (int i = 0; i < infoList.size(); i++) {
            infoList.get(i).setTotal(total);
            infoList.get(i).setPaytoolOnlyTips(tips);
        }
        return infoList;
    }

    /**
     * Checks five of the lists; listPayTool, listAllCardPayTool and
     * listPayToolOnlyOneCardAndOthersVo are not consulted.
     */
    public boolean canSelectPayTool() {
        return !AppHelper.getInstance().isEmpty(listPayToolVo) ||
                !AppHelper.getInstance().isEmpty(listAllPayToolVo) ||
                !AppHelper.getInstance().isEmpty(listPayToolAllCardVo) ||
                !AppHelper.getInstance().isEmpty(listAllPayToolExceptGifeAndRightVo) ||
                !AppHelper.getInstance().isEmpty(listPayToolOnlyCardVo);

    }

    public void add(PayToolVo payTool) {
        // Appends only to listPayToolVo and sets no head name or last-item flag.
        listPayToolVo.add(payTool);
    }

    public static void selectPayTool(List<PayToolVo> listVo, int position) {
        for (int i = 0; i < listVo.size(); i++) {
            // -1为选中状态，0为未选中
            int selectNumber = ~((i - position) >> 31) & ~((position - i) >> 31);
            listVo.get(i).setSelect(selectNumber);
        }
    }

    // 判断不可用的支付方式是否是受到卡阕类型影响
    public static void updatePayToolTips(List<PayToolVo> listPayToolVoTemp, boolean isHasNotSupportCardBind) {
        // Usable entries are skipped; every unusable one gets one of two not-usable tips, chosen
        // by the flag.
        for (PayToolVo payToolVo : listPayToolVoTemp) {
            if (payToolVo.isCanUse()) {
                continue;
            }
            // 受到选择的卡劵类型影响，不可用的提示”不支持该卡券支付“
            if (isHasNotSupportCardBind) {
                payToolVo.setPayToolNotCanUseTips(TicketApplication.getStr(R.string.tips_not_support_pay_by_card_coupon));
            } else {
                // 不可用的提示”不支持使用“
                payToolVo.setPayToolNotCanUseTips(TicketApplication.getStr(R.string.tips_not_support_use));
            }
        }
    }
}
