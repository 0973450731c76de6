package org.ixvoro.ui.commons.dao.persistence.panelconf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}lastTimeObjectId"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}lastTimePanelId"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}lastTimeWindowLocationX"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}lastTimeWindowLocationY"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}lastTimeWindowWidth"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}lastTimeWindowHeight"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}lastTimeWindowMaximum"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}lastTimeResultDispDivision"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}lastTimeResultId"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}lastTimeResultName"/&gt;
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
    "lastTimeObjectId",
    "lastTimePanelId",
    "lastTimeWindowLocationX",
    "lastTimeWindowLocationY",
    "lastTimeWindowWidth",
    "lastTimeWindowHeight",
    "lastTimeWindowMaximum",
    "lastTimeResultDispDivision",
    "lastTimeResultId",
    "lastTimeResultName"
})
@XmlRootElement(name = "panelConfig")
public class PanelConfig {

    // Field access binds these fields directly, and propOrder fixes the order in which elements
    // are written. Renaming a field without also updating propOrder stops the JAXBContext from
    // building. The required flag is only a schema hint: without validation an absent element
    // unmarshals as null.
    @XmlElement(required = true)
    protected String lastTimeObjectId;
    @XmlElement(required = true)
    protected String lastTimePanelId;
    // Primitive int, so a missing element reads as 0 and the value is always written. An absent
    // location cannot be told apart from 0.
    protected int lastTimeWindowLocationX;
    protected int lastTimeWindowLocationY;
    // Width and height are also primitive. An absent element gives 0 rather than a missing value,
    // so a restored window size of 0 may just mean the element was not there.
    protected int lastTimeWindowWidth;
    protected int lastTimeWindowHeight;
    // A missing element reads as false, and the value is always written.
    protected boolean lastTimeWindowMaximum;
    // The three result strings below behave like the ids above: absent means null, and a null is
    // left out on output.
    @XmlElement(required = true)
    protected String lastTimeResultDispDivision;
    @XmlElement(required = true)
    protected String lastTimeResultId;
    @XmlElement(required = true)
    protected String lastTimeResultName;

    /**
     * lastTimeObjectId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastTimeObjectId() {
        return lastTimeObjectId;
    }

    /**
     * lastTimeObjectId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastTimeObjectId(String value) {
        // Stores the value as given, with no check for null or empty.
        this.lastTimeObjectId = value;
    }

    /**
     * lastTimePanelId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastTimePanelId() {
        return lastTimePanelId;
    }

    /**
     * lastTimePanelId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastTimePanelId(String value) {
        this.lastTimePanelId = value;
    }

    /**
     * lastTimeWindowLocationX 속성의 값을 가져옵니다.
     * 
     */
    public int getLastTimeWindowLocationX() {
        return lastTimeWindowLocationX;
    }

    /**
     * lastTimeWindowLocationX 속성의 값을 설정합니다.
     * 
     */
    public void setLastTimeWindowLocationX(int value) {
        this.lastTimeWindowLocationX = value;
    }

    /**
     * lastTimeWindowLocationY 속성의 값을 가져옵니다.
     * 
     */
    public int getLastTimeWindowLocationY() {
        return lastTimeWindowLocationY;
    }

    /**
     * lastTimeWindowLocationY 속성의 값을 설정합니다.
     * 
     */
    public void setLastTimeWindowLocationY(int value) {
        this.lastTimeWindowLocationY = value;
    }

    /**
     * lastTimeWindowWidth 속성의 값을 가져옵니다.
     * 
     */
    public int getLastTimeWindowWidth() {
        return lastTimeWindowWidth;
    }

    /**
     * lastTimeWindowWidth 속성의 값을 설정합니다.
     * 
     */
    public void setLastTimeWindowWidth(int value) {
        this.lastTimeWindowWidth = value;
    }

    /**
     * lastTimeWindowHeight 속성의 값을 가져옵니다.
     * 
     */
    public int getLastTimeWindowHeight() {
        return lastTimeWindowHeight;
    }

    /**
     * lastTimeWindowHeight 속성의 값을 설정합니다.
     * 
     */
    public void setLastTimeWindowHeight(int value) {
        this.lastTimeWindowHeight = value;
    }

    /**
     * lastTimeWindowMaximum 속성의 값을 가져옵니다.
     * 
     */
    public boolean isLastTimeWindowMaximum() {
        // Uses the is- prefix as usual for a boolean property. With field access, JAXB uses
        // neither this nor the setter.
        return lastTimeWindowMaximum;
    }

    /**
     * lastTimeWindowMaximum 속성의 값을 설정합니다.
     * 
     */
    public void setLastTimeWindowMaximum(boolean value) {
        this.lastTimeWindowMaximum = value;
    }

    /**
     * lastTimeResultDispDivision 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastTimeResultDispDivision() {
        return lastTimeResultDispDivision;
    }

    /**
     * lastTimeResultDispDivision 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastTimeResultDispDivision(String value) {
        this.lastTimeResultDispDivision = value;
    }

    /**
     * lastTimeResultId 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastTimeResultId() {
        return lastTimeResultId;
    }

    /**
     * lastTimeResultId 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastTimeResultId(String value) {
        this.lastTimeResultId = value;
    }

    /**
     * lastTimeResultName 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastTimeResultName() {
        return lastTimeResultName;
    }

    /**
     * lastTimeResultName 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastTimeResultName(String value) {
        this.lastTimeResultName = value;
    }

}
