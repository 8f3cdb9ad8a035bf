package com.example.liujiancheng.tn_snp_supplier.base.interfaces;

/**
 * Pair of calls meant to bracket a service registration; in BaseAppFragment they match
 * onViewCreated and onDestroyView.
 */
public interface IServer {

    /**
     * -------------------------- 服务
     **/

    /**
     * 注册服务
     *
     * <p>regist the module service
     */
    public abstract void register();

    /**
     * 取消注册服务
     *
     * <p>UnRegist the module service
     */
    public abstract void unRegister();

}
