/*
 * Holds fixed Chinese text labels for describing travel routes, such as walking and bus steps,
 * distances in metres and kilometres, stations and destinations.
 */
package com.quanonix.ticket.common.util;

/**
 * The values are compile-time constants, so other classes get the text inlined and must be
 * recompiled whenever a value changes.
 */
public class TravelLabels {
	/**
	 * 地址
	 */
	public static final String ADDRESS="地址";
	/**
	 * 出发地
	 */
	public static final String START_POINT="出发地";
	/**
	 * 大约
	 */
	public static final String APPROXIMATELY="大约";
	/**
	 * 上一步
	 */
	public static final String PREVIOUS_STEP="上一步";
	/**
	 * 方向
	 */
	public static final String DIRECTION="方向";
	/**
	 * 下一步
	 */
	public static final String NEXT_STEP="下一步";
	/**
	 * 公交
	 */
	public static final String BUS="公交";
	/**
	 * 公里
	 */
	public static final String KILOMETER="公里";
	/**
	 * 上车
	 */
	public static final String BOARD="上车";
	/**
	 * 乘车
	 */
	public static final String RIDE="乘车";
	/**
	 * 到达
	 */
	public static final String ARRIVE="到达";
	/**
	 * 步行
	 */
	public static final String WALK="步行";
	/**
	 * 下车
	 */

	public static final String ALIGHT="下车";
	/**
	 * 米
	 */
	public static final String METER="米";
	/**
	 * 去往
	 */
	public static final String GO_TO="去往";
	/**
	 * 站
	 */
	public static final String STATION="站";
	/**
	 * 车站
	 */
	public static final String BUS_STATION="车站";
	/**
	 * 交叉路口
	 */
	public static final String INTERSECTION="交叉路口";
	
	/**
	 * 目的地
	 */
	public static final String DESTINATION="目的地";
	
	/**
	 * 类别
	 */
	public static final String CATEGORY="类别";
}
