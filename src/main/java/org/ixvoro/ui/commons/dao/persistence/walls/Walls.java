package org.ixvoro.ui.commons.dao.persistence.walls;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}Library" maxOccurs="unbounded" minOccurs="0"/&gt;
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
    "library"
})
@XmlRootElement(name = "Walls")
public class Walls {

    // Each entry becomes one Library element, in list order. With an empty list, Walls is written
    // with no children.
    @XmlElement(name = "Library")
    protected List<Library> library;

    /**
     * library 속성의 리스트를 가져옵니다.
     * 
     * <p>반환된 리스트에 대한 변경은 이 객체에 그대로 반영됩니다. 새 항목은 다음과 같이 추가합니다.
     * 
     * <pre>
     * getLibrary().add(newItem);
     * </pre>
     * 
     * 
     * <p>리스트의 각 항목은 {@link Library } 형태입니다.
     * 
     * 
     * @return
     *     {@link Library }의 리스트
     */
    public List<Library> getLibrary() {
        // Created on first access so callers never see null. The list is live, and since there is
        // no setter it is the only way to change the contents.
        if (library == null) {
            library = new ArrayList<Library>();
        }
        return this.library;
    }

}
