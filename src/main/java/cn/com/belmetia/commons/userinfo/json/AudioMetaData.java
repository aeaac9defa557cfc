/*
 * Holds one audio record bound from JSON by Jackson. Each field maps to the JSON key in its
 * annotation, or to its setter name where it has none, and input keys with no matching property
 * are skipped rather than failing. Two dates carry their own text patterns, and the file and role
 * fields hold arrays of the shared nested types. getIsOriginal turns the raw original array into a
 * 1, 0 or null flag. Every setter stores its argument as given, with no checks.
 */
package cn.com.belmetia.commons.userinfo.json;

import cn.com.belmetia.commons.userinfo.json.MetaData.FileData;
import cn.com.belmetia.commons.userinfo.json.MetaData.UserData;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * 音频元数据
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class AudioMetaData {

	/**
	 * The annotation renames the whole property, so getId and setId also read and write the key
	 * _id.
	 */
	@JsonProperty("_id")
	private String id;
	@JsonProperty("title")
	private String title;           //标题
	/**
	 * Neither description nor classify is annotated, so Jackson binds them through their setters
	 * under those same key names.
	 */
	private String description; 	//描述
	private String classify; 		//分类
	@JsonProperty("file")
	private FileData[] file; 		//文件
	/**
	 * There is no getter or setter for this field, so Jackson writes it directly because of the
	 * annotation, and callers see it only through getIsOriginal.
	 */
	@JsonProperty("original")
	private String[] original; 		//是否原创
	@JsonProperty("source")
	private String source;			//来源
	@JsonProperty("shootorgan")
	private String filmingOrg; 		//摄制机构
	/**
	 * Parsed with the yyyy-MM-dd pattern in the mapper's time zone; a value in another shape makes
	 * deserialization fail instead of leaving the field null.
	 */
	@JsonProperty("shoottime")	
	@JsonFormat(pattern="yyyy-MM-dd")
	private Date filmingTime; 		//拍摄日期
	@JsonProperty("shootplace")
	private String filmingSite; 	//拍摄地点
	@JsonProperty("shoottarget")
	private String filmingSubject;	//拍摄对象
	@JsonProperty("remark")
	private String remark;
	@JsonProperty("creater")
	private UserData[] crtUser;		//创建人
	/**
	 * Unlike the shoot date, this pattern includes hours, minutes and seconds, so each of the two
	 * keys must match its own format.
	 */
	@JsonProperty("uploadtime")
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
	private Date crtTime;			//创建时间
	
	@JsonProperty("autotags")
	private String titileTag;		//标题分词
	
	
	/**
	 * Each role key holds an array, so one role can list several people; an absent key leaves the
	 * field null, not an empty array.
	 */
	@JsonProperty("chiefphotographer")
	private UserData[] mainShoot; 		//主摄影
	@JsonProperty("associatephotographer")
	private UserData[] subShoot; 		//副摄影
	@JsonProperty("masterartist")
	private UserData[] mainArt; 	//主美工
	@JsonProperty("associateartist")
	private UserData[] subArt; 	//副美工
	@JsonProperty("mastereditor")
	private UserData[] mainCut; 			//主剪接
	@JsonProperty("associateeditor")
	private UserData[] subCut; 			//副剪接
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getClassify() {
		return classify;
	}
	public void setClassify(String classify) {
		this.classify = classify;
	}
	public FileData[] getFile() {
		return file;
	}
	public void setFile(FileData[] file) {
		this.file = file;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getFilmingOrg() {
		return filmingOrg;
	}
	public void setFilmingOrg(String filmingOrg) {
		this.filmingOrg = filmingOrg;
	}
	public Date getFilmingTime() {
		return filmingTime;
	}
	public void setFilmingTime(Date filmingTime) {
		this.filmingTime = filmingTime;
	}
	public String getFilmingSite() {
		return filmingSite;
	}
	public void setFilmingSite(String filmingSite) {
		this.filmingSite = filmingSite;
	}
	public String getFilmingSubject() {
		return filmingSubject;
	}
	public void setFilmingSubject(String filmingSubject) {
		this.filmingSubject = filmingSubject;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public UserData[] getCrtUser() {
		return crtUser;
	}
	public void setCrtUser(UserData[] crtUser) {
		this.crtUser = crtUser;
	}
	public Date getCrtTime() {
		return crtTime;
	}
	public void setCrtTime(Date crtTime) {
		this.crtTime = crtTime;
	}
	public String getTitileTag() {
		return titileTag;
	}
	public void setTitileTag(String titileTag) {
		this.titileTag = titileTag;
	}
	
	/**
	 * Only the first element counts, and the match is exact and case-sensitive: ["y"] gives 1,
	 * while ["n"] and ["Y"] give 0. A null or empty array gives null. Jackson also writes this
	 * getter out as an isOriginal key, which is ignored when that JSON is read back because there
	 * is no setter.
	 */
	public Integer getIsOriginal(){
		if(original==null || original.length==0)
			return null;
		return "y".equals(original[0])? 1:0;
	}
	
	
	
	public UserData[] getMainShoot() {
		return mainShoot;
	}
	public void setMainShoot(UserData[] mainShoot) {
		this.mainShoot = mainShoot;
	}
	public UserData[] getSubShoot() {
		return subShoot;
	}
	public void setSubShoot(UserData[] subShoot) {
		this.subShoot = subShoot;
	}
	public UserData[] getMainArt() {
		return mainArt;
	}
	public void setMainArt(UserData[] mainArt) {
		this.mainArt = mainArt;
	}
	public UserData[] getSubArt() {
		return subArt;
	}
	public void setSubArt(UserData[] subArt) {
		this.subArt = subArt;
	}
	public UserData[] getMainCut() {
		return mainCut;
	}
	public void setMainCut(UserData[] mainCut) {
		this.mainCut = mainCut;
	}
	public UserData[] getSubCut() {
		return subCut;
	}
	public void setSubCut(UserData[] subCut) {
		this.subCut = subCut;
	}
	
	
	
}
