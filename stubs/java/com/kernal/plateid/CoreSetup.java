// Stand-in for Kernal plate-id recognition (commercial native OCR, not served): the recognition
// settings object the app keeps (it sets none of them).
package com.kernal.plateid;

public class CoreSetup {
    public CoreSetup() {
    }
}
