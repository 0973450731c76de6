package org.ixvoro.ui.commons.dao.persistence.windows.angle;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Helper class for signaling angle of incidence
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "glazingType" })
@XmlRootElement(name = "AngleIncidence")
public class AngleIncidence {

    // Each GlazingType element becomes one entry. JAXB fills this list on unmarshal, and it stays
    // null when no entry is present.
    @XmlElement(name = "GlazingType")
    protected List<GlazingType> glazingType;

    /**
     * Gets the value of the glazingType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is no set method for
     * the glazingType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getGlazingType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link
     * GlazingType }
     * 
     * 
     */
    public List<GlazingType> getGlazingType() {
        // Lazy creation means callers never get null, even with no GlazingType elements. The list
        // returned is the field itself.
        if (glazingType == null) {
            glazingType = new ArrayList<>();
        }
        return glazingType;
    }

}
