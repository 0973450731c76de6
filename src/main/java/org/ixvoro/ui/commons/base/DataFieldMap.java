/*
 * Maps a field id to a ComponentData that holds one or more Swing components under that id.
 * Lookups return null, or 0 for getSize, when the map is absent or the id is unknown; add appends
 * to an id's components while put replaces them, and both create the map if it is null. The map
 * given to the constructor is kept and returned by getAll, so changes are shared with its other
 * holders.
 */
package org.ixvoro.ui.commons.base;

import java.awt.Component;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixvoro.ui.commons.component.IDataComponent;
import org.ixvoro.ui.commons.context.ComponentData;

public class DataFieldMap {

	private Map<String, ComponentData> dataFields;

	public DataFieldMap(Map<String, ComponentData> dataFields) {
		this.dataFields = dataFields;
	}

	public Component get(String fieldId) {

		if (dataFields != null && dataFields.containsKey(fieldId)) {
			ComponentData cd = dataFields.get(fieldId);
			return cd.getComp();
		}
		return null;
	}

	/**
	 * The index is passed straight to ComponentData, which decides what an out-of-range index
	 * does.
	 */
	public Component get(String fieldId, int index) {

		if (dataFields != null && dataFields.containsKey(fieldId)) {
			ComponentData cd = dataFields.get(fieldId);
			return cd.getComp(index);
		}
		return null;
	}

	public IDataComponent<String> getCompAsIDataComponent(String fieldId) {

		Component c = get(fieldId);
		if (c instanceof IDataComponent) {
			// The type argument is not checked at run time, so any IDataComponent is returned as
			// IDataComponent<String>.
			return (IDataComponent<String>) c;
		}
		return null;
	}

	public IDataComponent<String> getCompAsIDataComponent(String fieldId,
			int index) {

		Component c = get(fieldId, index);
		if (c instanceof IDataComponent) {
			return (IDataComponent<String>) c;
		}
		return null;
	}

	public List<Component> getCompAsList(String fieldId) {
		if (dataFields != null && dataFields.containsKey(fieldId)) {
			ComponentData cd = dataFields.get(fieldId);
			return cd.getComps();
		}
		return null;
	}

	public int getSize(String fieldId) {
		if (dataFields != null && dataFields.containsKey(fieldId)) {
			return dataFields.get(fieldId).getComps().size();
		}
		return 0;
	}

	public Map<String, ComponentData> getAll() {
		return dataFields;
	}

	/**
	 * A second add with the same id keeps the earlier components and adds this one to them.
	 */
	public void add(String filedId, Component comp) {
		if (dataFields == null) {
			dataFields = new HashMap<String, ComponentData>();
		}
		if (dataFields.containsKey(filedId)) {
			dataFields.get(filedId).addComp(comp);
		} else {
			dataFields.put(filedId, new ComponentData(comp));
		}
	}

	/**
	 * An unknown id or an absent map is ignored.
	 */
	public void remove(String filedId, int index) {
		if (dataFields == null) {
			return;
		}
		if (!dataFields.containsKey(filedId)) {
			return;
		}
		dataFields.get(filedId).removeComp(index);
	}

	public void put(String filedId, Component comp) {
		if (dataFields == null) {
			dataFields = new HashMap<String, ComponentData>();
		}
		if (dataFields.containsKey(filedId)) {
			dataFields.get(filedId).setComp(comp);
		} else {
			dataFields.put(filedId, new ComponentData(comp));
		}
	}

	public void put(String filedId, List<Component> comps) {
		if (dataFields == null) {
			dataFields = new HashMap<String, ComponentData>();
		}
		if (dataFields.containsKey(filedId)) {
			dataFields.get(filedId).setComps(comps);
		} else {
			dataFields.put(filedId, new ComponentData(comps));
		}
	}

}
