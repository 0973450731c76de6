/*
 * JAXB-bound model of the PitchOfBuilding element, holding three text values in a fixed order. The
 * first two are marked required and the third is optional. All are plain strings, so any numeric
 * meaning is left to callers.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>建物の傾きのJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="PitchOfBuilding">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="d1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="d2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="d3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "d1",
    "d2",
    "d3"
})
@XmlRootElement(name = "PitchOfBuilding")
public class PitchOfBuilding {

    // Marked required, so it is expected in every PitchOfBuilding element.
    @XmlElement(required = true)
    protected String d1;
    // Also marked required, and it follows d1 in output order.
    @XmlElement(required = true)
    protected String d2;
    // Has no element annotation, so it is bound by its field name and may be null.
    protected String d3;


    // Returns the text as read or set, without parsing.
    public String getD1() {
        return d1;
    }


    // Accepts null even though the element is marked required.
    public void setD1(String value) {
        this.d1 = value;
    }


    public String getD2() {
        return d2;
    }


    // Same as d1: stored as given, with no check.
    public void setD2(String value) {
        this.d2 = value;
    }


    // Null is a normal result, since this value is optional.
    public String getD3() {
        return d3;
    }


    public void setD3(String value) {
        this.d3 = value;
    }

}
