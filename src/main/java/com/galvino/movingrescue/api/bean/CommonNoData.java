package com.galvino.movingrescue.api.bean;

/**
 * 业务性的统一服务器返回响应 bean
 * 不同业务，切相同业务格式的
 */
public class CommonNoData extends CommonResponseResult {

    //继承实体Entity,可以在实体类添加更多的实现,这个类是模版
}
