/**
 * Binds this package to its own qualified building namespace, apart from the other two packages.
 */
@XmlSchema(namespace = "jp.or.ibec.best.xml.building", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
