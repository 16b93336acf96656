// Stand-in for Kernal plate-id recognition (commercial native OCR, not served): the outcome of a
// plate recognition.
package com.kernal.plateid;

public interface PlateCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
