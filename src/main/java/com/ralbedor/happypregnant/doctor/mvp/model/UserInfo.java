/*
 * Holds a user's profile as plain fields with getters and setters, and implements Serializable;
 * every field is a String, double or int, so the whole object can go through Java serialization.
 * Score is a double, and id, apprCount and titleSort are int, so these read 0 rather than null
 * until set. Pairs such as title/tmpTitle, hospital/tmpHospital and idCard/tmpIdcard are separate
 * fields with separate accessors; nothing here copies one into the other.
 */
package com.ralbedor.happypregnant.doctor.mvp.model;

import com.ralbedor.happypregnant.doctor.common.AppConstants;

import java.io.Serializable;

/**
 * 用户信息封装对象
 */
public class UserInfo implements Serializable {
	private String title;
	private String realName;
	private String status;
	private String introduce;
	private String orgnId;
	private String unitId;
	private String tmpAutonymPic;

	/**
	 * Stored as a double, so a fractional value such as 4.5 keeps its fraction; no range is
	 * enforced.
	 */
	private double score;
	private String username;
	private String cell;
	private String tmpTitlePic1;
	private String tmpTitlePic2;

	private String tmpEmail;
	private String visitAuth;
	private int id;
	private String skilful;
	private String tmpStatus;

	private String tmpHospital;
	private String medicalUrl;
	private String tmpDepartment;
	private String tmpCityName;
	private String headPicUrl;

	private String tmpIdcard;
	private String tmpTitle;
	private String roominfo;
	private int apprCount;
	/**
	 * No setter in this class assigns titleSort, so through these methods getTitleSort returns its
	 * default 0.
	 */
	private int titleSort;
	private String hospital;

	private String idCard;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getTmpAutonymPic() {
		return tmpAutonymPic;
	}

	public void setTmpAutonymPic(String tmpAutonymPic) {
		this.tmpAutonymPic = tmpAutonymPic;
	}

	public String getVisitAuth() {
		return visitAuth;
	}

	public void setVisitAuth(String visitAuth) {
		this.visitAuth = visitAuth;
	}

	public String getTmpIdcard() {
		return tmpIdcard;
	}

	public void setTmpIdcard(String tmpIdcard) {
		this.tmpIdcard = tmpIdcard;
	}

	public String getTmpDepartment() {
		return tmpDepartment;
	}

	public void setTmpDepartment(String tmpDepartment) {
		this.tmpDepartment = tmpDepartment;
	}

	public String getHeadPicUrl() {
		return headPicUrl;
	}

	public void setHeadPicUrl(String headPicUrl) {
		this.headPicUrl = headPicUrl;
	}

	public String getCell() {
		return cell;
	}

	public void setCell(String cell) {
		this.cell = cell;
	}

	public String getTmpEmail() {
		return tmpEmail;
	}

	public void setTmpEmail(String tmpEmail) {
		this.tmpEmail = tmpEmail;
	}

	public String getRoominfo() {
		return roominfo;
	}

	public void setRoominfo(String roominfo) {
		this.roominfo = roominfo;
	}

	public String getTmpCityName() {
		return tmpCityName;
	}

	public void setTmpCityName(String tmpCityName) {
		this.tmpCityName = tmpCityName;
	}

	public String getTmpHospital() {
		return tmpHospital;
	}

	public void setTmpHospital(String tmpHospital) {
		this.tmpHospital = tmpHospital;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getTmpTitle() {
		return tmpTitle;
	}

	public void setTmpTitle(String tmpTitle) {
		this.tmpTitle = tmpTitle;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTmpStatus() {
		return tmpStatus;
	}

	public void setTmpStatus(String tmpStatus) {
		this.tmpStatus = tmpStatus;
	}

	public String getTmpTitlePic2() {
		return tmpTitlePic2;
	}

	/**
	 * The parameter name image2 differs from the field, but the assignment still writes
	 * tmpTitlePic2.
	 */
	public void setTmpTitlePic2(String image2) {
		this.tmpTitlePic2 = image2;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return this.username;
	}

	/**
	 * The accessors for tmpTitlePic1 are spelled settMpTitlePic1 and gettmpTitlePic1, unlike
	 * setTmpTitlePic2 and getTmpTitlePic2 for the second picture, so callers must use these exact
	 * spellings.
	 */
	public void settMpTitlePic1(String image1) {
		this.tmpTitlePic1 = image1;
	}

	public String gettmpTitlePic1() {
		return this.tmpTitlePic1;
	}

	public void setMedicalUrl(String medicalUrl) {
		this.medicalUrl = medicalUrl;
	}

	public String getMedicalUrl() {
		return medicalUrl;
	}

	public String getOrgnId() {
		return orgnId;
	}

	public void setOrgnId(String orgnId) {
		this.orgnId = orgnId;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setSkilful(String skilful) {
		this.skilful = skilful;
	}

	public String getSkilful() {
		return skilful;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setApprCount(int apprCount) {
		this.apprCount = apprCount;
	}

	public int getApprCount() {
		return apprCount;
	}

	public int getTitleSort() {
		return titleSort;
	}

	/**
	 * Returns the shared constant AppConstants.HOSPITAL_SORT rather than a field, so every
	 * UserInfo gives the same value and no setter can change it per instance.
	 */
	public int getHospitalSort() {
		return AppConstants.HOSPITAL_SORT;
	}

	public void setHospital(String hospital) {
		this.hospital = hospital;
	}

	public String getHospital() {
		return hospital;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getIdCard() {
		return idCard;
	}
}
