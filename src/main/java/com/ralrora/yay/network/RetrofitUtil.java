/*
 * Builds one Retrofit instance lazily and hands the same instance to every caller. The first call
 * fixes the OkHttp client: a 30-second connect timeout, an optional 100 MB disk cache under
 * file_path, persistent cookies, and a network interceptor. For https hosts below Lollipop, it
 * also sets a NoSSLv3SocketFactory. The first call fixes the base URL and the converter too:
 * JsonConverterFactory when fileType is empty, plain Gson otherwise. Later calls return the cached
 * instance whatever arguments they pass.
 */
package com.ralrora.yay.network;

import com.base.library.app.BaseApplication;
import com.base.library.network.NoSSLv3SocketFactory;

import com.base.library.serializablecookie.SerializableCookieJar;
import com.base.library.utils.StringUtil;
import com.base.library.utils.VersionUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;


import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {

    private final static int DEFAULT_TIMEOUT = 30;//超时时间
    /**
     * 100 * 1024 * 1024 is 104,857,600 bytes.
     */
    private final static int CACHE_SIZE = 100 * 1024 * 1024;//设置缓存的大小

    private static Retrofit retrofit;

    protected RetrofitUtil() {
    }

    public static Retrofit getInstance(String base_url) {
        // Passes no cache path and an empty fileType, which selects no disk cache and
        // JsonConverterFactory if this is the first call.
        return getInstance(null, base_url, "");
    }

    public static Retrofit getInstance(String file_path, String base_url, String fileType) {
        // The arguments are read only while no instance exists yet.
        if (retrofit == null) {
            SerializableCookieJar  cookieJar = new SerializableCookieJar(BaseApplication.getInstance());
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //与服务器连接时间
            builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            if (!StringUtil.isNullOrEmpty(file_path)) {
                String cachePath = file_path;
                // Cache files go in a requestCache subdirectory of file_path.
                File mCacheFile = new File(cachePath, "requestCache");
                Cache cache = new Cache(mCacheFile, CACHE_SIZE);
                builder.cache(cache);//设置缓存路径
            }

            builder.cookieJar(cookieJar);  //设置cookie持久化

            //添加网络拦截器
            builder.addNetworkInterceptor(HttpInterceptor.REWRITE_RESPONSE_INTERCEPTOR);

            //https使用系统默认的证书校验
            if (base_url.startsWith("https")) {
                // The client's socket factory is replaced only on versions before Lollipop; newer
                // versions keep OkHttp's default.
                if (!VersionUtils.hasLollipop()) {
                    builder.socketFactory(new NoSSLv3SocketFactory());
                }
            }
            Converter.Factory factory;
            // fileType must not be null here, and only whether it is empty matters.
            if(fileType.isEmpty()) {
                //构建Retrofit实现对于请求返回字符串的加密和解密
                factory = JsonConverterFactory.create();
            } else {
                //构建Retrofit实现对于上传一些文件流的数据的方法
                factory = GsonConverterFactory.create();
            }
            retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .addConverterFactory(factory)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(base_url)
                    .build();
            return retrofit;
        }
        return retrofit;
    }

}
