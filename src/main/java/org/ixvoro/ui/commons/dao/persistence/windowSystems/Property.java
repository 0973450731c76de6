package org.ixvoro.ui.commons.dao.persistence.windowSystems;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Blind is an attribute, so it stays out of propOrder and is written on the Property start tag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "thermal",
    "directSolar"
})
@XmlRootElement(name = "Property")
public class Property {

    // required affects only the schema. A Property read without this child keeps null here, so a
    // chained call like getThermal().getU() must allow for null.
    @XmlElement(name = "Thermal", required = true)
    protected Thermal thermal;
    @XmlElement(name = "DirectSolar", required = true)
    protected DirectSolar directSolar;
    // An absent attribute also leaves null, and the text is stored as is, with no constraint on
    // its contents.
    @XmlAttribute(name = "Blind", required = true)
    protected String blind;

    /**
     * Recupera il valore della proprietà thermal.
     * 
     */
    public Thermal getThermal() {
        return thermal;
    }

    /**
     * Imposta il valore della proprietà thermal.
     * 
     */
    public void setThermal(Thermal value) {
        this.thermal = value;
    }

    /**
     * Recupera il valore della proprietà directSolar.
     * 
     */
    public DirectSolar getDirectSolar() {
        return directSolar;
    }

    /**
     * Imposta il valore della proprietà directSolar.
     * 
     */
    public void setDirectSolar(DirectSolar value) {
        this.directSolar = value;
    }

    /**
     * Recupera il valore della proprietà blind.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlind() {
        return blind;
    }

    /**
     * Imposta il valore della proprietà blind.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlind(String value) {
        this.blind = value;
    }

}
