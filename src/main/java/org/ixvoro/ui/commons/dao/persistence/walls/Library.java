package org.ixvoro.ui.commons.dao.persistence.walls;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java에서 다음과 같은 스키마 구성 요소 모음에 대한 클래스를 만듭니다.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}Wall" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute ref="{http://jp.or.ibec.best.client.gui.common.element}Reference"/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "wall"
})
@XmlRootElement(name = "Library")
public class Library {

    // Each list entry is written as one Wall element, in list order, and an empty or null list
    // writes none. There is no setter, so callers change the contents through getWall.
    @XmlElement(name = "Wall")
    protected List<Wall> wall;
    // Optional attribute. An absent attribute gives null, and null is not written.
    @XmlAttribute(name = "Reference")
    protected String reference;

    /**
     * wall 속성의 리스트를 가져옵니다.
     * 
     * <p>반환된 리스트에 대한 변경은 이 객체에 그대로 반영됩니다. 새 항목은 다음과 같이 추가합니다.
     * 
     * <pre>
     * getWall().add(newItem);
     * </pre>
     * 
     * 
     * <p>리스트의 각 항목은 {@link Wall } 형태입니다.
     * 
     * 
     * @return
     *     {@link Wall }의 리스트
     */
    public List<Wall> getWall() {
        // Created on first access so callers never get null. The returned list is this object's
        // own list, not a copy.
        if (wall == null) {
            wall = new ArrayList<Wall>();
        }
        return this.wall;
    }

    /**
     * reference 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReference() {
        return reference;
    }

    /**
     * reference 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReference(String value) {
        this.reference = value;
    }

}
