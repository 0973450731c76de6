package org.ixvoro.ui.commons.dao.persistence.general;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>record complex typeに対するJavaクラス。
 * 
 * <p>masterの下に繰り返される1件のレコードを表します。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "record")
public class Record {

}
