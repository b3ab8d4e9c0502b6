/*
 * Forms a tree of selectable items: each node has an id, a name, a count, a check flag and an
 * optional list of child nodes of the same type. Constructors fill only id, name, count and list.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;
import java.util.List;

public class BottomDialogDataBean implements Serializable {
	public int areaId;
	public List<BottomDialogDataBean> list;
	public int id;
	public String name;
	public int eachExtractNumber;
	public int sameClass = -1 ;// 0 或1 代表是否禁止 -1 代表无   
	public boolean check = false;

	public BottomDialogDataBean(int id, String name) {
		this.id = id;
		this.name = name;
	}
	
	/**
	 * Leaves id 0 and name and list null; no constructor touches sameClass or check, so they start
	 * at -1 and false.
	 */
	public BottomDialogDataBean() {
	}
	public BottomDialogDataBean(int id, String name, int eachExtractNumber){
		this.id = id;
		this.name = name;
		this.eachExtractNumber = eachExtractNumber;
	}
	
	public BottomDialogDataBean(int id, String name, int eachExtractNumber, List< BottomDialogDataBean > list){
		this.id = id;
		this.name = name;
		this.eachExtractNumber = eachExtractNumber;
		// Keeps the caller's list object itself, so later edits to that list change this node's
		// children.
		this.list = list;
	}

	
	public int getAreaId() {
		return areaId;
	}

	public void setAreaId(int areaId) {
		this.areaId = areaId;
	}

	public int getEachExtractNumber() {
		return eachExtractNumber;
	}

	public void setEachExtractNumber(int eachExtractNumber) {
		this.eachExtractNumber = eachExtractNumber;
	}

	public List<BottomDialogDataBean> getList() {
		return list;
	}

	public void setList(List<BottomDialogDataBean> list) {
		this.list = list;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSameClass() {
		return sameClass;
	}

	public void setSameClass(int sameClass) {
		this.sameClass = sameClass;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}


	/**
	 * Printing the list calls toString on every child in turn, so output grows with the whole
	 * subtree, and a node that contains itself below would recurse until StackOverflowError.
	 */
	@Override
	public String toString() {
		return "BottomDialogDataBean{" +
				"id=" + id +
				", name='" + name + '\'' +
				", eachExtractNumber=" + eachExtractNumber +
				", areaId=" + areaId +
				", list=" + list +
				", sameClass=" + sameClass +
				", check=" + check +
				'}';
	}
}
