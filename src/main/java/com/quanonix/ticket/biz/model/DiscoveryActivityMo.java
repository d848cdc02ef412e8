/*
 * Holds discovery-center activities and articles, with a check for having nothing to show.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * 发现中心 信息
 */
public class DiscoveryActivityMo extends BaseMo {

    /** 活动 */
    public List<ActivityMo> activities;
    /** 文章 */
    public List<ArticleMo> articles;

    /**
     * True only when both lists are null or empty; for example, null articles with one activity
     * gives false.
     */
    public boolean isEmpty(){
        boolean empty = true;
        if(!isListEmpty(articles)){
            empty = false;
        }

        if(!isListEmpty(activities)){
            empty = false;
        }
        return empty;

    }

    boolean isListEmpty(List list){
        if(list == null || list.isEmpty()){
            return true;
        }
        return false;
    }
}
