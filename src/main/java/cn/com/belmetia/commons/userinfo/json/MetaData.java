package cn.com.belmetia.commons.userinfo.json;

import cn.com.belmetia.commons.userinfo.UserInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 媒资服务的应答: {"data":{"list":[...]}}, the list holding records of type T.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class MetaData<T> {
	/**
	 * Unknown keys are ignored at every level, so extra fields in an answer don't break reading.
	 */
	private MetaDataObject<T> data;

	public MetaDataObject<T> getData() {
		return data;
	}
	public void setData(MetaDataObject<T> data) {
		this.data = data;
	}

	@JsonIgnoreProperties(ignoreUnknown=true)
	public static class MetaDataObject<T> {
		private List<T> list;

		public List<T> getList() {
			return list;
		}
		public void setList(List<T> list) {
			this.list = list;
		}
	}

	/**
	 * 文件
	 */
	@JsonIgnoreProperties(ignoreUnknown=true)
	public static class FileData {
		private String extension;
		/**
		 * size is a Long, so a record without a size gives null rather than 0.
		 */
		private Long size;
		private String url;

		public String getExtension() {
			return extension;
		}
		public void setExtension(String extension) {
			this.extension = extension;
		}
		public Long getSize() {
			return size;
		}
		public void setSize(Long size) {
			this.size = size;
		}
		public String getUrl() {
			return url;
		}
		public void setUrl(String url) {
			this.url = url;
		}
	}

	/**
	 * 人员: a person in one of the role arrays, an id and a name as a user has.
	 */
	@JsonIgnoreProperties(ignoreUnknown=true)
	public static class UserData extends UserInfo {
	}
}
