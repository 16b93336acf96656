package com.galvino.movingrescue.hybrid.map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 *********************************************************************
 * @desc: 地图的MethodCallHandler接口（和Flutter测通信的），可用于接收map插件事件
 **********************************************************************
 */
public interface MyMethodCallHandler {


  /**
   * 方法调用
   */
  void doMethodCall(MethodCall methodCall, MethodChannel.Result result);


  /**
   * 注册方法id数组
   */
  String[] getRegisterMethodIdArray();
}
