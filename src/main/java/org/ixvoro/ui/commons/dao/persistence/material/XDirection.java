/*
 * JAXB-bound model of the X-Direction element. It holds three text values, all marked required and
 * written in the order x1, x2, x3.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>X-Direction complex typeに対するJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="X-Direction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="x1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="x2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="x3" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "x1",
    "x2",
    "x3"
})
@XmlRootElement(name = "X-Direction")
public class XDirection {

    // All three fields carry required, matching the schema with no minOccurs zero.
    @XmlElement(required = true)
    protected String x1;
    @XmlElement(required = true)
    protected String x2;
    @XmlElement(required = true)
    protected String x3;


    // Returns the text as read or set, with no parsing.
    public String getX1() {
        return x1;
    }


    // Accepts null despite the required mark; no check is made here.
    public void setX1(String value) {
        this.x1 = value;
    }


    public String getX2() {
        return x2;
    }


    public void setX2(String value) {
        this.x2 = value;
    }


    // Same rule as the other two: the text is returned unparsed.
    public String getX3() {
        return x3;
    }


    public void setX3(String value) {
        this.x3 = value;
    }

}
