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
@XmlType(name = "", propOrder = { "a1", "a2", "a3", "a4", "a5", "fg" })
@XmlRootElement(name = "forSHGC")
public class ForSHGC {

    // Primitive doubles, so an absent element reads as 0.0, never null. The names A1 to A5 are
    // case-sensitive and must match the XML exactly.
    @XmlElement(name = "A1")
    protected double a1;
    @XmlElement(name = "A2")
    protected double a2;
    @XmlElement(name = "A3")
    protected double a3;
    @XmlElement(name = "A4")
    protected double a4;
    @XmlElement(name = "A5")
    protected double a5;
    // The XML name is fG with a lowercase f, though the accessors are getFG and setFG. Renaming a
    // field means updating propOrder, which fixes output as A1 to A5 then fG.
    @XmlElement(name = "fG")
    protected double fg;

    /**
     * Wartości współczynnika A1
     * 
     */
    public double getA1() {
        return a1;
    }

    /**
     * Ustawia wartość właściwości a1.
     * 
     */
    public void setA1(double value) {
        this.a1 = value;
    }

    /**
     * Wartości współczynnika A2
     * 
     */
    public double getA2() {
        return a2;
    }

    /**
     * Ustawia wartość właściwości a2.
     * 
     */
    public void setA2(double value) {
        this.a2 = value;
    }

    /**
     * Wartości współczynnika A3
     * 
     */
    public double getA3() {
        return a3;
    }

    /**
     * Ustawia wartość właściwości a3.
     * 
     */
    public void setA3(double value) {
        this.a3 = value;
    }

    /**
     * Wartości współczynnika A4
     * 
     */
    public double getA4() {
        return a4;
    }

    /**
     * Ustawia wartość właściwości a4.
     * 
     */
    public void setA4(double value) {
        this.a4 = value;
    }

    /**
     * Wartości współczynnika A5
     * 
     */
    public double getA5() {
        return a5;
    }

    /**
     * Ustawia wartość właściwości a5.
     * 
     */
    public void setA5(double value) {
        this.a5 = value;
    }

    /**
     * Wartości współczynnika fG
     * 
     */
    public double getFG() {
        return fg;
    }

    /**
     * Ustawia wartość właściwości fG.
     * 
     */
    public void setFG(double value) {
        this.fg = value;
    }

}
