/*
 * Pairs an int level with a String tag, set only by the two-argument constructor; the no-argument
 * constructor leaves 0 and null.
 */
package com.huawei.hianalytics.common;

public class LevelTag {

    /**日志级别. */
    private int level;
    
    /**日志类型. */
    private String tag;
    
    

    public LevelTag() {
        super();
    }



    public LevelTag(int level, String tag) {
        super();
        this.level = level;
        this.tag = tag;
    }



    /**
     * @return the level
     */
    public int getLevel() {
        return level;
    }

    /**
     * @return the tag
     */
    public String getTag() {
        return tag;
    }

    
    
    
}
