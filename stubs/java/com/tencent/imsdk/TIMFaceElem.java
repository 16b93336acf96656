// Stand-in for the Tencent IM SDK, v4 "TIM" API (native libImSDK + Tencent's IM server, not available here): an emoji part (index and data of the face).
package com.tencent.imsdk;

import java.util.Arrays;

public class TIMFaceElem extends TIMElem {
    private int index;
    private byte[] data;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Face;
    }

    @Override
    public String toString() {
        return "TIMFaceElem{index=" + index + ", data=" + Arrays.toString(data) + "}";
    }
}
