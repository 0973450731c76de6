/**
 * Places this package's elements in one shared namespace, qualified throughout, so bound XML must
 * use it.
 */
@XmlSchema(namespace = "http://jp.or.ibec.best.client.gui.common.element", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ixvoro.ui.commons.dao.persistence.conf;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
