package com.obvirel.tuikit.interactive;

/**
 * Holds the host app's InShareCallBack for the kit's screens.
 */
public class CareerPenCommon {
    private static final CareerPenCommon INSTANCE = new CareerPenCommon();

    private InShareCallBack mInShareCallBack;

    private CareerPenCommon() {
    }

    public static CareerPenCommon getInstance() {
        return INSTANCE;
    }

    public InShareCallBack getInShareCallBack() {
        return mInShareCallBack;
    }

    public void setInShareCallBack(InShareCallBack callBack) {
        mInShareCallBack = callBack;
    }
}
