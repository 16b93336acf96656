/*
 * Creates an Alibaba OSS client whose credentials come from the backend's scorpio-plugin/keys/oss
 * endpoint, called with the access token saved in SpUtil. getInstance caches one client per
 * OssManager object and builds it through initOSS on first use, while a direct call to initOSS
 * builds a new client each time.
 */
package com.galvino.movingrescue.manager;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.util.SpUtil;

import gov.lanrario.lunzi.common.EnvConfig;

public class OssManager {
    private OSSClient mOSSClient;

    public OssManager() {
    }

    /**
     * Double-checked lazy creation; the lock is the class object, but the cached client belongs to
     * this instance.
     */
    public OSSClient getInstance(){
        if(mOSSClient==null){
            synchronized (OssManager.class){
                if(mOSSClient==null){
                   mOSSClient=initOSS();
                }
            }
        }
        return mOSSClient;
    }

    /**
     * The token URL is fixed when the client is built, so a token saved later reaches only clients
     * created after it.
     */
    public OSSClient initOSS() {
        // The ternary picks only the base host; the token path and query are appended to
        // whichever host it picks.
        OSSAuthCredentialsProvider ossCredentialsProvider = new OSSAuthCredentialsProvider((EnvConfig.BASE_HOST==null ? "https://api.service-host.example/" : EnvConfig.BASE_HOST) + "scorpio-plugin/keys/oss?access_token=" + SpUtil.getInstance().getString("accessToken") );
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // Socket超时
        conf.setMaxConcurrentRequest(5); // 最多允许同时进行的网络请求数。超出部分会等待
        conf.setMaxErrorRetry(2); // 失败后低层最大自动重试次数
        return new OSSClient(MyApplication.myApplication, EnvConfig.OSS_HOST, ossCredentialsProvider, conf);
    }
}
