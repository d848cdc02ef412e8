package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 会员权益的详细信息
 */
public class CardLevelRightsDetail implements Serializable {

    /** 子权益名称，比如优惠券名称 */
    public String subName;
    /** 子权益描述 */
    public List<String> subDesc = new ArrayList<>();
}
