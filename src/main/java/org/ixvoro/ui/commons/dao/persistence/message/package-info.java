/**
 * Puts every XML element in this package, nested ones too, in one qualified namespace.
 */
@XmlSchema(namespace = "http://jp.or.ibec.best.client.gui.common.element", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ixvoro.ui.commons.dao.persistence.message;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
