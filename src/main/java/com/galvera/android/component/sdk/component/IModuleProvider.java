package com.galvera.android.component.sdk.component;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Module service whose calls are keyed by an int function code with an untyped argument, run sync
 * or async.
 */
public interface IModuleProvider extends IProvider {


	/**
	 * 同步执行。<br/>
	 *
	 * @param function 组件服务定义编码
	 * @param params 参数
	 * @return 返回对应信息
	 */
	Object syncExecute(int function, Object params);


	/**
	 * 异步执行。<br/>
	 *
	 * @param function 组件服务定义编码
	 * @param object 参数
	 * @param callBack 回调
	 */
	void  asyncExecute(int function, Object object, ProviderCallBack callBack);



	void cancelAll();

    void doLoginOut(boolean isLoginOut);
}
