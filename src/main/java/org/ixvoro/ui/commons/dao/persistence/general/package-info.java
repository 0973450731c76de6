/**
 * Uses the same qualified namespace as the configuration package, so both sets of elements share
 * it.
 */
@XmlSchema(namespace = "http://jp.or.ibec.best.client.gui.common.element", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ixvoro.ui.commons.dao.persistence.general;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
