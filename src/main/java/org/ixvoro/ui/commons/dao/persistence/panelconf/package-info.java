/**
 * Gives the panel configuration elements, nested ones too, the same qualified namespace as the
 * message package.
 */
@XmlSchema(namespace = "http://jp.or.ibec.best.client.gui.common.element", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ixvoro.ui.commons.dao.persistence.panelconf;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
