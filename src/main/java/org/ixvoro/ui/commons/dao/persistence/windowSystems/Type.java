package org.ixvoro.ui.commons.dao.persistence.windowSystems;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output order follows this list, which names fields. A renamed field must also be renamed here,
 * or context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "windowType",
    "glazingName",
    "glassThickness",
    "glazingType",
    "windowTypeOuterG",
    "outerGlazingName"
})
@XmlRootElement(name = "Type")
public class Type {

    // Five of the six children are strings marked required. The flag shapes only the schema, so
    // without validation a missing element leaves the field null instead of failing the read.
    @XmlElement(name = "WindowType", required = true)
    protected String windowType;
    @XmlElement(name = "GlazingName", required = true)
    protected String glazingName;
    // This field is primitive and not required. An absent thickness reads as 0.0, and the element
    // is always written on output, so 0.0 cannot be told apart from an unset value.
    @XmlElement(name = "GlassThickness")
    protected double glassThickness;
    @XmlElement(name = "GlazingType", required = true)
    protected String glazingType;
    // These XML names differ from the field names only by the leading capital. Nothing here ties
    // the outer glazing values to windowType or glazingName.
    @XmlElement(name = "WindowTypeOuterG", required = true)
    protected String windowTypeOuterG;
    @XmlElement(name = "OuterGlazingName", required = true)
    protected String outerGlazingName;

    /**
     * Recupera il valore della proprietà windowType.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWindowType() {
        return windowType;
    }

    /**
     * Imposta il valore della proprietà windowType.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWindowType(String value) {
        this.windowType = value;
    }

    /**
     * Recupera il valore della proprietà glazingName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGlazingName() {
        return glazingName;
    }

    /**
     * Imposta il valore della proprietà glazingName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGlazingName(String value) {
        this.glazingName = value;
    }

    /**
     * Recupera il valore della proprietà glassThickness.
     * 
     */
    public double getGlassThickness() {
        return glassThickness;
    }

    /**
     * Imposta il valore della proprietà glassThickness.
     * 
     */
    public void setGlassThickness(double value) {
        this.glassThickness = value;
    }

    /**
     * Recupera il valore della proprietà glazingType.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGlazingType() {
        return glazingType;
    }

    /**
     * Imposta il valore della proprietà glazingType.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGlazingType(String value) {
        this.glazingType = value;
    }

    /**
     * Recupera il valore della proprietà windowTypeOuterG.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWindowTypeOuterG() {
        return windowTypeOuterG;
    }

    /**
     * Imposta il valore della proprietà windowTypeOuterG.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWindowTypeOuterG(String value) {
        this.windowTypeOuterG = value;
    }

    /**
     * Recupera il valore della proprietà outerGlazingName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOuterGlazingName() {
        return outerGlazingName;
    }

    /**
     * Imposta il valore della proprietà outerGlazingName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOuterGlazingName(String value) {
        this.outerGlazingName = value;
    }

}
