/*
 * JAXB-bound model of the Y-Direction element. It holds three text values, all marked required and
 * written in the order y1, y2, y3.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Y-Direction complex typeに対するJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="Y-Direction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="y1" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="y2" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="y3" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "y1",
    "y2",
    "y3"
})
@XmlRootElement(name = "Y-Direction")
public class YDirection {

    // Each field is required, matching the schema, which has no optional entries here.
    @XmlElement(required = true)
    protected String y1;
    @XmlElement(required = true)
    protected String y2;
    @XmlElement(required = true)
    protected String y3;


    // Returns the text as read or set, with no parsing.
    public String getY1() {
        return y1;
    }


    // Accepts null despite the required mark; no check is made here.
    public void setY1(String value) {
        this.y1 = value;
    }


    public String getY2() {
        return y2;
    }


    public void setY2(String value) {
        this.y2 = value;
    }


    // Same rule as the other two: the text is returned unparsed.
    public String getY3() {
        return y3;
    }


    public void setY3(String value) {
        this.y3 = value;
    }

}
