package org.ixvoro.ui.commons.dao.persistence.walls;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java에서 다음과 같은 스키마 구성 요소 모음에 대한 클래스를 만듭니다.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}Type"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}Properties"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}Notes"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute ref="{http://jp.or.ibec.best.client.gui.common.element}WallID" use="required"/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "type",
    "properties",
    "notes"
})
@XmlRootElement(name = "Wall")
public class Wall {

    // Children are written in the order Type, Properties, Notes, as fixed by propOrder. Each one
    // is held by reference, so an object set on two walls is shared between them.
    @XmlElement(name = "Type", required = true)
    protected Type type;
    @XmlElement(name = "Properties", required = true)
    protected Properties properties;
    @XmlElement(name = "Notes", required = true)
    protected Notes notes;
    // Primitive int, so an absent WallID attribute unmarshals as 0, and the attribute is always
    // written. Nothing here checks that ids are unique within a Library.
    @XmlAttribute(name = "WallID", required = true)
    protected int wallID;

    /**
     * type 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Type }
     *     
     */
    public Type getType() {
        return type;
    }

    /**
     * type 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Type }
     *     
     */
    public void setType(Type value) {
        this.type = value;
    }

    /**
     * properties 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Properties }
     *     
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * properties 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Properties }
     *     
     */
    public void setProperties(Properties value) {
        this.properties = value;
    }

    /**
     * notes 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Notes }
     *     
     */
    public Notes getNotes() {
        return notes;
    }

    /**
     * notes 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Notes }
     *     
     */
    public void setNotes(Notes value) {
        this.notes = value;
    }

    /**
     * wallID 속성의 값을 가져옵니다.
     * 
     */
    public int getWallID() {
        return wallID;
    }

    /**
     * wallID 속성의 값을 설정합니다.
     * 
     */
    public void setWallID(int value) {
        // Any int is accepted, including 0 and negative values.
        this.wallID = value;
    }

}
