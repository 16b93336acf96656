/*
 * Receives each line from OkHttp's logging interceptor and pretty-prints lines shaped like a JSON
 * object or array after unescaping them. It buffers everything until the end-of-response marker
 * arrives, then writes the whole exchange as one debug entry.
 */
package com.qs.moduleshop.model.http;

import gov.lanrario.lunzi.util.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 功能描述: 自定义日志打印
 **/

class HttpLogger implements HttpLoggingInterceptor.Logger {
    /**
     * One buffer serves every call on the client, so lines from concurrent exchanges are appended
     * into the same block.
     */
    private StringBuffer mMessage = new StringBuffer();

    @Override
    public void log(String message) {
        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
            message = JsonUtil.decodeUnicode(message);
            message = JsonUtil.formatJson(message);
        }
        mMessage.append(message.concat("\n"));
        // 请求或者响应结束时打印
        if (message.startsWith("<-- END HTTP")) {
            LogUtils.d(mMessage.toString());
            mMessage.setLength(0);
        }
    }
}
