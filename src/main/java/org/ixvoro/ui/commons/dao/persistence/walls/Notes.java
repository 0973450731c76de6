package org.ixvoro.ui.commons.dao.persistence.walls;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 하나의 Wall 요소에 대한 Notes 요소의 내용을 나타냅니다.
 * 
 * <p>Java에서 다음과 같은 스키마 구성 요소 모음에 대한 클래스를 만듭니다.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}RegistrationDate"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}RegistrationPerson"/&gt;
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
    "registrationDate",
    "registrationPerson"
})
@XmlRootElement(name = "Notes")
public class Notes {

    // Field access lets JAXB set this directly. An absent element leaves null despite required,
    // unless the document is schema-validated.
    @XmlElement(name = "RegistrationDate", required = true)
    protected XMLGregorianCalendar registrationDate;
    // Written after RegistrationDate, as fixed by propOrder. Null if the element is absent.
    @XmlElement(name = "RegistrationPerson", required = true)
    protected String registrationPerson;

    /**
     * registrationDate 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getRegistrationDate() {
        return registrationDate;
    }

    /**
     * registrationDate 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setRegistrationDate(XMLGregorianCalendar value) {
        // Keeps the caller's calendar object itself. XMLGregorianCalendar is mutable, so later
        // changes made by the caller show up here.
        this.registrationDate = value;
    }

    /**
     * registrationPerson 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRegistrationPerson() {
        return registrationPerson;
    }

    /**
     * registrationPerson 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRegistrationPerson(String value) {
        this.registrationPerson = value;
    }

}
