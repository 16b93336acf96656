/*
 * Glide signature key built from an int version. Equal versions compare equal and hash alike, and
 * updateDiskCacheKey feeds the version into the disk cache digest. Changing the number therefore
 * makes Glide miss its caches for the same source.
 */
package com.galvino.movingrescue.util.glide;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * glide图片更新签名
 */
public class IntegerVersionSignature implements Key {
    private int currentVersion;

    public IntegerVersionSignature(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntegerVersionSignature) {
            IntegerVersionSignature other = (IntegerVersionSignature) o;
            return currentVersion == other.currentVersion;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return currentVersion;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // include the version so a new version also misses the disk cache
        messageDigest.update(ByteBuffer.allocate(4).putInt(currentVersion).array());
    }
}
