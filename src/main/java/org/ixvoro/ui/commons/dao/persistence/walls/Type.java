package org.ixvoro.ui.commons.dao.persistence.walls;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 하나의 Wall 요소에 대한 Type 요소의 내용을 나타냅니다.
 * 
 * <p>Java에서 다음과 같은 스키마 구성 요소 모음에 대한 클래스를 만듭니다.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}MaterialType"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}MaterialName"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "materialType",
    "materialName"
})
@XmlRootElement(name = "Type")
public class Type {

    // Shares its simple name with java.lang.reflect.Type, so code importing that interface must
    // qualify one of them. An absent MaterialType leaves null, since required is not checked
    // without schema validation.
    @XmlElement(name = "MaterialType", required = true)
    protected String materialType;
    // Written after MaterialType, as set by propOrder. Null if absent.
    @XmlElement(name = "MaterialName", required = true)
    protected String materialName;

    /**
     * materialType 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaterialType() {
        return materialType;
    }

    /**
     * materialType 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaterialType(String value) {
        this.materialType = value;
    }

    /**
     * materialName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaterialName() {
        return materialName;
    }

    /**
     * materialName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaterialName(String value) {
        this.materialName = value;
    }

}
