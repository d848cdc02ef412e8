/*
 * PayListenerAdapter variant that sends failures to TypedMtopListener.onFailWithData. On a request
 * failure, Gson parses the response's resultData into Z. The parse target is either a Class or,
 * for generic types, a reflect Type; the Type constructor also takes PayCardInfo.
 */
package com.quanonix.ticket.common.shawshank;

import android.app.Activity;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.PayCardInfo;
import com.quanonix.ticket.common.util.GsonUtils;

import java.lang.reflect.Type;

public class TypedPayListenerAdapter<T extends BaseResponseEx<V>, V extends BasePayMo, Z>
        extends PayListenerAdapter<T, V>
        implements ShawshankListener<T> {

    private Class<Z> modelClass;
    private Type modelType;


    public TypedPayListenerAdapter(TypedMtopListener<V, Z> listener, Class<Z> modelClass, Activity context, MemberCardPayRequest cardRequest, String payType) {
        super(listener, context, cardRequest, payType);
        this.modelClass = modelClass;
    }

    public TypedPayListenerAdapter(TypedMtopListener<V, Z> listener, Type type, Activity context, MemberCardPayRequest cardRequest, String payType, PayCardInfo cardInfo) {
        super(listener, context, cardRequest, payType);
        this.modelType = type;
        super.setCardInfo(cardInfo);
    }


    /**
     * The casts hold because both constructors accept only a TypedMtopListener. modelClass is used
     * first when it is set; with neither modelClass nor modelType set, the listener gets no
     * failure callback at all.
     */
    @Override
    public void onFail(ShawshankResponse<T> shawshankResponse) {
        if (this.listener != null) {
            if (modelClass != null) {
                ((TypedMtopListener<V,Z>) this.listener).onFailWithData(shawshankResponse.resultCode, shawshankResponse.returnCode,
                        shawshankResponse.returnMessage, GsonUtils.getGson().fromJson(shawshankResponse.resultData, modelClass));
            } else if (modelType != null) {
                ((TypedMtopListener<V,Z>) this.listener).onFailWithData(shawshankResponse.resultCode, shawshankResponse.returnCode,
                        shawshankResponse.returnMessage, GsonUtils.getGson().fromJson(shawshankResponse.resultData, modelType));
            }

        }

    }

    @Override
    public void reportPayFail(int code, String msg, ShawshankResponse<T> response) {
        // Uses the same message format as the parent, orderId or orderId|msg with result -200, but
        // delivers it through onFailWithData with null data, since a channel failure has no
        // resultData to parse.
        if (msg != null) {
            ((TypedMtopListener<V,Z>) this.listener).onFailWithData(-200, code,
                    response.model.bizValue.orderId
                            + "|" + msg, null);
        } else {
            ((TypedMtopListener<V,Z>) this.listener).onFailWithData(-200, code, response.model.bizValue.orderId, null);
        }
    }
}
