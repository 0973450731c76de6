package org.ixvoro.ui.commons.dao.persistence.message;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * A JAXBContext built from this package name finds Message and Messages through these factory
 * methods.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Message의 새 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link Message }
     */
    public Message createMessage() {
        return new Message();
    }

    /**
     * Messages의 새 인스턴스를 만듭니다.
     * 
     * @return
     *     {@link Messages }
     */
    public Messages createMessages() {
        return new Messages();
    }

}
