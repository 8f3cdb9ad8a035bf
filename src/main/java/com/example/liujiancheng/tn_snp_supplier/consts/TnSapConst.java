/*
 * Shared constants for the app: the server base endpoint and download address, request and
 * response key names, message codes and small fixed strings. All members are public static final
 * except appId_bugly.
 */
package com.example.liujiancheng.tn_snp_supplier.consts;

/**
 *  常量类
 */

public class TnSapConst {
    public static final String HTTPS = "https://www.supplier.example/action/mobile/";//服务器开放接口
    public static final String DOWNLOADURL = "https://www.supplier.example/tnSnpSupplier/APP/tn_snp_supplier.apk";//安装下载地址
    /**
     * Not final, unlike the other members, so any code can reassign it at runtime.
     */
    public static String appId_bugly = "YOUR_BUGLY_APP_ID";
    //推送
    public static final int PUSHE_DEVICE = 111;//上传系统信息
    public static final int PUSHE_ERRORMESG = 112;//上传log错误信息
    //共用key
    public static final String RID = "rid";//设备id
    public static final String MSG = "msg";
    //common_ua_str
    public static final String COMMON_UA_STR = " Android Client/2.1 (developer@mail.example)";
    //登录接口属性key,和返回的key

    public static final String QRSCAN = "QRSCAN";
    /**
     * Despite the name KEY, the value is the login key string.
     */
    public static final String KEY = "login";
    public static final String PWD = "pwd";
    public static final String USER = "user";
    public static final String PERMISSION = "permission";
    public static final String CLIENTID = "clientid";
    public static final String TNSAP2017 = "YOUR_SIGN_KEY";//验签密钥
    public static final String SIGN = "sign";
    public static final String MESSAGE_TWO = "message";
    public static final String GONGYINGSHANG = "供应商";
    /**
     * Shared empty string for use in comparisons and defaults.
     */
    public static final String EMPTY = "";
    public static final String D4D = "D";
    public static final String MODENUM = "忽略消息";
    //标签打印扫描用接口
    public static final String PURVOUCHNO = "purVouchNo";//采购单号
    public static final String VOUCHITEMNO = "vouchItemNo";//采购行
    public static final String DELIVORDERNO = "delivOrderNo";//交货单号
    /**
     * ONE and ZERO are Strings, not ints, so compare them with equals, not with numeric checks.
     */
    public static final String  ONE = "1";
    public static final String  ZERO = "0";
}
