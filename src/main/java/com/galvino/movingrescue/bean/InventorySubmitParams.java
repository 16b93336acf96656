/*
 * Puts one tyre's details and its vehicle's licence plate into a single flat object. It has the
 * same tyre fields and types as InventorySubmitData.Tyres, except sanderNo, and has no mileage,
 * device serial or remark. It relies on the implicit no-argument constructor, so the position is
 * set through setTyrePosition rather than at construction. Every accessor is a plain read or
 * write.
 */
package com.galvino.movingrescue.bean;

public class InventorySubmitParams {

    /**
     * The plate sits on every record, so describing four tyres of one vehicle this way takes four
     * objects that each carry the same plate.
     */
    private String licensePlate;
    private String tyrePosition;
    private String dotNum;
    private String tyrecode;
    private String standard;
    private String pattern;
    private String brand;
    private String tyreRemark;
    /**
     * Types match Tyres one for one: A to C are int and read 0 when unset, and D is a double.
     * Copying values between the two classes needs no conversion.
     */
    private int patternDepthA;
    private int patternDepthB;
    private int patternDepthC;
    private double patternDepthD;

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setTyrePosition(String tyrePosition) {
        this.tyrePosition = tyrePosition;
    }

    public String getTyrePosition() {
        return tyrePosition;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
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
}
