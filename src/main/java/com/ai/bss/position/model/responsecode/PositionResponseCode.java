/*
 * Defines the position module's fixed response codes, each pairing an eight-digit code string with
 * a Chinese message and an argument count, all readable only through getters.
 */
package com.ai.bss.position.model.responsecode;

public enum PositionResponseCode {

	MapAreaIdMustAvaliable("00040001", "地图区域标识缺失", 0),
	EntityPositionIdMustAvaliable("00040002", "实体位置标识缺失", 0),
	EntityPositionRecordDuplicate("00040003", "同一个实体的位置登记应该唯一", 0),
	UnknownMapAreaType("00040004", "未知的地图区域类型", 0),
	MapAreaEntityRelaDuplicate("00040005", "地图区域与实体关系应该唯一", 0),
	InputParamShouldNotBeNull("00040099", "输入参数为空", 0);

	private String code;
	private String message;
	/**
	 * Each constant declared here passes 0 for this count.
	 */
	private int args;

	PositionResponseCode(String code, String message, int args) {
		this.code = code;
		this.message = message;
		this.args = args;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public int getArgs() {
		return args;
	}

}
