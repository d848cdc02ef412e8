package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分内容
 */
public class AccountPointsMo extends BaseMo implements Serializable {

    /** 当前积分 **/
    public int currentPoint;
    /** 积分规则 */
    public List<String> rules = new ArrayList<>();
    /** 积分的分组 */
    public List<GroupItemMo> groupInfoList = new ArrayList<>();
}
