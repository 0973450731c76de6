/*
 * JAXB-bound model of one WallConstruction entry. The name and wall type are marked required text
 * values. It also holds an optional, repeatable list of Component entries, so a construction may
 * hold none. The property order writes the name, then the type, then each component in list order.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>壁構成のJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="WallConstruction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WallConstructionName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WallType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{jp.or.ibec.best.xml.building}Component" maxOccurs="unbounded" minOccurs="0"/>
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
    "wallConstructionName",
    "wallType",
    "component"
})
@XmlRootElement(name = "WallConstruction")
public class WallConstruction {

    /** 壁構成名*/
    @XmlElement(name = "WallConstructionName", required = true)
    protected String wallConstructionName;
    /** 壁の種類*/
    @XmlElement(name = "WallType", required = true)
    protected String wallType;
    /** 壁構成部材*/
    @XmlElement(name = "Component")
    protected List<Component> component;


    // Returns the required name as read or set.
    public String getWallConstructionName() {
        return wallConstructionName;
    }


    // Stored as given; nothing here checks that names are unique.
    public void setWallConstructionName(String value) {
        this.wallConstructionName = value;
    }


    // Text only; no check against a fixed set of types happens here.
    public String getWallType() {
        return wallType;
    }


    // Accepts any string, including null.
    public void setWallType(String value) {
        this.wallType = value;
    }


    // Returns the same live list on every call; components are added, removed or reordered through
    // it, and the list order becomes the output order.
    public List<Component> getComponent() {
        // A missing list becomes empty here, so callers never get null even when the construction
        // has no components.
        if (component == null) {
            component = new ArrayList<Component>();
        }
        return this.component;
    }

}
