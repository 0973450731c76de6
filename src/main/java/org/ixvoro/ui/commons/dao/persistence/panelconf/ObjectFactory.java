/*
 * Registry that JAXB reads to create PanelConfig objects while binding XML.
 */
package org.ixvoro.ui.commons.dao.persistence.panelconf;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * PanelConfig의 새로운 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link PanelConfig }
     *     
     */
    public PanelConfig createPanelConfig() {
        // Each call returns a new, unfilled instance; nothing is cached.
        return new PanelConfig();
    }

}
