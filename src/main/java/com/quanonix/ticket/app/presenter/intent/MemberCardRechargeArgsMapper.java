/*
 * Converts a MemberCardRechargeArgs to and from Intent extras and Bundles, one extra per field,
 * keyed by the field name. A mapper holds one args object: create() starts from defaults (type is
 * RECHARGE_TYPE), of() adopts a caller's object, and the setters chain on it. buildIntent() or
 * toBundle() export it; readIntent() or readBundle() refill the same object and getArgs() returns
 * it. The Bundle path goes through an Intent, so each key is written in one place and read in one
 * place.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.MemberCardRechargeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.IntentUtils;

public final class MemberCardRechargeArgsMapper implements IntentKeyMapper {
    private MemberCardRechargeArgs args = new MemberCardRechargeArgs();

    public static MemberCardRechargeArgsMapper create() {
        return new MemberCardRechargeArgsMapper();
    }

    public static MemberCardRechargeArgsMapper of(MemberCardRechargeArgs args) {
        // The given object is kept, not copied, so setters called after of() change the caller's
        // instance too.
        return new MemberCardRechargeArgsMapper().setArgs(args);
    }

    /**
     * Built from buildIntent, so the Bundle holds the same nine keys as the Intent.
     */
    public Bundle toBundle() {
        return buildIntent().getExtras();
    }

    public MemberCardRechargeArgsMapper readBundle(Bundle data) {
        return data == null ? this : readIntent(new Intent().putExtras(data));
    }

    public static MemberCardRechargeArgs parseBundle(Bundle data) {
        return new MemberCardRechargeArgsMapper().readBundle(data).getArgs();
    }

    public MemberCardRechargeArgsMapper setArgs(MemberCardRechargeArgs args) {
        this.args = args;
        return this;
    }

    /**
     * A fresh mapper per call, so a null intent gives new default args: type is RECHARGE_TYPE,
     * hasGifts is false and every other reference is null.
     */
    public static MemberCardRechargeArgs parseIntent(Intent intent) {
        return new MemberCardRechargeArgsMapper().readIntent(intent).getArgs();
    }

    @Override // com.quanonix.ticket.common.keys.IntentKeyMapper
    public Intent buildIntent() {
        Intent intent = new Intent();
        intent.putExtra("memberCard", this.args.memberCard);
        intent.putExtra("memberCardRechargeVo", this.args.memberCardRechargeVo);
        intent.putExtra("hasGifts", this.args.hasGifts);
        // type is written even while it still holds the RECHARGE_TYPE default, so a reader of this
        // Intent gets that value rather than null.
        intent.putExtra("type", this.args.type);
        intent.putExtra("orderType", this.args.orderType);
        intent.putExtra("cardRechargeFrom", this.args.cardRechargeFrom);
        intent.putExtra("leaseCode", this.args.leaseCode);
        intent.putExtra("cardNumber", this.args.cardNumber);
        intent.putExtra("cardCinemaLinkId", this.args.cardCinemaLinkId);
        return intent;
    }

    /**
     * A null intent leaves the held args untouched, which keeps type's default on a fresh mapper.
     */
    public MemberCardRechargeArgsMapper readIntent(Intent intent) {
        if (intent == null) {
            return this;
        }
        this.args.memberCard = IntentUtils.getIntentExtra(intent, "memberCard", MemberCardVo.class);
        this.args.memberCardRechargeVo = IntentUtils.getIntentExtra(intent, "memberCardRechargeVo", MemberCardRechargeVo.class);
        // A missing "hasGifts" extra reads as false.
        this.args.hasGifts = intent.getBooleanExtra("hasGifts", false);
        // No default is passed here, so an Intent without "type" sets type to null and the
        // RECHARGE_TYPE default is lost.
        this.args.type = intent.getStringExtra("type");
        this.args.orderType = intent.getStringExtra("orderType");
        this.args.cardRechargeFrom = intent.getStringExtra("cardRechargeFrom");
        this.args.leaseCode = intent.getStringExtra("leaseCode");
        this.args.cardNumber = intent.getStringExtra("cardNumber");
        this.args.cardCinemaLinkId = intent.getStringExtra("cardCinemaLinkId");
        return this;
    }

    public MemberCardRechargeArgs getArgs() {
        return this.args;
    }

    public MemberCardRechargeArgsMapper setMemberCard(MemberCardVo memberCard) {
        this.args.memberCard = memberCard;
        return this;
    }

    public MemberCardRechargeArgsMapper setMemberCardRechargeVo(MemberCardRechargeVo memberCardRechargeVo) {
        this.args.memberCardRechargeVo = memberCardRechargeVo;
        return this;
    }

    public MemberCardRechargeArgsMapper setHasGifts(boolean hasGifts) {
        this.args.hasGifts = hasGifts;
        return this;
    }

    public MemberCardRechargeArgsMapper setType(String type) {
        this.args.type = type;
        return this;
    }

    public MemberCardRechargeArgsMapper setOrderType(String orderType) {
        this.args.orderType = orderType;
        return this;
    }

    public MemberCardRechargeArgsMapper setCardRechargeFrom(String cardRechargeFrom) {
        this.args.cardRechargeFrom = cardRechargeFrom;
        return this;
    }

    public MemberCardRechargeArgsMapper setLeaseCode(String leaseCode) {
        this.args.leaseCode = leaseCode;
        return this;
    }

    public MemberCardRechargeArgsMapper setCardNumber(String cardNumber) {
        this.args.cardNumber = cardNumber;
        return this;
    }

    public MemberCardRechargeArgsMapper setCardCinemaLinkId(String cardCinemaLinkId) {
        this.args.cardCinemaLinkId = cardCinemaLinkId;
        return this;
    }
}
