package com.galvino.movingrescue.hybrid;

import android.util.Log;

import com.kernal.plateid.PlateCallBack;

import java.util.Map;

class PlateReplyCallBack implements PlateCallBack {
    final Map map;

    PlateReplyCallBack(Map map) {
        this.map = map;
    }

    /**
     * Replies to the pending request with type "plate" and the result's text, then clears mReplay
     * so it is answered once.
     */
    @Override
    public void onSuccess(Object data) {
        map.clear();
        map.put("type", "plate");
        map.put("result", data.toString());
        Log.d("FlutterEngineAndChannel", "*******" + data);
        if (FlutterEngineAndChannel.mReplay != null) {
            FlutterEngineAndChannel.mReplay.reply(map);
            FlutterEngineAndChannel.mReplay = null;
        }
    }

    /**
     * Logs the error, then replies type "plate" with an empty result to the pending request and
     * clears mReplay so it is answered once.
     */
    @Override
    public void onError(String module, int errCode, String errMsg) {
        Log.d("FlutterEngineAndChannel", "*******" + errMsg);
        if (FlutterEngineAndChannel.mReplay != null) {
            map.clear();
            map.put("type", "plate");
            map.put("result", "");
            FlutterEngineAndChannel.mReplay.reply(map);
            FlutterEngineAndChannel.mReplay = null;
        }
    }
}
