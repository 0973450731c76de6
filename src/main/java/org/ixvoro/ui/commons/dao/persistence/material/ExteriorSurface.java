/*
 * JAXB-bound model of one ExteriorSurface entry. Its name, azimuth and inclined angle are marked
 * required, while the shading name and albedo are optional. Every value is kept as text, and the
 * property order fixes the sequence of elements on output.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>外部面属性のJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="ExteriorSurface">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ExteriorSurfaceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Azimuth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="InclinedAngle" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ExteriorSolarShadingName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Albedo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "exteriorSurfaceName",
    "azimuth",
    "inclinedAngle",
    "exteriorSolarShadingName",
    "albedo"
})
@XmlRootElement(name = "ExteriorSurface")
public class ExteriorSurface {

    /** 外部面名*/
    @XmlElement(name = "ExteriorSurfaceName", required = true)
    protected String exteriorSurfaceName;
    /** 方位角*/
    @XmlElement(name = "Azimuth", required = true)
    protected String azimuth;
    /** 傾斜角*/
    @XmlElement(name = "InclinedAngle", required = true)
    protected String inclinedAngle;
    /** 日除け面名*/
    @XmlElement(name = "ExteriorSolarShadingName")
    protected String exteriorSolarShadingName;
    /** 反射光*/
    @XmlElement(name = "Albedo")
    protected String albedo;


    // Returns the required surface name exactly as read or set.
    public String getExteriorSurfaceName() {
        return exteriorSurfaceName;
    }


    public void setExteriorSurfaceName(String value) {
        this.exteriorSurfaceName = value;
    }


    // Held as text; any numeric parsing or angle range check is left to callers.
    public String getAzimuth() {
        return azimuth;
    }


    public void setAzimuth(String value) {
        this.azimuth = value;
    }


    // Also text with no range check, parsed only by callers.
    public String getInclinedAngle() {
        return inclinedAngle;
    }


    public void setInclinedAngle(String value) {
        this.inclinedAngle = value;
    }


    // Refers to a shading only by its name string; no lookup into the Building's shading list
    // happens here, so a name with no match goes unnoticed.
    public String getExteriorSolarShadingName() {
        return exteriorSolarShadingName;
    }


    // Stored as given; null means the surface has no shading.
    public void setExteriorSolarShadingName(String value) {
        this.exteriorSolarShadingName = value;
    }


    // Optional text, so null is normal when the element is absent.
    public String getAlbedo() {
        return albedo;
    }


    // Stored as given, without parsing.
    public void setAlbedo(String value) {
        this.albedo = value;
    }

}
