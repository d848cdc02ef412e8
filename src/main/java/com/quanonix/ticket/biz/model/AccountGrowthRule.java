/*
 * Holds one growth-value rule, whose growthScore is a magnitude and whose growthOpeartion gives
 * its direction: DECREASE with "10" means ten points lost. toString lists all five fields for logs
 * and prints null for unset ones.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AccountGrowthRule implements Serializable {
    /** 规则类型代码，如COMMENT=评论。*/
    public String growthType;
    /** 规则类型名称，如COMMENT=评论。*/
    public String growthTypeDesc;
    /** 影响成长值的类型：
     INCREASE - 增加分值
     DECREASE - 减少分值
     */
    public String growthOpeartion;
    /** 影响成长值的具体值。可配合操作类型看最终成长值的得失情况。*/
    public String growthScore;
    /** 规则说明，如果有值就直接显示*/
    public String growthDesc;

    @Override
    public String toString() {
        // Each value is quoted, so an empty string shows as '' and stays distinct from null.
        return "AccountGrowthRule{" +
                "growthType='" + growthType + '\'' +
                ", growthTypeDesc='" + growthTypeDesc + '\'' +
                ", growthOpeartion='" + growthOpeartion + '\'' +
                ", growthScore='" + growthScore + '\'' +
                ", growthDesc='" + growthDesc + '\'' +
                '}';
    }
}
