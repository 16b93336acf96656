/*
 * Builds a vehicle inventory submission. Mileage, plate, device serial and remark describe the
 * vehicle, and a list of Tyres entries describes one tyre per position. A Tyres object can only be
 * constructed with a position; its other fields are then filled through setters. Neither class
 * implements Serializable, and no accessor validates or copies, so getTyres returns the very list
 * that was passed to setTyres.
 */
package com.galvino.movingrescue.bean;

import java.math.BigDecimal;
import java.util.List;

public class InventorySubmitData {

    /**
     * BigDecimal keeps a mileage such as 12345.6 exact in decimal rather than storing the nearest
     * binary double. It is null until set.
     */
    private BigDecimal mileageKm;
    private String licensePlate;
    private String deviceSn;
    private String remark;
    /**
     * Null until setTyres is called. Changes made to the list returned by getTyres are visible
     * through this object, because the same reference is shared.
     */
    private List<Tyres> tyres;

    public BigDecimal getMileageKm() {
        return mileageKm;
    }

    public void setMileageKm(BigDecimal mileageKm) {
        this.mileageKm = mileageKm;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setTyres(List<Tyres> tyres) {
        this.tyres = tyres;
    }

    public List<Tyres> getTyres() {
        return tyres;
    }

    /**
     * Static nested, so it can be created with new InventorySubmitData.Tyres(position) without an
     * outer instance.
     */
    public static class Tyres {
        /**
         * This is the only constructor, so a position argument must always be given, although it
         * may be null. setTyrePosition can still change it afterwards.
         */
        public Tyres(String tyrePosition) {
            this.tyrePosition = tyrePosition;
        }

        private String tyrePosition;
        private String dotNum;
        private String tyrecode;
        private String standard;
        private String pattern;
        private String brand;
        /**
         * Present only in this nested class; InventorySubmitParams has no matching field.
         */
        private String sanderNo;
        private String tyreRemark;
        /**
         * Depths A to C are ints that default to 0, while D is a double. A reading such as 3.5
         * fits D exactly but would need truncating or rounding to go into A, B or C.
         */
        private int patternDepthA;
        private int patternDepthB;
        private int patternDepthC;
        private double patternDepthD;

        public void setTyrePosition(String tyrePosition) {
            this.tyrePosition = tyrePosition;
        }

        public String getTyrePosition() {
            return tyrePosition;
        }

        public void setPattern(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getBrand() {
            return brand;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public String getStandard() {
            return standard;
        }

        public void setTyrecode(String tyrecode) {
            this.tyrecode = tyrecode;
        }

        public String getTyrecode() {
            return tyrecode;
        }

        public void setDotNum(String dotNum) {
            this.dotNum = dotNum;
        }

        public String getDotNum() {
            return dotNum;
        }

        public void setTyreRemark(String tyreRemark) {
            this.tyreRemark = tyreRemark;
        }

        public String getTyreRemark() {
            return tyreRemark;
        }

        public void setPatternDepthA(int patternDepthA) {
            this.patternDepthA = patternDepthA;
        }

        public int getPatternDepthA() {
            return patternDepthA;
        }

        public void setPatternDepthB(int patternDepthB) {
            this.patternDepthB = patternDepthB;
        }

        public int getPatternDepthB() {
            return patternDepthB;
        }

        public void setPatternDepthC(int patternDepthC) {
            this.patternDepthC = patternDepthC;
        }

        public int getPatternDepthC() {
            return patternDepthC;
        }

        public void setPatternDepthD(double patternDepthD) {
            this.patternDepthD = patternDepthD;
        }

        public double getPatternDepthD() {
            return patternDepthD;
        }

        public void setSanderNo(String sanderNo) {
            this.sanderNo = sanderNo;
        }

        public String getSanderNo() {
            return sanderNo;
        }
    }

}
