package org.ixvoro.ui.commons.component.table;

import javax.swing.table.DefaultTableModel;

import org.ixvoro.ui.commons.base.DataFieldMap;

/**
 * <pre>
 * Graph Table Model 추상 클래스
 * </pre>
 */
public abstract class AbstractGraphTableModel extends DefaultTableModel {

	/**
	 * Protected so subclasses can read the table definition when their setData fills this model.
	 */
	protected DataFieldMap dataFieldMap;
	
	/**
	 * 하나의 테이블을 그래프와 매칭시키는 그래프 테이블 모델 클래스 
	 * 
	 * @param dataFieldMap 테이블 정의 데이터
	 */
	public AbstractGraphTableModel( DataFieldMap dataFieldMap) {
		this.dataFieldMap = dataFieldMap;
	}
	
	/**
	 * 모델 데이터를 물리 테이블 모델에 입력한다.
	 */
	public abstract void setData();
}
