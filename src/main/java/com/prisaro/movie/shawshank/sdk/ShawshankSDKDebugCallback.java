package com.prisaro.movie.shawshank.sdk;

import mtopsdk.mtop.domain.MtopRequest;

/**
 * SDK的运行参数回调接口，用于调试模式的参数配置
 */
public interface ShawshankSDKDebugCallback {
	
	/**
	 * 获取是否开启https标识参数，false/true
	 * 
	 * @return
	 */
	public boolean isUseHttps();
	
	/**
	 * 在api切换被确定为"切换"后，持久化该次切换的apiVersion信息
	 * 
	 * @param apiVersion 切换确定后，确定的api版本信息
	 */
	public void setApiVersion(Object apiVersion);
	
	/**
	 * 保存mock数据信息，用于mock数据切换中。在切换mock版本时，如果切换的版本的mock数
	 * 据不存在，则立即请求数据并保存mock数据。需要持久化服务端返回的数据信息。
	 * 
	 * @param request mock数据对应的Mtop协议请求信息对象
	 * @param mtopResponse mock数据对应的Mtop协议返回结果
	 */
	public void saveOrUpdateMtopMockItem(MtopRequest request, Object mtopResponse);
	
	/**
	 * 判断mock版本变化后，之前的数据是否存在从而作出是否清空之前mock数据的判定
	 * 
	 * @param request 用于判断是否存在本地mock数据的MTOP协议请求对象
	 * @return 是否存在，true/false
	 */
	public boolean queryMtopMockByKey(MtopRequest request, Object callback);
	
	/**
	 * 上报异常信息到调试终端的回调接口
	 * 
	 * @param args 可根据实际需要定义
	 */
	public void sendExceptionToDebug(Object args); 

}
