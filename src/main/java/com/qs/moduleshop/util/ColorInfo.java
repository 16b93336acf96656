/*
 * Holds an image address and six palette colours as independent fields, each set and read on its
 * own; nothing ties the colours to the address, so whoever changes the image must also reset the
 * colours.
 */
package com.qs.moduleshop.util;

/**
 * Banner image URL with the palette colours taken from that image once it has loaded; every
 * colour is 0 until then.
 */
public class ColorInfo {
    private String imgUrl;
    private int vibrantColor;
    private int vibrantDarkColor;
    private int vibrantLightColor;
    private int mutedColor;
    private int mutedDarkColor;
    private int mutedLightColor;

    public String getImgUrl() {
        // A null address reads as an empty string, so callers need no null check, while setImgUrl
        // stores null exactly as given.
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getVibrantColor() {
        return vibrantColor;
    }

    public void setVibrantColor(int vibrantColor) {
        this.vibrantColor = vibrantColor;
    }

    public int getVibrantDarkColor() {
        return vibrantDarkColor;
    }

    public void setVibrantDarkColor(int vibrantDarkColor) {
        this.vibrantDarkColor = vibrantDarkColor;
    }

    public int getVibrantLightColor() {
        return vibrantLightColor;
    }

    public void setVibrantLightColor(int vibrantLightColor) {
        this.vibrantLightColor = vibrantLightColor;
    }

    public int getMutedColor() {
        return mutedColor;
    }

    public void setMutedColor(int mutedColor) {
        this.mutedColor = mutedColor;
    }

    public int getMutedDarkColor() {
        return mutedDarkColor;
    }

    public void setMutedDarkColor(int mutedDarkColor) {
        this.mutedDarkColor = mutedDarkColor;
    }

    public int getMutedLightColor() {
        return mutedLightColor;
    }

    public void setMutedLightColor(int mutedLightColor) {
        this.mutedLightColor = mutedLightColor;
    }
}
