package org.ixvoro.ui.commons.dao.persistence.windowSystems;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the document root: an optional name, optional Information, then any number of
 * WindowSystem elements, written in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "libraryName",
    "information",
    "windowSystem"
})
@XmlRootElement(name = "WindowSystems")
public class WindowSystems {

    @XmlElement(name = "LibraryName")
    protected String libraryName;
    @XmlElement(name = "Information")
    protected Information information;
    // Repeated WindowSystem elements sit directly under the root with no wrapper element, and JAXB
    // fills this field directly.
    @XmlElement(name = "WindowSystem")
    protected List<WindowSystem> windowSystem;

    /**
     * Recupera il valore della proprietà libraryName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibraryName() {
        return libraryName;
    }

    /**
     * Imposta il valore della proprietà libraryName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibraryName(String value) {
        this.libraryName = value;
    }

    /**
     * Recupera il valore della proprietà information.
     * 
     */
    public Information getInformation() {
        return information;
    }

    /**
     * Imposta il valore della proprietà information.
     * 
     */
    public void setInformation(Information value) {
        this.information = value;
    }

    // There is no setter, so callers add or remove entries on the returned live list. The list is
    // created on first call, so this never returns null, even for a document with no WindowSystem
    // elements.
    public List<WindowSystem> getWindowSystem() {
        if (windowSystem == null) {
            windowSystem = new ArrayList<WindowSystem>();
        }
        return this.windowSystem;
    }

}
