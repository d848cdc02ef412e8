/*
 * Public mutable fields that subclass constructors fill in. stateType marks whether the data is
 * color, dimension or int.
 */
package com.quanonix.ticket.common.skin;

/**
 * 皮肤状态列表的基类，各子类在构造时填充对应字段
 */
public class SkinStateList {
    public final static int STATE_COLOR = 1;
    public final static int STATE_DIMEN = 2;
    public final static int STATE_INT = 3;
    public int stateType;
    /**
     * The color subclasses shown set stateIndexes to 0..n-1 and give colors the same length n.
     */
    public Integer[] stateIndexes;
    public int[] colors;
    public int cornerRadius = 0;
    public float marginPx = 0;
    public float paddingPx = 0;
    public Integer normalValue;
    public Integer selectedValue;
    public int[] gradientColors;
    public SkinStateList[] childSkins;
}
