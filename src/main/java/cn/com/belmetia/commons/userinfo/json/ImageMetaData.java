/*
 * Holds one image-set record bound from JSON by Jackson. It uses the same key bindings as the
 * audio and video records, adds a dimensions key, and has no editor roles. Besides plain
 * accessors, it derives four values. getIsOriginal maps the original array to 1, 0 or null.
 * getFileext, getFilesize and getOriginalUrl each read only the first entry of the file array.
 * Unknown input keys are skipped.
 */
package cn.com.belmetia.commons.userinfo.json;

import cn.com.belmetia.commons.userinfo.json.MetaData.FileData;
import cn.com.belmetia.commons.userinfo.json.MetaData.UserData;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ImageMetaData {
	/**
	 * The annotation renames the whole property, so the id accessors also use the key _id on
	 * output.
	 */
	@JsonProperty("_id")
	private String id;
	@JsonProperty("title")
	private String title;           //图集标题
	/**
	 * Without annotations, description and classify are bound through their setters under keys
	 * with the same names.
	 */
	private String description; 	//图集描述
	private String classify; 		//分类
	@JsonProperty("file")
	private FileData[] file; 		      //文件
	/**
	 * Unlike the audio and video records, this field has a getter and a setter, so output carries
	 * both the raw original array and the derived isOriginal key.
	 */
	@JsonProperty("original")
	private String[] original; 		//是否原创
	@JsonProperty("source")
	private String source;			//来源
	@JsonProperty("shootorgan")
	private String filmingOrg; 		//摄制机构
	/**
	 * The shoot date must match yyyy-MM-dd, and the upload time must match the longer date-time
	 * pattern; a mismatch fails deserialization.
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
	@JsonProperty("uploadtime")
	@JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
	private Date crtTime;			//创建时间
	
	@JsonProperty("autotags")
	private String titileTag;		//标题分词
	/**
	 * Stored as the raw dimensions string; no format is checked or parsed here.
	 */
	@JsonProperty("dimensions")
	private String resolution;
	
	@JsonProperty("chiefphotographer")
	private UserData[] mainShoot; 		//主摄影
	@JsonProperty("associatephotographer")
	private UserData[] subShoot; 		//副摄影
	@JsonProperty("masterartist")
	private UserData[] mainArt; 	//主美工
	@JsonProperty("associateartist")
	private UserData[] subArt; 	//副美工

	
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
	
	/**
	 * Only the first element is checked, with an exact, case-sensitive match: ["y"] gives 1, ["n"]
	 * or ["Y"] gives 0, and a null or empty array gives null.
	 */
	public Integer getIsOriginal(){
		if(original==null || original.length==0)
			return null;
		return "y".equals(original[0])? 1:0;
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
	
	public String[] getOriginal() {
		return original;
	}
	public void setOriginal(String[] original) {
		this.original = original;
	}
	public Date getCrtTime() {
		return crtTime;
	}
	public void setCrtTime(Date crtTime) {
		this.crtTime = crtTime;
	}

	/**
	 * Goes through getFile, so these three derived getters follow whatever array was last set. A
	 * null or empty array gives null, and files after the first are ignored. Jackson also writes
	 * fileext, filesize and originalUrl keys, which are skipped on input because they have no
	 * setters.
	 */
	public String getFileext() {
		FileData[] file = getFile();
		if(file == null || file.length == 0) return null;
		return file[0].getExtension();
	}

	/**
	 * Returns the first file's size, or null when the file array is null or empty.
	 */
	public Long getFilesize() {
		FileData[] file = getFile();
		if(file == null || file.length == 0) return null;
		return file[0].getSize();
	}
	
	/**
	 * Returns the first file's URL under the same null-or-empty rule as the two getters above.
	 */
	public String getOriginalUrl(){
		FileData[] file = getFile();
		if(file == null || file.length == 0) return null;
		return file[0].getUrl();
	}
	public String getTitileTag() {
		return titileTag;
	}
	public void setTitileTag(String titileTag) {
		this.titileTag = titileTag;
	}
	public String getResolution() {
		return resolution;
	}
	public void setResolution(String resolution) {
		this.resolution = resolution;
	}
	public FileData[] getFile() {
		return file;
	}
	public void setFile(FileData[] file) {
		this.file = file;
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
	public UserData[] getCrtUser() {
		return crtUser;
	}
	public void setCrtUser(UserData[] crtUser) {
		this.crtUser = crtUser;
	}

}
