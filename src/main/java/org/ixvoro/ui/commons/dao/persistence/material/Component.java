/*
 * JAXB-bound model of one Component inside a wall construction. It holds four text values:
 * Thickness is marked required, and the name, library name and wall ID are optional and may stay
 * null. The property order fixes their sequence on output.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Component complex typeに対するJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="Component">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ComponentName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LibraryName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="WallID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Thickness" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "componentName",
    "libraryName",
    "wallID",
    "thickness"
})
@XmlRootElement(name = "Component")
public class Component {

    /** 壁構成部材名*/
    @XmlElement(name = "ComponentName")
    protected String componentName;
    /** ライブラリ名*/
    @XmlElement(name = "LibraryName")
    protected String libraryName;
    /** 壁ID*/
    @XmlElement(name = "WallID")
    protected String wallID;
    /** 厚さ[mm]*/
    @XmlElement(name = "Thickness", required = true)
    protected String thickness;


    // Null when the optional element was absent or never set.
    public String getComponentName() {
        return componentName;
    }


    public void setComponentName(String value) {
        this.componentName = value;
    }


    // Optional like the component name, so null is a normal result.
    public String getLibraryName() {
        return libraryName;
    }


    public void setLibraryName(String value) {
        this.libraryName = value;
    }


    // Kept as text; nothing here checks the ID against any other record.
    public String getWallID() {
        return wallID;
    }


    public void setWallID(String value) {
        this.wallID = value;
    }


    // Held as text; the unit in the field note is neither enforced nor converted here.
    public String getThickness() {
        return thickness;
    }


    // Accepts null even though the element is marked required; no check is made when it is set.
    public void setThickness(String value) {
        this.thickness = value;
    }

}
