/*
 * Packs a MemberCardOrderArgs into Intent extras or a Bundle and unpacks it again, one extra per
 * field with the field name as key. The mapper owns a single args object: create() or of() sets it
 * up, the chainable setters fill it, and buildIntent() or toBundle() export it. readIntent() or
 * readBundle() overwrite it before getArgs() hands it back. Bundle handling is routed through an
 * Intent, so each key string appears once per direction.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class MemberCardOrderArgsMapper implements IntentKeyMapper {
    /**
     * Replaced by setArgs; every setter and readIntent write into whatever object this field holds
     * at that moment.
     */
    private MemberCardOrderArgs args = new MemberCardOrderArgs();

    public static MemberCardOrderArgsMapper create() {
        return new MemberCardOrderArgsMapper();
    }

    public static MemberCardOrderArgsMapper of(MemberCardOrderArgs args) {
        return new MemberCardOrderArgsMapper().setArgs(args);
    }

    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    /**
     * Null data is ignored; a non-null Bundle is put into a new Intent and read through
     * readIntent.
     */
    public MemberCardOrderArgsMapper readBundle(Bundle data) {
        return data == null ? this : readIntent(new Intent().putExtras(data));
    }

    public static MemberCardOrderArgs parseBundle(Bundle data) {
        return new MemberCardOrderArgsMapper().readBundle(data).getArgs();
    }

    public MemberCardOrderArgsMapper setArgs(MemberCardOrderArgs args) {
        this.args = args;
        return this;
    }

    /**
     * A fresh mapper is used, so the returned args shares no state with another mapper; a null
     * intent gives all fields null.
     */
    public static MemberCardOrderArgs parseIntent(Intent intent) {
        return new MemberCardOrderArgsMapper().readIntent(intent).getArgs();
    }

    @Override // com.quanonix.ticket.common.keys.IntentKeyMapper
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("memberCard", this.args.memberCard);
        intent.putExtra("orderType", this.args.orderType);
        intent.putExtra("cardOrderId", this.args.cardOrderId);
        intent.putExtra("leaseCode", this.args.leaseCode);
        intent.putExtra("cardNumber", this.args.cardNumber);
        intent.putExtra("cardCinemaLinkId", this.args.cardCinemaLinkId);
        return intent;
    }

    /**
     * Every field is reassigned: for example, an Intent carrying only "cardNumber" leaves
     * orderType, cardOrderId, leaseCode and cardCinemaLinkId null, even if they were set before.
     */
    public MemberCardOrderArgsMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        this.args.memberCard = IntentUtils.getIntentExtra(intent, "memberCard", MemberCardVo.class);
        this.args.orderType = intent.getStringExtra("orderType");
        this.args.cardOrderId = intent.getStringExtra("cardOrderId");
        this.args.leaseCode = intent.getStringExtra("leaseCode");
        this.args.cardNumber = intent.getStringExtra("cardNumber");
        this.args.cardCinemaLinkId = intent.getStringExtra("cardCinemaLinkId");
        return this;
    }

    public MemberCardOrderArgs getArgs() {
        return this.args;
    }

    public MemberCardOrderArgsMapper setMemberCard(MemberCardVo memberCard) {
        this.args.memberCard = memberCard;
        return this;
    }

    public MemberCardOrderArgsMapper setOrderType(String orderType) {
        this.args.orderType = orderType;
        return this;
    }

    public MemberCardOrderArgsMapper setLeaseCode(String leaseCode) {
        this.args.leaseCode = leaseCode;
        return this;
    }

    public MemberCardOrderArgsMapper setCardOrderId(String cardOrderId) {
        this.args.cardOrderId = cardOrderId;
        return this;
    }

    public MemberCardOrderArgsMapper setCardNumber(String cardNumber) {
        this.args.cardNumber = cardNumber;
        return this;
    }

    public MemberCardOrderArgsMapper setCardCinemaLinkId(String cardCinemaLinkId) {
        this.args.cardCinemaLinkId = cardCinemaLinkId;
        return this;
    }
}
