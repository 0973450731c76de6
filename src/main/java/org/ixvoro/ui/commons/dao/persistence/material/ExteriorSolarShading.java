/*
 * JAXB-bound model of one ExteriorSolarShading entry. Only the name is marked required.
 * Reflectivity, the three direction groups and the pitch are optional, and their fields stay null
 * when the XML leaves them out. The hyphenated XML element names are mapped onto the fields by the
 * element annotations, and the property order fixes their output sequence.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>日除けデバイスのJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="ExteriorSolarShading">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ExteriorSolarShadingName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Reflectivity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="X-Direction" type="{jp.or.ibec.best.xml.building}X-Direction" minOccurs="0"/>
 *         &lt;element name="Y-Direction" type="{jp.or.ibec.best.xml.building}Y-Direction" minOccurs="0"/>
 *         &lt;element name="Z-Direction" type="{jp.or.ibec.best.xml.building}Z-Direction" minOccurs="0"/>
 *         &lt;element name="PitchOfBuilding" type="{jp.or.ibec.best.xml.building}PitchOfBuilding" minOccurs="0"/>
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
    "exteriorSolarShadingName",
    "reflectivity",
    "xDirection",
    "yDirection",
    "zDirection",
    "pitchOfBuilding"
})
@XmlRootElement(name = "ExteriorSolarShading")
public class ExteriorSolarShading {

    /** 日除け名*/
    @XmlElement(name = "ExteriorSolarShadingName", required = true)
    protected String exteriorSolarShadingName;
    /** 反射率[-]*/
    @XmlElement(name = "Reflectivity")
    protected String reflectivity;
    /** X方向座標*/
    @XmlElement(name = "X-Direction")
    protected XDirection xDirection;
    /** Y方向座標*/
    @XmlElement(name = "Y-Direction")
    protected YDirection yDirection;
    /** Z方向座標*/
    @XmlElement(name = "Z-Direction")
    protected ZDirection zDirection;
    /** 建物の傾き*/
    @XmlElement(name = "PitchOfBuilding")
    protected PitchOfBuilding pitchOfBuilding;


    // Returns the required name, which ExteriorSurface entries can point to by this same string.
    public String getExteriorSolarShadingName() {
        return exteriorSolarShadingName;
    }


    // Stored as given; nothing here checks that names are unique within a Building.
    public void setExteriorSolarShadingName(String value) {
        this.exteriorSolarShadingName = value;
    }


    // Text, not a number; parsing and range checks are left to callers.
    public String getReflectivity() {
        return reflectivity;
    }


    public void setReflectivity(String value) {
        this.reflectivity = value;
    }


    // Null when X-Direction is absent; the XML name reaches this field through its annotation, not
    // through the getter name.
    public XDirection getXDirection() {
        return xDirection;
    }


    // Replaces the whole direction group; null removes it.
    public void setXDirection(XDirection value) {
        this.xDirection = value;
    }


    // Null when the optional Y-Direction element is missing.
    public YDirection getYDirection() {
        return yDirection;
    }


    public void setYDirection(YDirection value) {
        this.yDirection = value;
    }


    // Null when the optional Z-Direction element is missing; its four values are themselves all
    // optional.
    public ZDirection getZDirection() {
        return zDirection;
    }


    public void setZDirection(ZDirection value) {
        this.zDirection = value;
    }


    // Null unless a PitchOfBuilding element was read or set.
    public PitchOfBuilding getPitchOfBuilding() {
        return pitchOfBuilding;
    }


    // Replaces the whole pitch group; null removes it.
    public void setPitchOfBuilding(PitchOfBuilding value) {
        this.pitchOfBuilding = value;
    }

}
