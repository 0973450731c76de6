/*
 * JAXB binding for a window Properties element with repeated Property children. The getter lazily
 * creates the list, so it never returns null.
 */
package org.ixvoro.ui.commons.dao.persistence.windows;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Properties要素に対するJavaクラス。 繰り返しのProperty要素を持ちます。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "property" })
@XmlRootElement(name = "Properties")
public class Properties {

	@XmlElement(name = "Property")
	protected List<Property> property;

	/**
	 * Property要素のリストを取得します。
	 * 
	 * @return Property要素のリスト
	 */
	public List<Property> getProperty() {
		// Created on first access. The list returned is the field itself, so callers edit the
		// bound data directly.
		if (property == null) {
			property = new ArrayList<>();
		}
		return this.property;
	}

}
