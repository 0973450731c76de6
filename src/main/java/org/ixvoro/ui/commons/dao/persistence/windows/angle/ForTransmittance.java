package org.ixvoro.ui.commons.dao.persistence.windows.angle;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Helper class for signing Coefficients
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "b1", "b2", "b3", "b4", "b5", "gg" })
@XmlRootElement(name = "forTransmittance")
public class ForTransmittance {

    // Primitive doubles, so an absent element reads as 0.0, never null. The names B1 to B5 are
    // case-sensitive and must match the XML exactly.
    @XmlElement(name = "B1")
    protected double b1;
    @XmlElement(name = "B2")
    protected double b2;
    @XmlElement(name = "B3")
    protected double b3;
    @XmlElement(name = "B4")
    protected double b4;
    @XmlElement(name = "B5")
    protected double b5;
    // The XML name is gG with a lowercase g, though the accessors are getGG and setGG. Renaming a
    // field means updating propOrder, which fixes output as B1 to B5 then gG.
    @XmlElement(name = "gG")
    protected double gg;

    /**
     * Wartości współczynnika B1
     * 
     */
    public double getB1() {
        return b1;
    }

    /**
     * Ustawia wartość właściwości b1.
     * 
     */
    public void setB1(double value) {
        this.b1 = value;
    }

    /**
     * Wartości współczynnika B2
     * 
     */
    public double getB2() {
        return b2;
    }

    /**
     * Ustawia wartość właściwości b2.
     * 
     */
    public void setB2(double value) {
        this.b2 = value;
    }

    /**
     * Wartości współczynnika B3
     * 
     */
    public double getB3() {
        return b3;
    }

    /**
     * Ustawia wartość właściwości b3.
     * 
     */
    public void setB3(double value) {
        this.b3 = value;
    }

    /**
     * Wartości współczynnika B4
     * 
     */
    public double getB4() {
        return b4;
    }

    /**
     * Ustawia wartość właściwości b4.
     * 
     */
    public void setB4(double value) {
        this.b4 = value;
    }

    /**
     * Wartości współczynnika B5
     * 
     */
    public double getB5() {
        return b5;
    }

    /**
     * Ustawia wartość właściwości b5.
     * 
     */
    public void setB5(double value) {
        this.b5 = value;
    }

    /**
     * Wartości współczynnika gG
     * 
     */
    public double getGG() {
        return gg;
    }

    /**
     * Ustawia wartość właściwości gG.
     * 
     */
    public void setGG(double value) {
        this.gg = value;
    }

}
