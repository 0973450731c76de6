package org.ixvoro.ui.commons.dao.persistence.windowSystems;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Type is written before Properties. WindowID is an attribute, so it goes on the start tag and
 * stays out of propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "type",
    "properties"
})
@XmlRootElement(name = "WindowSystem")
public class WindowSystem {

    // required affects only the schema. Without validation, a missing child leaves this field
    // null.
    @XmlElement(name = "Type", required = true)
    protected Type type;
    @XmlElement(name = "Properties", required = true)
    protected Properties properties;
    // Being a primitive int, an absent attribute reads as 0. Nothing here checks that IDs are
    // unique within a library.
    @XmlAttribute(name = "WindowID", required = true)
    protected int windowID;

    /**
     * Recupera il valore della proprietà type.
     * 
     */
    public Type getType() {
        return type;
    }

    /**
     * Imposta il valore della proprietà type.
     * 
     */
    public void setType(Type value) {
        this.type = value;
    }

    /**
     * Recupera il valore della proprietà properties.
     * 
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Imposta il valore della proprietà properties.
     * 
     */
    public void setProperties(Properties value) {
        this.properties = value;
    }

    /**
     * Recupera il valore della proprietà windowID.
     * 
     */
    public int getWindowID() {
        return windowID;
    }

    /**
     * Imposta il valore della proprietà windowID.
     * 
     */
    public void setWindowID(int value) {
        this.windowID = value;
    }

}
