/*
 * Holds one video record bound from JSON by Jackson. It shares the audio record's base keys and
 * adds dubbing, directing, narration, writing and on-screen roles. Each field maps to its
 * annotated JSON key, or to its setter name where it has none, and unknown input keys are skipped.
 * getIsOriginal is the only derived value; every other member is a plain accessor that stores or
 * returns the field as given.
 */
package cn.com.belmetia.commons.userinfo.json;

import cn.com.belmetia.commons.userinfo.json.MetaData.FileData;
import cn.com.belmetia.commons.userinfo.json.MetaData.UserData;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

/**
 * 视频元数据
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class VideoMetaData {
	/**
	 * The annotation renames the whole property, so getId and setId also read and write under _id.
	 */
	@JsonProperty("_id")
	private String id;
	@JsonProperty("title")
	private String title;           //标题
	/**
	 * These two fields carry no annotation, so Jackson binds them through setDescription and
	 * setClassify under the keys description and classify.
	 */
	private String description; 	    //描述
	private String classify; 		      //分类
	@JsonProperty("file")
	private FileData[] file; 		      //文件
	/**
	 * Only getIsOriginal reads this array, and there is no setter, so Jackson fills the field
	 * directly through its annotation.
	 */
	@JsonProperty("original")
	private String[] original; 		//是否原创
	@JsonProperty("source")
	private String source;			//来源
	@JsonProperty("shootorgan")
	private String filmingOrg; 		//摄制机构
	/**
	 * Must match yyyy-MM-dd, read in the mapper's time zone; any other shape makes deserialization
	 * fail.
	 */
	@JsonProperty("shoottime")	
	@JsonFormat(pattern="yyyy-MM-dd")
	private Date filmingTime; 		//拍摄日期
	@JsonProperty("shootplace")
	private String filmingSite; 	  //拍摄地点
	@JsonProperty("shoottarget")
	private String filmingSubject;	//拍摄对象
	@JsonProperty("remark")
	private String remark;
	@JsonProperty("creater")
	private UserData[] crtUser;		//创建人
	/**
	 * This pattern includes the time of day, unlike the shoot date, so the two date keys are not
	 * interchangeable.
	 */
	@JsonProperty("uploadtime")
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
	private Date crtTime;			//创建时间
	
	@JsonProperty("autotags")
	private String titileTag;		//标题分词
	
	/**
	 * Every role is an array, so a role may name several people; an absent key leaves the field
	 * null, not an empty array.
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
	@JsonProperty("masterdub")
	private UserData[] mainDub; 		//主配音
	@JsonProperty("associatedub")
	private UserData[] subDub; 			//副配音
	/**
	 * The JSON key is director even though the field and accessors use other names. The annotation
	 * renames the whole property, so output also uses director, and narrate, writer and hostess
	 * below work the same way.
	 */
	@JsonProperty("director")
	private UserData[] mainChoreographer; 		//主编导
	@JsonProperty("narrate")
	private UserData[] mainCommentary; 		//主解说
	@JsonProperty("writer")
	private UserData[] mainWriting; 			//主撰稿
	@JsonProperty("hostess")
	private UserData[] mainHost; 				//主出镜
	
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
	/**
	 * Checks only the first element, with an exact, case-sensitive match: ["y"] gives 1, ["n"] or
	 * ["Y"] gives 0, and a null or empty array gives null. The result is also written out as an
	 * isOriginal key, which is skipped on input since no setter exists.
	 */
	public Integer getIsOriginal(){
		if(original==null || original.length==0)
			return null;
		return "y".equals(original[0])? 1:0;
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
	public UserData[] getMainDub() {
		return mainDub;
	}
	public void setMainDub(UserData[] mainDub) {
		this.mainDub = mainDub;
	}
	public UserData[] getSubDub() {
		return subDub;
	}
	public void setSubDub(UserData[] subDub) {
		this.subDub = subDub;
	}
	public UserData[] getMainChoreographer() {
		return mainChoreographer;
	}
	public void setMainChoreographer(UserData[] mainChoreographer) {
		this.mainChoreographer = mainChoreographer;
	}
	public UserData[] getMainCommentary() {
		return mainCommentary;
	}
	public void setMainCommentary(UserData[] mainCommentary) {
		this.mainCommentary = mainCommentary;
	}
	public UserData[] getMainWriting() {
		return mainWriting;
	}
	public void setMainWriting(UserData[] mainWriting) {
		this.mainWriting = mainWriting;
	}
	public UserData[] getMainHost() {
		return mainHost;
	}
	public void setMainHost(UserData[] mainHost) {
		this.mainHost = mainHost;
	}
	
	
	
}
