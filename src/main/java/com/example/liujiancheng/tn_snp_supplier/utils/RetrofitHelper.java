package com.example.liujiancheng.tn_snp_supplier.utils;

import com.example.liujiancheng.tn_snp_supplier.api.QueryInterface;
import com.example.liujiancheng.tn_snp_supplier.api.UpLoadInterface;
import com.example.liujiancheng.tn_snp_supplier.consts.TnSapConst;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services. The base URL is the "server" setting (ending in "/"), or
 * TnSapConst.HTTPS when it is unset; it is read each time a service is built.
 */
public class RetrofitHelper {

    public static QueryInterface queryListInfo() {
        return createApi().create(QueryInterface.class);
    }

    public static UpLoadInterface upLoadListInfo() {
        return createApi().create(UpLoadInterface.class);
    }

    /**
     * Scalars comes before Gson so that String parts go out as plain text, not JSON-quoted.
     */
    private static Retrofit createApi() {
        return new Retrofit.Builder()
                .baseUrl(PreferenceUtil.getString("server", TnSapConst.HTTPS))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
