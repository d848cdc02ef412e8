/*
 * Holds one page of articles together with its paging counters.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

/**
 * 文章分页列表
 */
public class ArticlesMo extends BaseMo implements Serializable {

    /**
     * 当前页面
     */
    public int currentPage;

    /**
     * 总的数量
     */
    public long totalCount;

    /**
     * 总共页面数
     */
    public long totalPage;

    /**
     * 每页数量
     */
    public int pageSize;


    public List<ArticleExMo> articleDetails;


    /**
     * Despite its name, this returns false for an empty list as well as for null; only a list with
     * at least one article gives true.
     */
    public boolean isNotNull(){
        if(articleDetails != null && articleDetails.size()>0){
            return true;
        }
        return false;
    }
}
