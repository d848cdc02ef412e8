package com.quanonix.ticket.biz.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分显示的分组信息
 */
public class GroupItemMo extends BaseMo {

    /**
     * 获取积分分组的key，
     */
    public String groupKey;

    /**
     * 分组下的积分信息
     */
    public List<PointInfoMo> groupValue = new ArrayList<>();

}
