/*
 * JAXB-bound model of the Z-Direction element, holding four text values in the fixed order z1 to
 * z4. Unlike the X and Y groups, every value is optional, so any of them may be null after
 * reading.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Z-Direction complex typeに対するJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="Z-Direction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="z1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="z2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="z3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="z4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "z1",
    "z2",
    "z3",
    "z4"
})
@XmlRootElement(name = "Z-Direction")
public class ZDirection {

    // These four fields have no element annotation, so each is bound by its field name.
    protected String z1;
    // Optional like z1, as the schema gives minOccurs zero.
    protected String z2;
    protected String z3;
    protected String z4;


    // Returns null when the element was absent.
    public String getZ1() {
        return z1;
    }


    // Stored as given; null leaves the value out.
    public void setZ1(String value) {
        this.z1 = value;
    }


    public String getZ2() {
        return z2;
    }


    public void setZ2(String value) {
        this.z2 = value;
    }


    public String getZ3() {
        return z3;
    }


    public void setZ3(String value) {
        this.z3 = value;
    }


    // Also optional; the text is returned as read, unparsed.
    public String getZ4() {
        return z4;
    }


    public void setZ4(String value) {
        this.z4 = value;
    }

}
